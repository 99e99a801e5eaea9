// Stand-in for the ad SDK's core.
package com.ak.torch.core.loader.express;

public abstract class TorchExpressAdLoader {
}
