/*
 * Runs a task on the main thread: at once if the caller is already there, otherwise posted to a
 * handler bound to the main looper.
 */
package com.lanronex.kdgtools.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程工具类
 */
public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行，当前已是主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // The looper comparison tells whether the caller is the main thread. A posted task runs
        // later, after work already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
