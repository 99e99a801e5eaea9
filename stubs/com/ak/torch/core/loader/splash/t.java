// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.splash;

import android.app.Activity;

import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.shell.base.TorchAdSpace;

public class t extends TorchRenderSplashAdLoader {
    public final Activity activity;
    public final TorchAdSpace adSpace;
    public final TorchAdViewLoaderListener listener;

    public t(Activity activity, TorchAdSpace adSpace, TorchAdViewLoaderListener listener) {
        this.activity = activity;
        this.adSpace = adSpace;
        this.listener = listener;
    }
}
