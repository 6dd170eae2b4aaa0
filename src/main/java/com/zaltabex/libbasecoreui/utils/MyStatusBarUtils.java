/*
 * Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything
 * it cannot parse.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {

    /**
     * 设置状态栏颜色，color形如"#00000000"
     */
    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
