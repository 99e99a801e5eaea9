// Stand-in for the ad SDK's core.
package com.ak.torch.base.listener;

public interface OnAdProxyUrlListener {
}
