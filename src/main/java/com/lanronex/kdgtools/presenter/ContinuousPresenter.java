/*
 * Drives the continuous-scan screen. It fetches order codes and item codes, creates a YSCYD
 * record, saves, reloads and deletes saved codes, checks a PHD order and looks up item info. Every
 * method hands one apiStores request and an ApiCallback to addSubscription. Each success goes to
 * its own ContinuousView method, so the view can tell which request finished, while all failures
 * share getDataFail. saveCode and backSaveCode send the same request and differ only in the view
 * method they report to. No method shows the loading indicator, so the caller does that first.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderCodesModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SaveCodeModel;
import com.lanronex.kdgtools.model.ScanCodeNumber;
import com.lanronex.kdgtools.model.TempOrder;
import com.lanronex.kdgtools.model.YSCYDBean;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ContinuousView;

import java.util.ArrayList;
import java.util.List;

public class ContinuousPresenter extends BasePresenter<ContinuousView> {

    public ContinuousPresenter(ContinuousView view) {
        attachView(view);
    }

    public void getOrderCodes(List<String> numberlist) {
        // numberlist is copied into a new ArrayList before being sent, so later adds or removes on
        // the caller's list do not change the list handed to the request. A null list throws
        // NullPointerException here.
        addSubscription(apiStores.getOrderCodes(new ArrayList<>(numberlist)), new ApiCallback<OrderCodesModel>() {
            @Override
            public void onSuccess(OrderCodesModel model) {
                mvpView.getOrderDetailSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                // hideLoading runs before getDataFail, so the indicator is gone before the view
                // reacts to the error. onFinish may request hiding again.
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

    public void creatorYSCYD(YSCYDBean yscydBean) {
        // The bean is passed whole to apiStores.creatorYSCYD, and the outcome reaches the view as
        // updateSuccess.
        addSubscription(apiStores.creatorYSCYD(yscydBean), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.updateSuccess(model);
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

    public void saveCode(TempOrder temp) {
        // This is the same request as backSaveCode. Success reports to saveSuccess, so the view
        // can tell this save apart from one made through backSaveCode.
        addSubscription(apiStores.saveCode(temp), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.saveSuccess(model);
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

    public void getSaveCode(String no) {
        // no is passed unchanged to apiStores.getSaveCode, and the reply reaches
        // getSaveCodeSuccess.
        addSubscription(apiStores.getSaveCode(no), new ApiCallback<SaveCodeModel>() {
            @Override
            public void onSuccess(SaveCodeModel model) {
                mvpView.getSaveCodeSuccess(model);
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

    public void deleteSave(ScanCodeNumber str) {
        // A failed delete reaches getDataFail like every other request here, so only the message
        // tells the view which request failed.
        addSubscription(apiStores.deleteSave(str), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.deleteSaveSuccess(model);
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
     * orderId and username go together to checkPHD, and the outcome arrives at checkPhdSuccess as
     * a plain Result.
     */
    public void checkPHD(String orderId, String username) {
        addSubscription(apiStores.checkPHD(orderId, username), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.checkPhdSuccess(model);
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

    public void backSaveCode(TempOrder temp) {
        // Calls apiStores.saveCode, the same endpoint as saveCode, but reports success to
        // backSaveSuccess instead of saveSuccess.
        addSubscription(apiStores.saveCode(temp), new ApiCallback<Result>() {
            @Override
            public void onSuccess(Result model) {
                mvpView.backSaveSuccess(model);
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
                // Unlike the other methods here, success and failure leave hiding the indicator to
                // onFinish.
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
