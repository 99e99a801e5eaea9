// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.nati;

public abstract class TorchNativeAdLoader {
}
