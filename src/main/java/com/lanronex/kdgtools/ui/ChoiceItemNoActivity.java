/*
 * Item-number search screen: the typed number goes to the presenter, its reply either fills the
 * list or shows an empty message, and tapping a row returns that item's name and number to the
 * caller and closes the screen. Network failures are written to the log, and the user sees only a
 * generic toast.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.adapter.ItemNoAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityItemnoBinding;
import com.lanronex.kdgtools.model.ShopNoModel;
import com.lanronex.kdgtools.presenter.ChoiceNoPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ChoiceNoView;

import java.util.List;

/**
 * 选择货号  输入框搜索货号再选择，返回商品名称(SPMC)和货号(SPDM)
 */
public class ChoiceItemNoActivity extends MvpActivity<ChoiceNoPresenter> implements ChoiceNoView {

    private final String TAG = "ChoiceItemNoActivity";
    private ActivityItemnoBinding binding;
    private ItemNoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemnoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ItemNoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The caller reads result 3 with the item name under "SPMC" and the item number under "SPDM".
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("SPMC", data.getSpmc());
            intent.putExtra("SPDM", data.getSpdm());
            setResult(3, intent);
            finish();
        });
        binding.backShop.setOnClickListener(v -> finish());
        binding.searchBtn.setOnClickListener(v -> search());
        Logan.w(" 访问了页面 : " + TAG, 2);
    }

    private void search() {
        String itemNo = binding.shopNameEdt.getText().toString().trim();
        // Trimmed blank input stops here, so an empty query never reaches the presenter.
        if (TextUtils.isEmpty(itemNo)) {
            UIUtils.showToastSafe("请输入要搜索的货号");
            return;
        }
        Logan.w(TAG + " 查询货号 : " + itemNo, 2);
        showLoading();
        mvpPresenter.getItemNoName(itemNo);
    }

    @Override
    protected ChoiceNoPresenter createPresenter() {
        return new ChoiceNoPresenter(this);
    }

    @Override
    public void getDataSuccess(ShopNoModel model) {
        List<ShopNoModel.DataBean> data = model.getData();
        // A null list is handled like an empty one for visibility, but it is still passed to
        // resetData as it is.
        boolean empty = data == null || data.isEmpty();
        //如果是空的 显示一个暂无数据
        binding.shopnameEmptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The list is replaced, not appended, so each search shows only its own results.
        adapter.resetData(data);
    }

    @Override
    public void getDataFail(String msg) {
        // The error detail goes only to the log; the toast shows the shared generic message.
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
