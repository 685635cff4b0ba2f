/*
 * Connects a ShopThView to three server calls: submitting an IposThdInput, fetching the item code
 * list, and fetching item info by item number. Each method hands an Observable from apiStores and
 * an ApiCallback to addSubscription, and the callback passes either the parsed model or an error
 * message string to the view. submitCodes and getItemCodes call hideLoading in every callback
 * branch, while getInfoByNo leaves that to onFinish alone.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.IposThdInput;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ShopThView;

public class ShopThPresenter extends BasePresenter<ShopThView>{

    public ShopThPresenter(ShopThView shopThView) {
        attachView(shopThView);
    }

    public void submitCodes(IposThdInput iposThdInput){
        addSubscription(apiStores.submitCodes(iposThdInput), new ApiCallback<Result>() {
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

    public void getItemCodes(){
        addSubscription(apiStores.getItemCodes(), new ApiCallback<ItemCodeBean>() {
            @Override
            public void onSuccess(ItemCodeBean model) {
                mvpView.getItemCodeSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                // Every request in this presenter reports errors through the same getDataFail, so
                // this call alone does not tell the view which request failed.
                mvpView.hideLoading();
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * itemNo fills the {itemId} path segment, so Retrofit URL-encodes it as one segment. Success
     * and failure only pass values to the view and rely on onFinish to hide loading.
     */
    public void getInfoByNo(String itemNo){
        addSubscription(apiStores.getInfoByNo(itemNo), new ApiCallback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean model) {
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
