// Stand-in for the ad SDK's core.
package com.ak.torch.core;

import android.content.Context;

import com.ak.torch.base.util.InnerActionUtil;
import com.ak.torch.core.view.TorchCustomUI;

public class Core {
    private static final Core INSTANCE = new Core();
    public static String channel;

    public Context context;
    public TorchCustomUI customUI;
    public int[] networkTypes;

    public static Core b() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    public void a(TorchCustomUI customUI) {
        this.customUI = customUI;
    }

    public void a(int... networkTypes) {
        this.networkTypes = networkTypes;
    }

    public static InnerActionUtil a(String packageName) {
        return new InnerActionUtil(packageName);
    }

    public static void b(String channelName) {
        channel = channelName;
    }
}
