// Stand-in for the ad SDK's core.
package com.ak.torch.base.util;

public class g {
    /** The SDK's key handling: the key with surrounding blanks trimmed. */
    public static String a(String key) {
        return key.trim();
    }
}
