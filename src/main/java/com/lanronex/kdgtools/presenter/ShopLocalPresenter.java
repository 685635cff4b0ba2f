/*
 * Submits a LocalInfo to the server and reports the Result or the error message to ShopLocalView,
 * hiding loading only in onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.LocalInfo;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ShopLocalView;

public class ShopLocalPresenter extends BasePresenter<ShopLocalView> {
    public ShopLocalPresenter(ShopLocalView shopLocalView) {
        attachView(shopLocalView);
    }

    /**
     * The LocalInfo is sent as given. The view receives the server Result through getDataSuccess,
     * so any check of its content is left to the view.
     */
    public void subLocalInfo(LocalInfo localInfo) {
        addSubscription(apiStores.subLocalInfo(localInfo),
                new ApiCallback<Result>() {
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
