/*
 * Loads stock information for a ShopStockFilter, fetches SPSX data, and asks the server to create
 * a PDF from the same kind of filter, reporting to ShopStockInfoView. Each method sends one
 * request with addSubscription. Successes go to getDataSuccess, getSxSuccess or createSuccess, and
 * failures share getDataFail. hideLoading is called in each of the three callbacks.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SPSX;
import com.lanronex.kdgtools.model.ShopStockFilter;
import com.lanronex.kdgtools.model.ShopStockInforModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ShopStockInfoView;

public class ShopStockInfoPresenter extends BasePresenter<ShopStockInfoView> {
    public ShopStockInfoPresenter(ShopStockInfoView shopStockInfoView) {
        attachView(shopStockInfoView);
    }

    /**
     * The filter is sent as given. createPdf takes the same ShopStockFilter type, so one filter
     * built by the view can drive both the stock list and the PDF.
     */
    public void getStockInfo(ShopStockFilter filter) {
        addSubscription(apiStores.getStockInfo(filter),
                new ApiCallback<ShopStockInforModel>() {
                    @Override
                    public void onSuccess(ShopStockInforModel model) {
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

    /**
     * Takes no argument; the SPSX result reaches the view through getSxSuccess, kept apart from
     * the stock data.
     */
    public void getSx() {
        addSubscription(apiStores.getSx(),
                new ApiCallback<SPSX>() {
                    @Override
                    public void onSuccess(SPSX model) {
                        mvpView.getSxSuccess(model);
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

    /**
     * Only a Result comes back, not the document itself, and it is passed to createSuccess. What
     * the view does with it lies outside this method.
     */
    public void createPdf(ShopStockFilter filter) {
        addSubscription(apiStores.createPdf(filter),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        mvpView.createSuccess(model);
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
}
