// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.nati;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchNativeAd;
import com.ak.torch.shell.base.TorchAdSpace;

import java.util.List;

public class c extends TorchNativeAdLoader {
    public final TorchAdLoaderListener<List<TorchNativeAd>> listener;
    public final TorchAdSpace adSpace;

    public c(TorchAdLoaderListener<List<TorchNativeAd>> listener, TorchAdSpace adSpace) {
        this.listener = listener;
        this.adSpace = adSpace;
    }
}
