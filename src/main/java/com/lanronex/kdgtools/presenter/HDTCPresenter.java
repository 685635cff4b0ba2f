/*
 * Submits an IposThdInput through apiStores.createYCD, loads the item-code list and looks up one
 * item by number for HDTCView. Each method passes one apiStores request and an ApiCallback to
 * addSubscription. The three successes go to getDataSuccess, getItemCodeSuccess and
 * getInfoSuccess, and all failures go to getDataFail. No method shows the loading indicator, so
 * the caller does that before calling.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.IposThdInput;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.HDTCView;

/**
 * 调出调登入页面的presenter层
 */
public class HDTCPresenter extends BasePresenter<HDTCView> {

    public HDTCPresenter(HDTCView view) {
        attachView(view);
    }

    public void submitCodes(IposThdInput iposThdInput) {
        // The public method is submitCodes, but the request it sends is apiStores.createYCD, with
        // the input passed whole.
        addSubscription(apiStores.createYCD(iposThdInput), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.getDataSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void getItemCodes() {
        addSubscription(apiStores.getItemCodes(), new ApiCallback<ItemCodeBean>() {
            @Override
            public void onSuccess(ItemCodeBean model) {
                mvpView.getItemCodeSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void getInfoByNo(String itemNo) {
        addSubscription(apiStores.getInfoByNo(itemNo), new ApiCallback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean model) {
                // Only onFinish hides the indicator here, because success and failure leave it to
                // that callback.
                mvpView.getInfoSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
