/*
 * Reads this app's own version name and version code from PackageManager. A failed lookup falls
 * back to an empty string or 0.
 */
package com.lanronex.kdgtools.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 版本信息工具类
 */
public class AppUtils {

    /**
     * 版本名，获取失败返回空串
     */
    public static String getVersionName(Context context) {
        try {
            // The 0 flag asks for no extra package data; only the version fields are read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 版本号，获取失败返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28, the code is read through getLongVersionCode. The cast to int keeps only
            // its low 32 bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 is below any positive server version, so in UpdateChecker a failed lookup always
            // counts as older and opens the update screen.
            return 0;
        }
    }
}
