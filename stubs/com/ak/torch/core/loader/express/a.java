// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.express;

import android.app.Activity;

import com.ak.torch.base.bean.ExpressAdSize;
import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchExpressAd;
import com.ak.torch.shell.base.TorchAdSpace;

import java.util.List;

public class a extends TorchExpressAdLoader {
    public final Activity activity;
    public final TorchAdSpace adSpace;
    public final ExpressAdSize adSize;
    public final TorchAdLoaderListener<List<TorchExpressAd>> listener;

    public a(Activity activity, TorchAdSpace adSpace, ExpressAdSize adSize,
             TorchAdLoaderListener<List<TorchExpressAd>> listener) {
        this.activity = activity;
        this.adSpace = adSpace;
        this.adSize = adSize;
        this.listener = listener;
    }
}
