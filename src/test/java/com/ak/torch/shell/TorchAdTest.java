/*
 * Checks that TorchAd passes its arguments into the SDK's static stores. initSdk trims the key and
 * sets two flags before starting Core, and rejects empty or null keys with a log line. The
 * lock-screen flag maps to 1 or 2, and mock strategies are kept by key. Each loader is built
 * around the given ad space and context, and the leave callback reaches the app's listener.
 */
package com.ak.torch.shell;

import android.app.Activity;
import android.app.Application;

import com.ak.b.c.d;
import com.ak.torch.base.config.b;
import com.ak.torch.core.Core;
import com.ak.torch.core.loader.express.a;
import com.ak.torch.core.loader.nati.c;
import com.ak.torch.core.loader.semi.h;
import com.ak.torch.core.loader.splash.j;
import com.ak.torch.core.loader.splash.t;
import com.ak.torch.core.loader.view.reward.z;
import com.ak.torch.shell.base.TorchAdSpace;
import com.ak.torch.shell.leave.LeaveAppListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TorchAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TorchAdSpace space = new TorchAdSpace();

    /**
     * The SDK keeps its state in statics and in a singleton Core shared by every test in the
     * class. Resetting after each test keeps one test's key, flags, strategies or callback from
     * leaking into the next.
     */
    @After
    public void resetSdk() {
        b.i_3 = null;
        b.n = false;
        b.o = false;
        b.s = 0;
        b.m.clear();
        Core.b().context = null;
        d.leaveCallback = null;
    }

    @Test
    public void initSdkStoresTrimmedKeyAndFlagsThenStartsCore() {
        TorchAd.initSdk(app, " key-1 ", true, true);

        assertEquals("key-1", b.i_3);
        assertTrue(b.n);
        assertTrue(b.o);
        // Core.a keeps getApplicationContext(), which for the Application is the Application
        // itself, so assertSame holds.
        assertSame(app, Core.b().context);
    }

    @Test
    public void initSdkWithoutKeyOnlyLogs() {
        TorchAd.initSdk(app, "", true, true);
        TorchAd.initSdk(app, null, true, true);

        assertNull(b.i_3);
        // The flags stay false, so the key is checked before either flag is stored. Each refused
        // call logs once, giving two entries.
        assertFalse(b.n || b.o);
        assertNull(Core.b().context);
        assertEquals(2, ShadowLog.getLogsForTag("TorchAd").size());
        assertEquals("初始化失败，AppKey为空", ShadowLog.getLogsForTag("TorchAd").get(0).msg);
    }

    @Test
    public void lockScreenDisplayAndKeyedMockStrategyAreStored() {
        TorchAd.setLockScreenDisplay(true);
        // True gives 1 and false gives 2, so 0, the value resetSdk restores, means never set.
        assertEquals(1, b.s);
        TorchAd.setLockScreenDisplay(false);
        assertEquals(2, b.s);

        JSONObject strategy = new JSONObject();
        TorchAd.setMockStrategy("splash", strategy);
        // The very object is stored under its key, not a copy.
        assertSame(strategy, b.m.get("splash"));
    }

    @Test
    public void loadersAreMadeForTheAdSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        assertSame(space, ((c) TorchAd.getNativeAdLoader(app, null, space)).adSpace);
        h semi = (h) TorchAd.getSemiNativeAdLoader(activity, null, space);
        assertSame(activity, semi.activity);
        assertSame(space, semi.adSpace);
        // Given the Application instead of an Activity, the semi-native loader gets no activity.
        assertNull(((h) TorchAd.getSemiNativeAdLoader(app, null, space)).activity);
        assertSame(space, ((j) TorchAd.getNativeSplashAd(activity, space, null)).adSpace);
        assertSame(activity, ((t) TorchAd.getRenderSplashAdLoader(activity, space, null)).activity);
        assertSame(activity, ((a) TorchAd.getExpressAdLoader(activity, space, null, null)).activity);
        assertSame(space, ((z) TorchAd.getRewardVideoAdLoader(activity, space, null)).adSpace);
    }

    @Test
    public void innerActionUtilIsForThePackage() {
        assertEquals("com.example.app", TorchAd.getInnerActionUtil("com.example.app").packageName);
    }

    @Test
    public void leaveAppListenerIsCalledWhenUserLeaves() {
        // A one-element array lets the anonymous listener record the call, since it can only
        // capture effectively final locals.
        final boolean[] left = {false};
        TorchAd.setLeaveAppListener(app, new LeaveAppListener() {
            @Override
            public void onLeaveApp() {
                left[0] = true;
            }
        });

        d.leaveCallback.run();
        assertTrue(left[0]);
    }
}
