/*
 * Holds shared constants for the network-failure message and the version-check address, plus a
 * helper that builds a network error log line.
 */
package com.lanronex.kdgtools.utils;

/**
 * 常量
 */
public class ConstantUtil {

    // 网络请求失败提示
    public static final String ERROR_MSG = "网络异常，请稍后重试";

    // 版本检查地址
    public static final String UPDATE_URL = "http://www.shop-api.example:8002/api/app/version";

    /**
     * 网络错误日志内容
     */
    public static String LoganNetError(String tag, String msg) {
        // For tag "Login" and msg "timeout" the result is "Login 网络错误 : timeout".
        return tag + " 网络错误 : " + msg;
    }
}
