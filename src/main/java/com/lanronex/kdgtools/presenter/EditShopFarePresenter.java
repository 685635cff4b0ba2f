/*
 * Sends edited fare detail rows to the server and reports the outcome to the edit view. The whole
 * list goes out in one apiStores.updateFareDetail request. Success reaches getDataSuccess, an
 * error message reaches getDataFail, and only onFinish hides the loading indicator.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.EditShopFareView;

import java.util.ArrayList;

public class EditShopFarePresenter extends BasePresenter<EditShopFareView> {

    public EditShopFarePresenter(EditShopFareView view) {
        attachView(view);
    }

    public void updateFareDetail(ArrayList<FareCheckModel.DataBean.ListBean.DetailListBean> listBeans) {
        addSubscription(apiStores.updateFareDetail(listBeans), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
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
