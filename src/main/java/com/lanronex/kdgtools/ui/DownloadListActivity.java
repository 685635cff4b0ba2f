/*
 * Loads every download record kept by HttpDownloadModule into a DownloadRecordAdapter and shows
 * them in a vertical list. initView must run before initData, because initData hands the records
 * to the adapter that initView creates.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lanronex.kdgtools.adapter.DownloadRecordAdapter;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.databinding.ActivityDownloadListBinding;
import com.lanronex.kdgtools.download.HttpDownloadModule;
import com.lanronex.kdgtools.listener.OnItemClickListener;

import java.util.List;

/**
 * @类说明 : 下载列表页面
 */


public class DownloadListActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; its root becomes the content view and it holds the list.
     */
    ActivityDownloadListBinding binding;

    private DownloadRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        adapter = new DownloadRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<DownloadEntity>() {
            @Override
            public void itemClicked(View itemView, DownloadEntity data, int index) {

            }
        });

    }

    private void initData() {
        // Read only once, in onCreate; records added or changed later appear only when the
        // activity is created again.
        List<DownloadEntity> datas = HttpDownloadModule.getAllDownloadInfo(this);

        adapter.resetData(datas);
    }
}
