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
     * The map and body1 to body8 are passed by position to apiStores.submitIssue. Keep the
     * parameter order in step with that call.
     */
    public void submitIssue(Map<String, RequestBody> issue,RequestBody body1,RequestBody body2,RequestBody body3,
                            RequestBody body4,RequestBody body5,RequestBody body6,RequestBody body7,RequestBody body8) {
        addSubscription(apiStores.submitIssue(issue, body1, body2, body3, body4, body5, body6, body7, body8),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        // Unlike the repair form, a submit result here is reported through
                        // getDataSuccess.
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

    public void getInfoByNo(String flowNo) {
        addSubscription(apiStores.getInfoByNo(flowNo), new ApiCallback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean model) {
                // The indicator is not hidden on success; onFinish is the only place that hides it
                // after a lookup.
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
