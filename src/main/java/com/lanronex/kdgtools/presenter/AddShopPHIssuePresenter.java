/*
 * Connects the add-issue screen to two server calls: a multipart issue submission and an item
 * lookup by item number. Each method passes one apiStores request and an ApiCallback to
 * addSubscription. Results come back through mvpView, and failures come back through getDataFail.
 * The loading indicator is only hidden here and never shown, so the view has to turn it on before
 * calling.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.AddShopPHIssueView;

import java.util.Map;

import okhttp3.RequestBody;

public class AddShopPHIssuePresenter extends BasePresenter<AddShopPHIssueView> {

    public AddShopPHIssuePresenter(AddShopPHIssueView view) {
        attachView(view);
    }

    /**
     * The map and the eight parts are passed by position to apiStores.submitIssue. Keep the
     * parameter order in step with that call.
     */
    public void submitIssue(Map<String, RequestBody> issue,RequestBody shopId,RequestBody shopName,RequestBody itemId,
                            RequestBody itemName,RequestBody color,RequestBody size,RequestBody phDate,RequestBody remark) {
        addSubscription(apiStores.submitIssue(issue, shopId, shopName, itemId, itemName, color, size, phDate, remark),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        // The submit result arrives at getDataSuccess, while item lookups use
                        // getInfoSuccess, so the view can tell the two replies apart.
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
     * itemNo is passed on unchanged, and no null or empty check happens here.
     */
    public void getInfoByNo(String itemNo) {
        addSubscription(apiStores.getInfoByNo(itemNo), new ApiCallback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean model) {
                // Unlike submitIssue, success and failure here leave hiding the indicator to
                // onFinish alone.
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
