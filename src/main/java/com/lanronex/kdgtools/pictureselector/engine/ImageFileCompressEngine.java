/*
 * For each picked image, finds a readable file path and compresses that file with BitmapUtil. The
 * result goes back to PictureSelector keyed by the form in which the image arrived. Content URIs
 * are first copied into the sandbox as JPEG; plain paths are used as they are. The work runs
 * synchronously, in the loop on the calling thread.
 */
package com.lanronex.kdgtools.pictureselector.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lanronex.kdgtools.utils.BitmapUtil;

import java.util.ArrayList;

/**
 * 选图后的压缩：每张图交给 BitmapUtil 压缩，把原路径和压缩后的路径交回 PictureSelector
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // PictureSelector 以 content:// 原文或文件路径认领结果
            boolean content = PictureMimeType.isContent(uri.toString());
            String key = content ? uri.toString() : uri.getPath();
            // The URI string is used as the key but cannot be compressed directly, so a content
            // URI is first copied into the sandbox as a JPEG file; a file path is already
            // readable.
            String path = content
                    ? SandboxTransformUtils.copyPathToSandbox(context, key, PictureMimeType.ofJPEG())
                    : key;
            if (call != null) {
                // If the sandbox copy gives no path, null is passed back for that key instead of
                // calling compressImage. Each source gets one callback, but only when call is not
                // null.
                call.onCallback(key, path == null ? null : BitmapUtil.compressImage(path));
            }
        }
    }
}
