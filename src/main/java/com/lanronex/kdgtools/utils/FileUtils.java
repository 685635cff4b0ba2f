/*
 * Finds the app's storage directory and shares a file through the system chooser. Sharing turns
 * the file into a content URI through a FileProvider, and getUriForFile throws if the file lies
 * outside that provider's configured paths.
 */
package com.lanronex.kdgtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    private static final String AUTHORITY = "com.lanronex.kdgtools.fileprovider";

    /**
     * 应用文件目录，以 "/" 结尾
     */
    public static String getAppPath() {
        // UIUtils.init must have run first; before that, getContext returns null and the next line
        // throws.
        Context context = UIUtils.getContext();
        File dir = context.getExternalFilesDir(null);
        // The external files dir can be null when shared storage is unavailable, so the internal
        // files dir is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 分享文件给微信好友（系统分享选择框）
     */
    public static void shareWechatFriend(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app is given read permission on the URI; without it, that app could not
        // open the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享文件"));
    }
}
