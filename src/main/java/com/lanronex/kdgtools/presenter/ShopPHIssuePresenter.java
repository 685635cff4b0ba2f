/*
 * Loads pages of issue records for a shop and deletes one record by id, reporting to
 * ShopPHIssueView. Each method makes one request via addSubscription. Results go to getDataSuccess
 * or deleteSuccess, failures go to getDataFail, and loading is hidden only in onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ShopPhIssueFilter;
import com.lanronex.kdgtools.model.ShopThIssue;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ShopPHIssueView;

public class ShopPHIssuePresenter extends BasePresenter<ShopPHIssueView> {

    public ShopPHIssuePresenter(ShopPHIssueView shopPHIssueView) {
        attachView(shopPHIssueView);
    }

    public void getShopPhIssue(ShopPhIssueFilter filter) {
        // filter must not be null. Page and page size are read from it before the request starts, and
        // the filter itself is also sent.
        addSubscription(apiStores.getShopPhIssue(filter, filter.getPage(), filter.getPageSize()),
                new ApiCallback<ShopThIssue>() {
                    @Override
                    public void onSuccess(ShopThIssue model) {
                        mvpView.getDataSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Both methods send failures to getDataFail, so a failed delete and a
                        // failed load look the same to the view.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Unlike the other delete calls in these presenters, the id here is an int, passed directly to
     * deleteItem.
     */
    public void deleteItem(int id) {
        addSubscription(apiStores.deleteItem(id),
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
