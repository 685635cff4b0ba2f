package com.lanronex.kdgtools.update;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanronex.kdgtools.utils.ConstantUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查更新：后台请求版本信息，成功后发送 UPDATE_INFO 广播，由 LoginActivity 判断是否升级
 */
public class UpdateChecker {

    private static final String TAG = "UpdateChecker";

    public static void checkForDialog(Context context) {
        final Context ctx = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(ConstantUtil.UPDATE_URL).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        String body = response.body().string();
                        Intent intent = new Intent("UPDATE_INFO")
                                .setPackage(ctx.getPackageName())
                                .putExtra("result", body);
                        ctx.sendBroadcast(intent);
                    } else {
                        Log.e(TAG, ConstantUtil.LoganNetError(TAG, "code " + response.code()));
                    }
                } catch (Exception e) {
                    // 失败不提示，只记日志
                    Log.e(TAG, ConstantUtil.LoganNetError(TAG, e.getMessage()));
                }
            }
        }).start();
    }
}
