/*
 * Static helpers that save and read single user and app values in the app's private
 * SharedPreferences, with each value in its own preferences file under a fixed key. Each setter
 * writes one value and commits it at once. The matching getter reads the same file and key, and
 * returns a fixed default when nothing has been stored yet. The class holds no fields. The
 * preferences files are the only state the methods share, so a getter sees a value only after its
 * setter has been called, even from another component.
 */
package com.hzy.chinese.jchess.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each setter/getter pair must use the same file name and key; for example, "Phone" and "Token"
 * both store under the key "Username", but in separate files, so they do not overwrite each other.
 */
public class UserInfoUtil {
    /**
     * commit() writes to disk on the calling thread and returns a success flag, which is discarded
     * here; a failed write goes unnoticed.
     */
    public static void setLoginState(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }
    /**
     * Returns false until setLoginState has been called, so a fresh install reads as logged out.
     */
    public static boolean getLoginState(Context ctx) {
        return ctx.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("type", false);
    }
    public static void setPhoneActive(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("PhoneActive", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }
    public static boolean getPhoneActive(Context ctx) {
        return ctx.getSharedPreferences("PhoneActive", Context.MODE_PRIVATE).getBoolean("type", false);
    }
    public static void setUsername(Context ctx, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Username", Context.MODE_PRIVATE).edit();
        editor.putString("Username", value);
        editor.commit();
    }
    /**
     * Returns null, not an empty string, if no username was ever saved, so callers must check for
     * null before using it.
     */
    public static String getUsername(Context ctx) {
        return ctx.getSharedPreferences("Username", Context.MODE_PRIVATE).getString("Username", null);
    }
    /**
     * The number is stored as a String under key "Username" in file "Phone"; getPhonenum reads
     * that same pair.
     */
    public static void setPhonenum(Context ctx, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Phone", Context.MODE_PRIVATE).edit();
        editor.putString("Username", value);
        editor.commit();
    }
    public static String getPhonenum(Context ctx) {
        return ctx.getSharedPreferences("Phone", Context.MODE_PRIVATE).getString("Username", null);
    }
    public static void setViptype(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Viptype", Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", value);
        editor.commit();
    }
    /**
     * Reads 0 when unset; the value is stored under key "oauth_token" in the "Viptype" file.
     */
    public static int getViptype(Context ctx) {
        return ctx.getSharedPreferences("Viptype", Context.MODE_PRIVATE).getInt("oauth_token", 0);
    }
    public static void setVipdays(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Vipdays", Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", value);
        editor.commit();
    }
    /**
     * Returns 0 days if setVipdays was never called.
     */
    public static int getVipdays(Context ctx) {
        return ctx.getSharedPreferences("Vipdays", Context.MODE_PRIVATE).getInt("oauth_token", 0);
    }
    public static void setVipdate(Context ctx, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Vipdate", Context.MODE_PRIVATE).edit();
        editor.putString("oauth_token", value);
        editor.commit();
    }
    /**
     * Null when no date string has been saved.
     */
    public static String getVipdate(Context ctx) {
        return ctx.getSharedPreferences("Vipdate", Context.MODE_PRIVATE).getString("oauth_token", null);
    }
    public static void setLoginType(Context ctx, int value) {//用于设置用什么方式登陆
        SharedPreferences.Editor editor = ctx.getSharedPreferences("type", Context.MODE_PRIVATE).edit();
        editor.putInt("type", value);
        editor.commit();
    }
    /**
     * Defaults to 1 rather than 0, so an unset login type reads as 1.
     */
    public static int getLoginType(Context ctx) {//获得用什么方式登陆
        return ctx.getSharedPreferences("type", Context.MODE_PRIVATE).getInt("type", 1);
    }
    public static void setNoad(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Noad", Context.MODE_PRIVATE).edit();
        editor.putInt("type", value);
        editor.commit();
    }
    /**
     * Like getLoginType, this defaults to 1 when nothing is stored, not to 0.
     */
    public static int getNoad(Context ctx) {
        return ctx.getSharedPreferences("Noad", Context.MODE_PRIVATE).getInt("type", 1);
    }
    public static void setToken(Context ctx, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Token", Context.MODE_PRIVATE).edit();
        editor.putString("Username", value);
        editor.commit();
    }
    /**
     * Null until setToken stores a value.
     */
    public static String getToken(Context ctx) {
        return ctx.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Username", null);
    }
    /**
     * Stores an int under key "Username" in the "UID" file; writing a String to that key would
     * make getInt throw ClassCastException.
     */
    public static void setUID(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("UID", Context.MODE_PRIVATE).edit();
        editor.putInt("Username", value);
        editor.commit();
    }
    /**
     * Returns 0 when no UID has been saved, so 0 cannot be told apart from "not set".
     */
    public static int getUID(Context ctx) {
        return ctx.getSharedPreferences("UID", Context.MODE_PRIVATE).getInt("Username", 0);
    }
    public static void setBind(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Bind", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }
    /**
     * Defaults to false.
     */
    public static boolean getBind(Context ctx) {
        return ctx.getSharedPreferences("Bind", Context.MODE_PRIVATE).getBoolean("type", false);
    }
    public static void setStatus(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("status", Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", value);
        editor.commit();
    }
    /**
     * Reads key "oauth_token" from file "status"; unset reads 0.
     */
    public static int getStatus(Context ctx) {
        return ctx.getSharedPreferences("status", Context.MODE_PRIVATE).getInt("oauth_token", 0);
    }
    public static void setLock(Context ctx, boolean value) {//解锁
        SharedPreferences.Editor editor = ctx.getSharedPreferences("getLock", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }
    public static boolean getLock(Context ctx) {
        // Defaults to false when setLock has never been called.
        return ctx.getSharedPreferences("getLock", Context.MODE_PRIVATE).getBoolean("type", false);
    }
    public static void setFirstin(Context ctx, boolean value) {//判断是否第一次安装
        SharedPreferences.Editor editor = ctx.getSharedPreferences("getFirstin", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }
    /**
     * On a fresh install nothing is stored, so this reads false until setFirstin(true) is called.
     */
    public static boolean getFirstin(Context ctx) {
        return ctx.getSharedPreferences("getFirstin", Context.MODE_PRIVATE).getBoolean("type", false);
    }
    public static void setVipcode(Context ctx, String value) {//设置Vip码
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setVipcode", Context.MODE_PRIVATE).edit();
        editor.putString("Username", value);
        editor.commit();
    }
    public static String getVipcode(Context ctx) {
        // Returns null if no code has been stored.
        return ctx.getSharedPreferences("setVipcode", Context.MODE_PRIVATE).getString("Username", null);
    }
    public static void setVersionCode(Context ctx, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("VersionCode", Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", value);
        editor.commit();
    }
    /**
     * Returns 0 when unset; for example, comparing a stored 0 with a current version of 5 would
     * see them as different.
     */
    public static int getVersionCode(Context ctx) {
        return ctx.getSharedPreferences("VersionCode", Context.MODE_PRIVATE).getInt("oauth_token", 0);
    }

    /**
     * Each setAdVideo variant has its own file, "setAdVideo" through "setAdVideo4", so the five
     * flags are independent.
     */
    public static void setAdVideo(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setAdVideo", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }

    /**
     * Defaults to false.
     */
    public static boolean getAdVideo(Context ctx) {
        return ctx.getSharedPreferences("setAdVideo", Context.MODE_PRIVATE).getBoolean("type", false);
    }

    public static void setAdVideo1(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setAdVideo1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }

    /**
     * Reads only "setAdVideo1"; a value saved by the other variants does not affect it.
     */
    public static boolean getAdVideo1(Context ctx) {
        return ctx.getSharedPreferences("setAdVideo1", Context.MODE_PRIVATE).getBoolean("type", false);
    }

    public static void setAdVideo2(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setAdVideo2", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }

    /**
     * Defaults to false when unset.
     */
    public static boolean getAdVideo2(Context ctx) {
        return ctx.getSharedPreferences("setAdVideo2", Context.MODE_PRIVATE).getBoolean("type", false);
    }

    public static void setAdVideo3(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setAdVideo3", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }

    /**
     * Defaults to false when unset.
     */
    public static boolean getAdVideo3(Context ctx) {
        return ctx.getSharedPreferences("setAdVideo3", Context.MODE_PRIVATE).getBoolean("type", false);
    }

    public static void setAdVideo4(Context ctx, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("setAdVideo4", Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", value);
        editor.commit();
    }

    /**
     * Defaults to false when unset.
     */
    public static boolean getAdVideo4(Context ctx) {
        return ctx.getSharedPreferences("setAdVideo4", Context.MODE_PRIVATE).getBoolean("type", false);
    }

    /**
     * Saves whatever count the caller passes; incrementing is left to the caller, for example
     * setADTimes(ctx, getADTimes(ctx) + 1).
     */
    public static void setADTimes(Context ctx, int times) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("ADTimes", Context.MODE_PRIVATE).edit();
        editor.putInt("type", times);
        editor.commit();
    }

    /**
     * Returns 0 when no count has been saved.
     */
    public static int getADTimes(Context ctx) {
        return ctx.getSharedPreferences("ADTimes", Context.MODE_PRIVATE).getInt("type", 0);
    }


    /**
     * Stores the int under key "oauth_token" in its own "Level" file, apart from the other int
     * values.
     */
    public static void setLevel(Context ctx, int level) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Level", Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", level);
        editor.commit();
    }

    /**
     * An unset level reads as 0.
     */
    public static int getLevel(Context ctx) {
        return ctx.getSharedPreferences("Level", Context.MODE_PRIVATE).getInt("oauth_token", 0);
    }
}
