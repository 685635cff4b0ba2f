/*
 * Shows a local PDF whose path arrives in the "FILENAME" extra, reopening it at the page last
 * viewed and saving the current page when the activity is destroyed. The path also serves as the
 * SharedPreferences key under which the page number is stored as a string, so the read in onCreate
 * and the write in onDestroy use the same key. onPageChanged keeps currentPage up to date for that
 * write. The share button passes the file to FileUtils.shareWechatFriend only when the file
 * exists.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.utils.FileUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;

import java.io.File;

public class PDFReaderActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private String filename;
    private ImageView back;
    private PDFView pdfView;
    private ImageView imgShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        back = findViewById(R.id.back_shop);
        pdfView = findViewById(R.id.pdf_view);
        imgShare = findViewById(R.id.img_share);
        filename = getIntent().getStringExtra("FILENAME");
        Log.e("cs", "filename=" + filename);
        // The File object is kept final so that the share click handler can check on each tap
        // whether the file still exists.
        final File file = new File(filename);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(file.exists()){
                    FileUtils.shareWechatFriend(PDFReaderActivity.this,file);
                }else{
                    UIUtils.showToastSafe("文件不存在");
                }
            }
        });

        // 上次阅读到的页码
        String result = SharedpreferenceUtils.getString(this, filename, "0");
        // With nothing saved yet, the default "0" opens the first page. A saved value is a string
        // that onDestroy wrote, so it parses as an integer.
        int cPage = 0;
        if (!TextUtils.isEmpty(result)) {
            cPage = Integer.parseInt(result);
        }
        pdfView.fromFile(file)// 设置pdf文件地址
                .defaultPage(cPage)// 设置默认显示页
                .enableSwipe(true)// 允许滑动
                .onPageChange(this)// 页面改变的监听
                .onLoad(this)
                .enableAnnotationRendering(true)// 渲染注释
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void loadComplete(int nbPages) {
        Log.e("cs", "nbPages=" + nbPages);
    }

    /**
     * Starts at 0, so closing the viewer before any page change is reported stores page 0.
     */
    int currentPage = 0;

    //    页面切换回调
    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
    }


    //    页面失败回调
    @Override
    public void onPageError(int page, Throwable t) {
        t.printStackTrace();
        Log.e("cs",page+"----onPageChanged---"+t.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For example, leaving while on page 7 stores "7" under the file's path, and the next open
        // of the same path starts at page 7.
        SharedpreferenceUtils.setString(this, filename, "" + currentPage);
    }


}
