// Stand-in for the ad SDK's core.
package com.ak.torch.core.ad;

public class TorchNativeAd {
}
