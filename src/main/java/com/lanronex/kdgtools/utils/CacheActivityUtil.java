/*
 * Keeps a static, process-wide list of activities; addActivity appends one only when that same
 * instance is not already in the list, so repeated calls add no duplicates.
 */
package com.lanronex.kdgtools.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 缓存
 */
public class CacheActivityUtil {

    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * 添加 Activity
     */
    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }
}
