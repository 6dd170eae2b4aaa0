/*
 * Every call fetches MMKV's default store, which works only after MMKV.initialize has run, as
 * BaseApplication.onCreate does early. Getters return defaultValue when the key was never saved.
 */
package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/** Values kept across starts in MMKV's default store. */
public class MmkvUtils {
    public static void save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void save(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }
}
