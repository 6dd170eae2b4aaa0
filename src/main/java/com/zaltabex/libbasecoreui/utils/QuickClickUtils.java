package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Guards against double taps shared by all buttons that ask it.
 */
public class QuickClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the previous accepted click was less than MIN_INTERVAL ms ago; such a click is
     * not recorded.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
