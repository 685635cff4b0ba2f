/*
 * Shows the update notes from the intent. When the user taps update, it downloads the APK from the
 * "url" extra on a new thread into a fixed file under FileUtils.getAppPath, updating the progress
 * bar as bytes arrive. When the download finishes, it reveals the install button. Install hands
 * the file to the system installer through a FileProvider content URI. Any download failure shows
 * a toast and re-enables the update button so the user can retry.
 */
package com.lanronex.kdgtools.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.databinding.ActivityUpdateBinding;
import com.lanronex.kdgtools.utils.FileUtils;
import com.lanronex.kdgtools.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本升级：显示更新内容，下载新版安装包并安装
 */
public class UpdateActivity extends BaseActivity {
    private ActivityUpdateBinding binding;
    private File apkFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        binding.tvContent.setText(getIntent().getStringExtra("message"));
        // A fixed file name, so each download overwrites the previous APK.
        apkFile = new File(FileUtils.getAppPath() + "kdgtools.apk");
        binding.tvInstall.setVisibility(View.GONE);
        binding.tvUpdate.setOnClickListener(v -> {
            // Disabled before the thread starts, so repeated taps cannot start parallel downloads
            // into the same file.
            binding.tvUpdate.setEnabled(false);
            new Thread(() -> download(url)).start();
        });
        binding.tvInstall.setOnClickListener(v -> install());
    }

    // 下载安装包，边下载边更新进度
    private void download(String url) {
        // execute() blocks, which is why download runs on its own thread. The try block closes the
        // response on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status is thrown so it takes the same catch path: toast and re-enable.
                throw new Exception("HTTP " + response.code());
            }
            // OkHttp returns -1 when the length is unknown. The progress then stays 0 until the
            // final jump to 100.
            long total = response.body().contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // For example, 4096 bytes done of 8192 gives 50.0.
                    float progress = total > 0 ? done * 100f / total : 0;
                    // View updates are posted to the UI thread, because this loop runs on the
                    // download thread.
                    runOnUiThread(() -> binding.roundFlikerbar.setProgress(progress));
                }
            }
            runOnUiThread(() -> {
                binding.roundFlikerbar.setProgress(100);
                binding.tvInstall.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            UIUtils.showToastSafe("下载失败,请重试");
            runOnUiThread(() -> binding.tvUpdate.setEnabled(true));
        }
    }

    private void install() {
        // getUriForFile needs a provider registered under this authority whose paths include
        // apkFile; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(this, "com.lanronex.kdgtools.fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK starts the installer in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
