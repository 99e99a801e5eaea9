// Stand-in for the ad SDK's core.
package com.ak.torch.base.bean;

public class ExpressAdSize {
}
