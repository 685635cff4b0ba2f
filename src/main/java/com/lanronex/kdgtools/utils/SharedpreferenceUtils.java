/*
 * Reads and writes string and boolean settings in one private SharedPreferences file named config.
 * The file is opened through the given context on every call, so any context of the app reaches
 * the same data.
 */
package com.lanronex.kdgtools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，所有配置存在同一个文件 config 中
 */
public class SharedpreferenceUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取字符串，没有时返回默认值
     */
    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * 保存字符串
     */
    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value, but the write can be lost if the process dies first.
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 保存布尔值
     */
    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }
}
