// Stand-in for the ad SDK's core.
package com.ak.b.c;

public class d {
    /** Run when the user leaves the app. */
    public static Runnable leaveCallback;

    public static void a(Runnable callback) {
        leaveCallback = callback;
    }
}
