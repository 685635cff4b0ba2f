/*
 * Downloads a PDF on a background thread when a button is tapped, writes it to the public
 * Downloads folder, and shows a percentage bar while the bytes arrive. initView defers initData
 * until the tag view has been laid out, so the tag's width is known when the bar width is computed
 * from the screen width. The download loop sends each progress step to handler, which runs on the
 * main thread and moves the percentage tag along the bar. Once the file is written,
 * displayFromFile offers to open it in PDFReaderActivity and passes the path as "FILENAME". The
 * three viewer listener methods have empty bodies.
 */
package com.lanronex.kdgtools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.ThreadUtils;
import com.lanronex.kdgtools.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFDemo extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener{
    /**
     * The download thread reports sizes here in bytes, and each message updates the bar, the tag
     * and the text together.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            Long loaded = bundle.getLong("progress", 0);
            Long total = bundle.getLong("total", 0);
            //百分比（总大小未知时为0，避免除零）
            int percent = total > 0 ? (int) (loaded * 100 / total) : 0;

            // If more bytes arrive than the reported total, percent passes 100 and the views are
            // left as they were.
            if (percent <= 100) {
                progressBar.setProgress(percent);
                txtTagProgress.setText(percent + "%");
                // 百分比所在textview的x坐标 计算公式： 左边起始坐标+百分比*progressBar长度/100
                float currentX = tagOffLeftWidth + percent * (progressBarWidth / 100f);
                txtTagProgress.setX(currentX);
                // Sizes are shown in whole megabytes using integer division, so 3,500,000 bytes
                // shows as 3M.
                progressValue.setText(loaded / (1024 * 1024) + "M / " + total / (1024 * 1024) + "M");
            }
        }
    };
    private TextView txtTagProgress;
    //外面标签距离父view左边距
    private int tagOffLeftWidth;
    //外面标签距离父view右边距
    private int tagOffRightWidth;
    //进度条总长度
    private int progressBarWidth;
    private ProgressBar progressBar;
    private TextView progressValue;
    /**
     * Filled on the first call to getScreenPx and reused for the rest of the process.
     */
    private static int[] screenPx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf);
        initView();

    }

    private void initView() {
        txtTagProgress = findViewById(R.id.activity_pdfload_tvProgress);
        progressBar = findViewById(R.id.activity_pdfload_progressBar);
        progressValue = findViewById(R.id.activity_pdfload_tvContent);
        // post runs initData after layout, so getWidth returns the measured width of the tag and
        // not 0.
        txtTagProgress.post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
        findViewById(R.id.pdf_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Android forbids network calls on the main thread, and execute() blocks until the
                // response arrives, so the download runs on its own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadPdf("http://files.example:8001/stock/getShopStockFile/XY16/");
                    }
                }).start();
            }
        });
    }

    private void initData() {
        tagOffLeftWidth = (int) (getResources().getDimension(R.dimen.with_15));
        tagOffRightWidth = (int) (getResources().getDimension(R.dimen.with_15));
        // The bar width is the screen width minus the tag's full width (its two halves) and both
        // margins. For example, a 1080 px screen, a 100 px tag and two 40 px margins give 1080 −
        // (50 + 50 + 40 + 40) = 900 px.
        progressBarWidth = getScreenPx(this)[0] - ((txtTagProgress.getWidth() / 2) + (txtTagProgress.getWidth() / 2) + tagOffLeftWidth + tagOffRightWidth);
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = progressBarWidth;
        progressBar.setLayoutParams(layoutParams);
    }

    public static int[] getScreenPx(Context context) {
        if (null == screenPx) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            screenPx = new int[]{dm.widthPixels, dm.heightPixels};
        }
        return screenPx;
    }

    private void downloadPdf(String downloadUrl) {
        String shopName = SharedpreferenceUtils.getString(this,"shopName","");
        // The file is named from today's date followed by the shop name and placed in the public
        // Downloads folder. A file already at this path is opened in "rw" mode, emptied and written
        // again from offset 0.
        String filename = DateUtils.getToday()+shopName+".pdf";
        String PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File file = new File(PATH + "/" + filename);
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        InputStream is = null;
        // The response body is copied to the file in chunks of up to 32 KiB.
        byte[] buf = new byte[32 * 1024];
        RandomAccessFile raf = null;
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                // 获取流
                long total = response.body().contentLength();
                is = response.body().byteStream();
                raf = new RandomAccessFile(file, "rw");
                // Cutting the length to 0 removes any bytes left from an earlier, longer file at
                // the same path.
                raf.setLength(0);
                int sum = 0;
                int len;
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    raf.write(buf, 0, len);
                    // 计算完成百分比并且转换为整型
                    int progress = (int) (sum * 100L / total);
                    // Progress below 1% sends no message.
                    if (progress != 0) {
                        // 每次增长都调用由UI线程负责的handler进行进度条显示操作
                        Message message = Message.obtain();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putLong("progress", sum);
                        bundle.putLong("total", total);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                }
                response.body().close();
                Log.e("cs","下载完成,打开文件");
                //关闭资源
                raf.close();
                // This is reached only for a successful response. Otherwise a toast says the
                // download failed.
                displayFromFile(file.getPath());
            } else {
                response.close();
                UIUtils.showToastSafe(getString(R.string.download_fail));
            }
        } catch (IOException e) {
            e.printStackTrace();
            UIUtils.showToastSafe(getString(R.string.download_fail));
        } finally {
            try {
                if (is != null)
                    is.close();
                if (raf != null)
                    raf.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void displayFromFile(String fileName) {
        // displayFromFile is called from the download thread, so the dialog is posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iosDialog.setGone()
                        .setMsg("文件下载完成")
                        .setPositiveButton("打开文件", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PDFDemo.this,PDFReaderActivity.class);
                                // PDFReaderActivity reads this path under the same key and also
                                // uses it as the key for its saved page.
                                intent.putExtra("FILENAME",fileName);
                                startActivity(intent);
                            }
                        }).setNegativeButton("关闭", null).show();
            }
        });
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
