/*
 * Searches shops for the shop-choice view, either by name alone or by shop number plus name. Both
 * methods send the same ShopNameModel type to getDataSuccess, so the view handles the reply the
 * same way whichever search ran.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ShopNameModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ChoiceShopView;

/**
 * 问题单选择门店的presenter
 */
public class ChoiceShopPresenter extends BasePresenter<ChoiceShopView> {

    public ChoiceShopPresenter(ChoiceShopView view) {
        attachView(view);
    }

    public void getShopName(String shopName) {
        // Only getShopName turns the loading indicator on. getSameShop expects its caller to show
        // it.
        mvpView.showLoading();
        addSubscription(apiStores.getShopName(shopName), new ApiCallback<ShopNameModel>() {
            @Override
            public void onSuccess(ShopNameModel model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                // onFinish is the only place that hides the indicator this method showed.
                mvpView.hideLoading();
            }
        });
    }

    public void getSameShop(String shop_no,String shopName) {
        addSubscription(apiStores.getSameShop(shop_no,shopName), new ApiCallback<ShopNameModel>() {
            @Override
            public void onSuccess(ShopNameModel model) {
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
