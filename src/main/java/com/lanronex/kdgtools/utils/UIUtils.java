/*
 * Holds an application context that init sets once, and uses it for toasts and drawables. It also
 * hides the soft keyboard and formats dates and quantities. Every method that reads mContext,
 * including FileUtils through getContext, needs init to have run first.
 */
package com.lanronex.kdgtools.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UI 相关工具类
 */
public class UIUtils {

    private static Context mContext;

    /**
     * 由 Application 在 onCreate 中调用，保存全局 context
     */
    public static void init(Context context) {
        // Storing the application context rather than the one passed in means no activity is kept
        // alive by this static field.
        mContext = context.getApplicationContext();
    }

    /**
     * 获取全局 context
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 任意线程都可以弹出 Toast
     */
    public static void showToastSafe(final String msg) {
        // The toast is moved onto the main thread through ThreadUtils, so this can be called from
        // a background thread. The runnable captures msg, which is why it is final.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInputKey(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token; flag 0 sets no extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    public static String getDate(Date date) {
        // This uses the same pattern as DateUtils, and a new formatter is made per call.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 获取图片资源（颜色资源也可以）
     */
    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    /**
     * 数量去掉小数部分，如 "12.0" 显示为 "12"
     */
    public static String subString(String str) {
        if (str == null) {
            return "";
        }
        int index = str.indexOf(".");
        // This cuts at the first dot without rounding, so "12.9" gives "12". A string with no dot
        // is returned whole.
        return index < 0 ? str : str.substring(0, index);
    }
}
