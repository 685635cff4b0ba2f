/*
 * Tidies strings for display by removing trailing zeros after a decimal point and by cutting
 * timestamps to their date part.
 */
package com.lanronex.kdgtools.utils;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 去掉数字末尾无用的 0，如 "199.00" 为 "199"，"12.50" 为 "12.5"
     */
    public static String subString(String str) {
        if (str == null) {
            return "";
        }
        if (str.contains(".")) {
            // This runs only when a dot exists, so "100" keeps its zeros. "12.50" becomes "12.5";
            // "199.00" becomes "199.", and then the bare dot is dropped.
            str = str.replaceAll("0+$", "");
            if (str.endsWith(".")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * 服务器时间只取日期部分（前 10 位 yyyy-MM-dd）
     */
    public static String subStringDate(String date) {
        // Null, and strings of 10 characters or fewer, come back unchanged.
        if (date == null || date.length() <= 10) {
            return date;
        }
        return date.substring(0, 10);
    }
}
