// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.semi;

public abstract class TorchSemiNativeAdLoader {
}
