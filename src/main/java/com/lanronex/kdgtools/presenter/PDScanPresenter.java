/*
 * Serves a scanning screen. It loads the orders of a shop, the list of item codes and the info for
 * a number, and it submits scanned codes. It also saves a TempPDOrder, and reads and deletes what
 * is stored for a pdCode. Every method sends one request through the inherited apiStores with
 * addSubscription and hands its result to its own callback on PDScanView, while all failures share
 * getDataFail. getOrderList and getInfoByNo hide loading only in onFinish; the other five also
 * hide it in onSuccess and onFailure.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.model.PdSaveCodeModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ScanFileContentModel;
import com.lanronex.kdgtools.model.TempPDOrder;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.PDScanView;

public class PDScanPresenter extends BasePresenter<PDScanView> {

    public PDScanPresenter(PDScanView pdScanView) {
        attachView(pdScanView);
    }

    /**
     * The orders for shopId are handed to getDataSuccess. Unlike most methods here, loading is
     * hidden only in onFinish.
     */
    public void getOrderList(String shopId) {
        addSubscription(apiStores.getOrderList(shopId),
                new ApiCallback<OrderListModel>() {
                    @Override
                    public void onSuccess(OrderListModel model) {
                        mvpView.getDataSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only the error message is passed on; the loading state is left to
                        // onFinish.
                        mvpView.getDataFail(msg);

                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Sends no parameters; the item code list arrives in getItemCodeSuccess.
     */
    public void getItemCodes() {
        addSubscription(apiStores.getItemCodes(),
                new ApiCallback<ItemCodeBean>() {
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

    /**
     * Looks up info for the number no and sends the result to getInfoSuccess. As in getOrderList,
     * hideLoading is called only from onFinish.
     */
    public void getInfoByNo(String no) {
        addSubscription(apiStores.getInfoByNo(no),
                new ApiCallback<InfoBean>() {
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

    /**
     * The ScanFileContentModel is sent as given; its content is not checked here.
     */
    public void submitCodes(ScanFileContentModel model) {
        addSubscription(apiStores.submitPdCodes(model),
                new ApiCallback<Result>() {
                    // The callback parameter is also named model and shadows the method argument.
                    // Inside onSuccess, model therefore refers to the server Result, not the
                    // submitted content.
                    @Override
                    public void onSuccess(Result model) {
                        mvpView.uploadDataSuccess(model);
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
     * The method name starts with a capital letter, matching apiStores.SavePdCode. Its result goes
     * to saveSuccess rather than uploadDataSuccess, so the view can handle a save apart from
     * submitCodes.
     */
    public void SavePdCode(TempPDOrder order) {
        addSubscription(apiStores.SavePdCode(order),
                new ApiCallback<Result>() {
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

    /**
     * The data read through getSavePdCode for pdCode goes to getSaveCodeSuccess unchanged.
     */
    public void getSaveCode(String pdCode) {
        addSubscription(apiStores.getSavePdCode(pdCode),
                new ApiCallback<PdSaveCodeModel>() {
                    @Override
                    public void onSuccess(PdSaveCodeModel model) {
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

    /**
     * A deletion through deletePdSave is reported to deleteSaveSuccess. A failure reaches the same
     * getDataFail as every other request here, so the callback alone does not show which request
     * failed.
     */
    public void deleteSave(String pdCode) {
        addSubscription(apiStores.deletePdSave(pdCode),
                new ApiCallback<Result>() {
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

}
