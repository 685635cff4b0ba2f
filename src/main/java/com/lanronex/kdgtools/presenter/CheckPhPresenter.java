/*
 * Fetches the order list for one shop and passes it to the check view. shopId goes straight to
 * apiStores.getOrderList. The result reaches getDataSuccess, any error message reaches
 * getDataFail, and hiding the loading indicator is left to onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.CheckPhView;

public class CheckPhPresenter extends BasePresenter<CheckPhView> {

    public CheckPhPresenter(CheckPhView view) {
        attachView(view);
    }

    public void getOrderList(String shopId) {
        addSubscription(apiStores.getOrderList(shopId), new ApiCallback<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel model) {
                mvpView.getDataSuccess(model);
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
