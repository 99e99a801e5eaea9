// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.splash;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchNativeSplashAd;
import com.ak.torch.shell.base.TorchAdSpace;

public class j extends TorchNativeSplashAdLoader {
    public final TorchAdSpace adSpace;
    public final TorchAdLoaderListener<TorchNativeSplashAd> listener;

    public j(TorchAdSpace adSpace, TorchAdLoaderListener<TorchNativeSplashAd> listener) {
        this.adSpace = adSpace;
        this.listener = listener;
    }
}
