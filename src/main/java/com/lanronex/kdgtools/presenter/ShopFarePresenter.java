/*
 * Fetches fare check data for a FareFilter and passes the FareCheckModel or an error message to
 * ShopFareView, hiding loading only in onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.model.FareFilter;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ShopFareView;

public class ShopFarePresenter extends BasePresenter<ShopFareView> {
    public ShopFarePresenter(ShopFareView shopFareView) {
        attachView(shopFareView);
    }

    /**
     * The FareFilter is sent as the request unchanged; its fields are not read or checked here,
     * and each call makes a single request.
     */
    public void getFareList(FareFilter fareFilter) {
        addSubscription(apiStores.getFareList(fareFilter),
                new ApiCallback<FareCheckModel>() {
                    @Override
                    public void onSuccess(FareCheckModel model) {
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
