// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.semi;

import android.app.Activity;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.shell.base.TorchAdSpace;

import java.util.List;

public class h extends TorchSemiNativeAdLoader {
    public final Activity activity;
    public final TorchAdLoaderListener<List<TorchSemiNativeAd>> listener;
    public final TorchAdSpace adSpace;

    public h(Activity activity, TorchAdLoaderListener<List<TorchSemiNativeAd>> listener,
             TorchAdSpace adSpace) {
        this.activity = activity;
        this.listener = listener;
        this.adSpace = adSpace;
    }
}
