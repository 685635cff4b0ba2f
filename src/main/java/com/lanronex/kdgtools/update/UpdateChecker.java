/*
 * Runs one version check on a new thread with OkHttp. The caller's kind is decided up front: for
 * LoginActivity, the raw JSON body is broadcast and the login screen makes its own decision. For
 * any other caller, the body is parsed here and UpdateActivity opens only when the server's
 * version code is higher. Failures produce no callback at all, only a log line.
 */
package com.lanronex.kdgtools.update;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.lanronex.kdgtools.ui.LoginActivity;
import com.lanronex.kdgtools.utils.ConstantUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查更新：后台请求版本信息。登录页收 UPDATE_INFO 广播自己判断是否升级，
 * 其它页面（如报销提交返回 20015）由这里判断，版本更高时打开升级界面
 */
public class UpdateChecker {

    private static final String TAG = "UpdateChecker";

    public static void checkForDialog(Context context) {
        // The thread keeps only the application context, so it does not hold the calling activity.
        // fromLogin is decided from the original context, since the application context is never a
        // LoginActivity.
        final Context ctx = context.getApplicationContext();
        final boolean fromLogin = context instanceof LoginActivity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(ConstantUtil.UPDATE_URL).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        String body = response.body().string();
                        if (fromLogin) {
                            Intent intent = new Intent("UPDATE_INFO")
                                    .setPackage(ctx.getPackageName())
                                    .putExtra("result", body);
                            ctx.sendBroadcast(intent);
                        } else {
                            openIfNewer(ctx, body);
                        }
                    } else {
                        // A non-2xx status is only logged. Neither the broadcast nor the update
                        // screen happens.
                        Log.e(TAG, ConstantUtil.LoganNetError(TAG, "code " + response.code()));
                    }
                } catch (Exception e) {
                    // 失败不提示，只记日志
                    Log.e(TAG, ConstantUtil.LoganNetError(TAG, e.getMessage()));
                }
            }
        }).start();
    }

    // 服务器版本号高于当前版本时跳转到升级界面
    private static void openIfNewer(Context ctx, String body) {
        // A body that Gson cannot map, or one without data, throws here. Because this call sits
        // inside run's try block, that exception is only logged.
        UpdateModel.DataBean data = new Gson().fromJson(body, UpdateModel.class).getData();
        // Strictly greater: a server code of 222 against an installed 221 opens the screen, while
        // an equal code does nothing.
        if (data.getVersionCode() > AppUtils.getVersionCode(ctx)) {
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity.
            Intent intent = new Intent(ctx, UpdateActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("url", data.getAppurl())
                    .putExtra("message", data.getVersionInfo());
            ctx.startActivity(intent);
        }
    }
}
