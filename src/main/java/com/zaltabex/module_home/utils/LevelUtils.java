/*
 * Passes the chosen difficulty straight to UserInfoUtil.setLevel with the given context and keeps
 * no state.
 */
package com.zaltabex.module_home.utils;

import android.content.Context;

import com.hzy.chinese.jchess.view.UserInfoUtil;

/**
 * 保存人机对战的难度，由 jchess 的 SplashActivity 读回
 */
public class LevelUtils {
    public static void setLevel(Context context, int level) {
        UserInfoUtil.setLevel(context, level);
    }
}
