/*
 * Stock lookup screen: the user picks an item through a search dialog, switches between all shops
 * in the channel and the home shop, and searches. The presenter replies with matching item names
 * through getDataSuccess, which fills the dialog's list, or with a stock table through
 * getStockDataSuccess. The stock reply's size range builds a header row whose columns must line up
 * with the cells KcDetailAdapter draws. The shop id and name are read once from shared preferences
 * in onCreate.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.adapter.ItemAdapter;
import com.lanronex.kdgtools.adapter.KcDetailAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityItemStockBinding;
import com.lanronex.kdgtools.databinding.DialogChoiceItemBinding;
import com.lanronex.kdgtools.model.ItemNameModel;
import com.lanronex.kdgtools.model.ShopItemStockModel;
import com.lanronex.kdgtools.presenter.ItemStockPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ItemStockView;

/**
 * 商品库存：选择货号，查询本店或同渠道各店按颜色、尺码的库存
 */
public class ItemStockActivity extends MvpActivity<ItemStockPresenter> implements ItemStockView {

    ActivityItemStockBinding binding;
    private final String TAG = "ItemStockActivity : ";
    // 查询范围：1 同渠道全部店铺，0 本店
    private String type = "1";
    /**
     * Sent with every stock query, including in all-shops mode.
     */
    private String shopID;
    private String shopName;
    private AlertDialog itemDialog;
    private ItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemStockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        // Matches the starting value of type, "1".
        binding.tvShop.setText("全部店铺");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.backShop.setOnClickListener(v -> finish());
        // 点击切换：全部店铺 / 本店
        binding.tvShop.setOnClickListener(v -> {
            // Each tap flips the value: "1" becomes "0" and the label shows the home shop name;
            // the next tap goes back to "1" and "全部店铺".
            type = "1".equals(type) ? "0" : "1";
            binding.tvShop.setText("1".equals(type) ? "全部店铺" : shopName);
        });
        binding.tvItemNo.setOnClickListener(v -> showItemDialog());
        binding.btnSearch.setOnClickListener(v -> {
            // The label text set by the dialog is the search key, so an empty label means no item
            // has been picked yet.
            String itemNo = binding.tvItemNo.getText().toString();
            if (TextUtils.isEmpty(itemNo)) {
                UIUtils.showToastSafe("请选择货号");
                return;
            }
            showLoading();
            Logan.w(TAG + " 查询库存开始 : " + type + "-" + shopID + "-" + itemNo, 2);
            mvpPresenter.getItemStock(type, shopID, itemNo);
        });
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    /**
     * 输入货号查出匹配的货号，点选一个
     */
    private void showItemDialog() {
        // Each opening builds a new dialog and adapter and replaces both fields, so search replies
        // fill the latest dialog.
        DialogChoiceItemBinding dialogBinding = DialogChoiceItemBinding.inflate(getLayoutInflater());
        itemAdapter = new ItemAdapter();
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(itemAdapter);
        itemDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.imgClear.setOnClickListener(v -> dialogBinding.edtItemId.setText(""));
        dialogBinding.tvSearchItem.setOnClickListener(v -> {
            String item = dialogBinding.edtItemId.getText().toString().trim();
            if (TextUtils.isEmpty(item)) {
                UIUtils.showToastSafe("请输入货号");
                return;
            }
            showLoading();
            mvpPresenter.getItemInfo(item);
        });
        itemAdapter.setOnItemClickListener((view, data, position) -> {
            // The picked item's name becomes the label, which is what the stock search sends.
            binding.tvItemNo.setText(data.getItemName());
            itemDialog.dismiss();
        });
        itemDialog.show();
    }

    @Override
    protected ItemStockPresenter createPresenter() {
        return new ItemStockPresenter(this);
    }

    @Override
    public void getDataSuccess(ItemNameModel model) {
        // An empty reply still resets the adapter below, so matches from an earlier search are
        // cleared.
        if (model.getData() == null || model.getData().isEmpty()) {
            UIUtils.showToastSafe("没有找到该货号");
        }
        itemAdapter.resetData(model.getData());
    }

    @Override
    public void getStockDataSuccess(ShopItemStockModel stockModel) {
        Logan.w(TAG + " 查询库存结束 ", 2);
        ShopItemStockModel.DataBean data = stockModel.getData();
        // When there is no stock, the size header is hidden and the table is removed instead of
        // leaving an old table on screen.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            UIUtils.showToastSafe("暂无库存");
            binding.llColor.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(null);
            return;
        }
        // 表头的尺码列与 KcDetailAdapter 的格子一一对应
        String[] segment = data.getSizeSegment().split("#");
        int sizeStart = Integer.parseInt(segment[0]);
        int sizeEnd = Integer.parseInt(segment[1]);
        // Cleared first so that repeated searches do not stack columns.
        binding.sizeNameLl.removeAllViews();
        for (int i = sizeStart; i <= sizeEnd; i++) {
            TextView size = new TextView(this);
            // Zero width with weight 1 gives every size column an equal share of the row.
            size.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            size.setGravity(Gravity.CENTER);
            size.setText(i + "");
            TextView line = new TextView(this);
            // A divider is still added after the last size but left blank.
            if (i != sizeEnd) {
                line.setText("|");
            }
            line.setTextSize(24);
            binding.sizeNameLl.addView(size);
            binding.sizeNameLl.addView(line);
        }
        binding.llColor.setVisibility(View.VISIBLE);
        // The same segment string is passed to the adapter so its cells cover the same range as
        // the header.
        binding.recyclerView.setAdapter(new KcDetailAdapter(this, data.getList(), data.getSizeSegment()));
    }

    @Override
    public void getDataFail(String msg) {
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
