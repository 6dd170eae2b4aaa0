/*
 * Runs two Robolectric tests of the ad module. One checks that ReceiverUtil's receiver turns
 * screen broadcasts into calls on the static callback only while it is registered. The other
 * checks that AdConfig's debug flag makes each id getter return a fixed id instead of the one that
 * was set.
 */
package com.zenvatro.lib_googlead;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibGoogleAdTest {
    @Test
    public void screenOffBroadcastReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder events = new StringBuilder();
        ReceiverUtil.setScreenStatusCallBack(new ReceiverUtil.ScreenStatusCallBack() {
            @Override
            public void onScreenOn() {
                events.append("on;");
            }

            @Override
            public void onScreenOff() {
                events.append("off;");
            }
        });
        ReceiverUtil.registerReceiver(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // An unrelated action, which must add nothing to the recorded events.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        // Robolectric holds sent broadcasts on the main looper; idling it delivers them before the
        // receiver is removed.
        ShadowLooper.idleMainLooper();
        ReceiverUtil.unRegisterReceiver(app);
        // This is sent after unregistering, so the expected string has no "on;" entry.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        // The callback is held statically, so it is reset here to keep this test's StringBuilder
        // out of other tests.
        ReceiverUtil.setScreenStatusCallBack(null);
        assertEquals("off;", events.toString());
    }

    @Test
    public void debugIdsWinOverCustomIds() {
        AdConfig config = new AdConfig().setBannerId("b").setSplashId("s").setRewardVideoId("r");
        assertEquals("b", config.getBannerAdId());
        assertEquals("s", config.getSplashAdId());
        assertEquals("r", config.getRewardAdId());
        // No insert-screen id was set, so with debug off this getter gives the empty string.
        assertEquals("", config.getInsertScreenAdId());
        config.setAdDebug(true);
        assertEquals("ca-app-pub-3940256099942544/6300978111", config.getBannerAdId());
        assertEquals("ca-app-pub-3940256099942544/3419835294", config.getSplashAdId());
        assertEquals("ca-app-pub-3940256099942544/5224354917", config.getRewardAdId());
        assertEquals("ca-app-pub-3940256099942544/1033173712", config.getInsertScreenAdId());
    }
}
