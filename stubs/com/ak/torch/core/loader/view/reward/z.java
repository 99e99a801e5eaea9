// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.view.reward;

import android.app.Activity;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.core.ad.TorchRewardVideoAd;
import com.ak.torch.shell.base.TorchAdSpace;

public class z extends TorchRewardVideoAdLoader {
    public final Activity activity;
    public final TorchAdSpace adSpace;
    public final TorchAdRewordLoaderListener<TorchRewardVideoAd> listener;

    public z(Activity activity, TorchAdSpace adSpace,
             TorchAdRewordLoaderListener<TorchRewardVideoAd> listener) {
        this.activity = activity;
        this.adSpace = adSpace;
        this.listener = listener;
    }
}
