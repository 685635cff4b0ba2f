/*
 * Formats numbers for display as a rounded whole number or as a two-decimal completion percentage.
 */
package com.lanronex.kdgtools.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化工具类
 */
public class MathUtils {

    /**
     * 四舍五入取整（int 也走这里）
     */
    public static String getMathRound(double value) {
        // Math.round rounds half up, so 2.5 gives "3" and -2.5 gives "-2".
        return String.valueOf(Math.round(value));
    }

    /**
     * 完成百分比，如 12 / 120 为 "10.00%"
     */
    public static String myPercent(int done, int total) {
        // A zero total is caught here; dividing by it would give NaN or infinity.
        if (total == 0) {
            return "0.00%";
        }
        return new DecimalFormat("0.00%").format((double) done / total);
    }
}
