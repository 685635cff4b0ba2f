/*
 * Home screen: it shows the stored shop name and makes each tile open its screen. The group tile
 * opens group details for the home shop, passing the shop's name and id as the group. The embedded
 * map view is driven through the activity lifecycle. Presenter failures are shown as a toast with
 * the raw message.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityMainBinding;
import com.lanronex.kdgtools.model.MainModel;
import com.lanronex.kdgtools.presenter.MainPresenter;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.MainView;

/**
 * 主界面：显示登录的店铺，各功能入口
 */
public class MainActivity extends MvpActivity<MainPresenter> implements MainView {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once at creation, so a later change in preferences shows only after the activity is
        // recreated.
        binding.shopName.setText(SharedpreferenceUtils.getString(this, "shopName", ""));
        //功能入口
        open(binding.checkPhLl, CheckPhActivity.class);
        open(binding.shopInfoRl, SubmitShopInfoActivity.class);
        open(binding.shopLocal, ShopLocalActivity.class);
        open(binding.llFare, ShopFareActivity.class);
        open(binding.shopPdRl, PdListActivity.class);
        open(binding.shopStockInfoLl, ShopStockInfoActivity.class);
        open(binding.rlPrice, SearchPriceActivity.class);
        open(binding.llItemZt, ZTItemActivity.class);
        open(binding.llItemStock, ItemStockActivity.class);
        // 本店所在集团的业绩：集团号即本店代码
        binding.llOther.setOnClickListener(v -> startActivity(new Intent(this, GroupDetailActivity.class)
                .putExtra("GROUP_NAME", SharedpreferenceUtils.getString(this, "shopName", ""))
                .putExtra("GROUP_ID", SharedpreferenceUtils.getString(this, "shopID", ""))));
        open(binding.llReimburse, NewReimbursementActivity.class);
        open(binding.shopHd, HDTCActivity.class);
        open(binding.shopTh, ShopThActivity.class);
        open(binding.llRepair, RepairActivity.class);
        open(binding.repaireCall, AddRepairActivity.class);
        open(binding.shopPhIssue, ShopPHIssueActivity.class);
    }

    // 点击入口打开对应界面
    private void open(View tile, Class<?> screen) {
        // Each tap starts the screen with no extras.
        tile.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    // 地图随界面生命周期
    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes after the activity has resumed, and it is paused and destroyed before
        // the activity is.
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getDataSuccess(MainModel model) {
    }

    @Override
    public void getDataFail(String msg) {
        UIUtils.showToastSafe(msg);
    }
}
