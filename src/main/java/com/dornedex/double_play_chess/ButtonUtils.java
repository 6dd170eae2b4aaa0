/*
 * Debounces clicks with one static pair of fields shared by every caller. A click counts as a
 * repeat only when it has the same id as the previous click and comes less than 1000 ms after it.
 */
package com.dornedex.double_play_chess;

/**
 * 防止快速重复点击
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * @return 同一 id 在 DIFF 毫秒内的再次点击为 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        boolean fast = lastButtonId == buttonId && time - lastClickTime < DIFF;
        // The time is stored even when a click is reported as fast. Taps on one id every 800 ms
        // therefore keep returning true.
        lastButtonId = buttonId;
        lastClickTime = time;
        return fast;
    }
}
