// Stand-in for the ad SDK's core.
package com.ak.torch.core.view;

public interface TorchCustomUI {
}
