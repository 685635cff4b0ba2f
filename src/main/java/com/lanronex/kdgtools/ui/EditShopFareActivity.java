/*
 * Lets the user edit the fare detail rows of one shop and send them to the server. onCreate reads
 * the shop row passed as the Serializable extra Item and loads its details into an
 * EditShopFareAdapter. The submit button checks every row, asks for confirmation, then shows the
 * loading dialog and hands the list to EditShopFarePresenter. Its success or failure callback
 * dismisses that dialog and shows a toast.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanronex.kdgtools.adapter.EditShopFareAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityEditShopFareBinding;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.EditShopFarePresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.EditShopFareView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @类说明 : 编辑店铺运费
 */

public class EditShopFareActivity extends MvpActivity<EditShopFarePresenter> implements EditShopFareView {
    ActivityEditShopFareBinding binding;
    private EditShopFareAdapter fareAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditShopFareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // The caller must supply this extra; initData reads its shop name and detail list
        // directly.
        FareCheckModel.DataBean.ListBean listBean = (FareCheckModel.DataBean.ListBean) getIntent().getSerializableExtra("Item");
        initData(listBean);
    }

    private void initData(FareCheckModel.DataBean.ListBean listBean) {
        binding.tvFareShop.setText(listBean.getShopName());
        fareAdapter.resetData(listBean.getDetailList());
    }

    private void initView() {
        binding.fareRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        fareAdapter = new EditShopFareAdapter(this);
        binding.fareRecyclerView.setAdapter(fareAdapter);
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新到服务器
                ArrayList<FareCheckModel.DataBean.ListBean.DetailListBean> list = fareAdapter.getData();
                // matches() requires the whole text to fit, so only four digits, a dash, two
                // digits, a dash and two digits pass; a one-digit month or a trailing time fails,
                // while the digit values themselves are not checked against a calendar.
                Pattern pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
                Boolean isDateError = false;
                Boolean isFareTypeError = false;
                List<String> goodFareTypes = new ArrayList<>();
                goodFareTypes.add("到货运费");
                goodFareTypes.add("返货运费");
                // The loop visits every row without stopping, so a single bad row is enough to set
                // each flag.
                for (FareCheckModel.DataBean.ListBean.DetailListBean bean : list) {
                    if (!pattern.matcher(bean.getFareDate()).matches()) {
                        isDateError = true;
                    }
                    if (!goodFareTypes.contains(bean.getFareType())) {
                        isFareTypeError = true;
                    }

                }

                // When both kinds of error occur, the date error is reported first.
                if (isDateError) {
                    UIUtils.showToastSafe("修改后日期格式有误");
                } else if (isFareTypeError) {
                    UIUtils.showToastSafe("修改后运费类型错误,请修正后提交");
                } else {
                    iosDialog.setGone()
                            .setMsg("确认提交修改内容?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The loading dialog stays up until getDataSuccess or
                                    // getDataFail dismisses it.
                                    dialog.show();
                                    mvpPresenter.updateFareDetail(list);
                                }
                            }).setNegativeButton("取消", null)
                            .show();
                }

            }
        });
    }

    @Override
    protected EditShopFarePresenter createPresenter() {
        return new EditShopFarePresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        dialog.dismiss();
        UIUtils.showToastSafe(result.getMessage());
    }

    @Override
    public void getDataFail(String message) {
        dialog.dismiss();
        // The message from the presenter is not shown; the fixed text is used instead.
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
