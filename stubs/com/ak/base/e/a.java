// Stand-in for the ad SDK's core.
package com.ak.base.e;

import android.util.Log;

public class a {
    public static void b(String message) {
        Log.e("TorchAd", message);
    }
}
