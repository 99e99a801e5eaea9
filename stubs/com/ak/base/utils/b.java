// Stand-in for the ad SDK's core.
package com.ak.base.utils;

public class b {
    public static String value;

    public static void a(String value) {
        b.value = value;
    }
}
