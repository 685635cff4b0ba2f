/*
 * Saves a configuration string under the given key by passing it straight to
 * SharedpreferenceUtils.setString.
 */
package com.lanronex.kdgtools.utils;

import android.content.Context;

/**
 * 应用配置工具类
 */
public class AppUtil {

    /**
     * 保存配置项
     */
    public static void setConfigValue(Context context, String key, String value) {
        SharedpreferenceUtils.setString(context, key, value);
    }
}
