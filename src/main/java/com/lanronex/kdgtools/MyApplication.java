/*
 * Application.onCreate runs before any activity is created, so the UI helper, Logan logger, crash
 * handler and Baidu map SDK set up here are all ready by the first screen.
 */
package com.lanronex.kdgtools;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.manager.CrashHandlerManage;
import com.lanronex.kdgtools.utils.UIUtils;

/**
 * 应用入口：全局 context、日志、异常处理和地图 SDK
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UIUtils.init(this);
        Logan.init(this);
        CrashHandlerManage.getInstance().initCrash(this);
        SDKInitializer.initialize(this);
    }
}
