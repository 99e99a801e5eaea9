// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.splash;

public abstract class TorchRenderSplashAdLoader {
}
