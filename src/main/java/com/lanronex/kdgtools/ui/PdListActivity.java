/*
 * Lists the uploaded stocktake files for the current shop, with a file count and a summed
 * quantity. Tapping a row asks for confirmation and then deletes that file; the start button opens
 * PdScanActivity. Every onResume reads the shop ID from shared preferences and asks the presenter
 * for the list. The presenter answers through getDataSuccess, deleteSuccess or getDataFail, and a
 * successful delete reloads the list through the same initData path.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.adapter.PdListAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityPdListBinding;
import com.lanronex.kdgtools.model.PdListModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.PdListPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.PdListView;

/**
 * 店铺已上传的盘点文件：列表、合计数量，点击条目删除，开始新的盘点
 */
public class PdListActivity extends MvpActivity<PdListPresenter> implements PdListView {

    private final String TAG = "PdListActivity";
    private ActivityPdListBinding binding;
    private PdListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new PdListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A row click reuses the activity's iosDialog. Only the positive button logs the file ID,
        // shows the loading indicator and asks the presenter to delete that ID. Cancel just closes
        // the dialog.
        adapter.setOnItemClickListener((view, data, position) ->
                iosDialog.setGone().setTitle("删除文件")
                        .setMsg("确认删除 " + data.getFileName() + " ?")
                        .setPositiveButton("确定", v -> {
                            Logan.w(TAG + " 删除盘点文件 : " + data.getId(), 2);
                            showLoading();
                            mvpPresenter.deleteFile(data.getId());
                        }).setNegativeButton("取消", null).show());
        binding.backShop.setOnClickListener(v -> finish());
        binding.startPd.setOnClickListener(v -> startActivity(new Intent(this, PdScanActivity.class)));
        Logan.w(" 访问了页面 : " + TAG, 2);
    }

    // 每次回到页面都重新查询，盘点上传后列表即更新
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // If no shop has been saved, the query still runs, with an empty string as the shop ID.
        String shopId = SharedpreferenceUtils.getString(this, "shopID", "");
        Logan.w(TAG + " 查询盘点文件 : " + shopId, 2);
        showLoading();
        mvpPresenter.getPDList(shopId);
    }

    @Override
    protected PdListPresenter createPresenter() {
        return new PdListPresenter(this);
    }

    @Override
    public void getDataSuccess(PdListModel model) {
        // Only 20000 counts as success. Any other code shows the generic error toast and leaves
        // the list and total from the previous load on screen.
        if (model.getCode() != 20000) {
            UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
            return;
        }
        int total = 0;
        // Adds up getNumber over every row. For example, two rows with 12 and 30 give "共 2 个文件, 合计
        // 42 件".
        for (PdListModel.DataBean bean : model.getData()) {
            total += bean.getNumber();
        }
        binding.tvTotal.setText("共 " + model.getData().size() + " 个文件, 合计 " + total + " 件");
        adapter.resetData(model.getData());
    }

    @Override
    public void deleteSuccess(Result result) {
        UIUtils.showToastSafe(result.getMessage());
        // The server message is shown in every case. Only code 20000 reloads, so a failed delete
        // leaves the row in place.
        if (result.getCode() == 20000) {
            initData();
        }
    }

    @Override
    public void getDataFail(String msg) {
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
