/*
 * Reuses the parent shop picker's list, its other clicks and its result handling. This screen
 * changes only what the search button does and the result returned when the user leaves without
 * choosing.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.utils.UIUtils;

/**
 * 选择店铺  按店名搜索全部店铺(店铺信息、注册),不需要登录店铺
 * 列表和返回的数据同 ChoiceHDShopActivity
 */
public class ChoiceShopActivity extends ChoiceHDShopActivity {

    private final String TAG = "ChoiceShopActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有选择就返回(返回按钮或返回键)时带回 111/000
        setResult(RESULT_CANCELED, new Intent().putExtra("resultdate", "111").putExtra("resultdate_DM", "000"));
    }

    @Override
    public void onViewClicked(View view) {
        // Only the search button is handled here; every other clicked view goes to the parent's
        // handler.
        if (view.getId() != R.id.search_btn) {
            super.onViewClicked(view);
            return;
        }
        String shopname = shopNameEdt.getText().toString().trim();
        if (TextUtils.isEmpty(shopname)) {
            UIUtils.showToastSafe("请输入要搜索店名");
            return;
        }
        Logan.w(TAG + " 查询店铺名称 : " + shopname, 2);
        // Searches across all shops by name.
        mvpPresenter.getShopName(shopname);
    }
}
