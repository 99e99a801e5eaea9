/*
 * Starts the ad SDK with the key from the appkey system property and stops early if it did not
 * start. Otherwise it sets a channel and the lock-screen flag, makes two ad loaders and registers
 * a leave-app listener. It then prints what the SDK stored and finally fires the stored leave
 * callback by hand.
 */
package com.ak.torch.shell;

import android.app.Application;

import com.ak.b.c.d;
import com.ak.torch.base.config.b;
import com.ak.torch.core.Core;
import com.ak.torch.shell.base.TorchAdSpace;
import com.ak.torch.shell.leave.LeaveAppListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test, in an app's part: mvn -q test -Dtest=TorchAdExample -Dappkey=KEY
 */
@RunWith(RobolectricTestRunner.class)
public class TorchAdExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        String appkey = System.getProperty("appkey");

        TorchAd.initSdk(app, appkey, false, true);
        // A null context means initSdk refused the key, as it does for an empty or missing one.
        // get(0) expects that refusal to have logged under the TorchAd tag.
        if (Core.b().context == null) {
            System.out.println("initSdk(" + appkey + ") did not start the SDK; it logged: "
                    + ShadowLog.getLogsForTag("TorchAd").get(0).msg);
            return;
        }
        TorchAd.setChannel(app, "example-channel");
        // True is stored as 1 in b.s, which the print below shows.
        TorchAd.setLockScreenDisplay(true);
        TorchAdSpace space = new TorchAdSpace();
        Object nativeLoader = TorchAd.getNativeAdLoader(app, null, space);
        Object semiLoader = TorchAd.getSemiNativeAdLoader(app, null, space);
        TorchAd.setLeaveAppListener(app, new LeaveAppListener() {
            @Override
            public void onLeaveApp() {
                System.out.println("onLeaveApp: the user left the app");
            }
        });

        System.out.println("key handed to the SDK: " + b.i_3);
        System.out.println("channel: " + Core.channel);
        System.out.println("lock screen display: " + b.s);
        System.out.println("native ad loader: " + nativeLoader.getClass().getName());
        System.out.println("semi-native ad loader: " + semiLoader.getClass().getName());
        // Runs the callback that setLeaveAppListener handed to the SDK, standing in for the user
        // leaving. It prints the onLeaveApp line.
        d.leaveCallback.run();
    }
}
