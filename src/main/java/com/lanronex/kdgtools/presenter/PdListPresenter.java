/*
 * Loads the list for a pdCode and deletes a single file by id, reporting results to PdListView
 * through getDataSuccess and deleteSuccess. Each method submits one request through
 * addSubscription and hides loading only in onFinish. The success and failure callbacks just
 * deliver the data or the error message.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.PdListModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.PdListView;

public class PdListPresenter extends BasePresenter<PdListView> {

    public PdListPresenter(PdListView pdListView) {
        attachView(pdListView);
    }

    /**
     * The list for pdCode is passed to getDataSuccess without any change.
     */
    public void getPDList(String pdCode) {
        addSubscription(apiStores.getPDList(pdCode),
                new ApiCallback<PdListModel>() {
                    @Override
                    public void onSuccess(PdListModel model) {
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

    /**
     * A failed deletion is reported through getDataFail, the same method a failed list load uses.
     */
    public void deleteFile(String fileId) {
        addSubscription(apiStores.deleteFile(fileId),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        mvpView.deleteSuccess(model);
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
