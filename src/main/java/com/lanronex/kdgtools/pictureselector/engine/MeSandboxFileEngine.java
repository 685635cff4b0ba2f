/*
 * Copies the selected file into the app sandbox and returns both paths through the callback, in
 * the same call, on the calling thread.
 */
package com.lanronex.kdgtools.pictureselector.engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * 自定义 SandboxEngine：把选中的文件复制进应用沙盒，交回原路径和沙盒路径
 */
public class MeSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            // One callback per request, keyed by srcPath. When call is null, nothing is copied.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
