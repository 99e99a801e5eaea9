// Stand-in for the ad SDK's core.
package com.ak.torch.base.util;

public class InnerActionUtil {
    public final String packageName;

    public InnerActionUtil(String packageName) {
        this.packageName = packageName;
    }
}
