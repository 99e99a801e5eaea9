// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.view.reward;

public abstract class TorchRewardVideoAdLoader {
}
