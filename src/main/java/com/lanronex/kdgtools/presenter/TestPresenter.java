/*
 * Issues one GET through apiStores.test and passes the Result or the error message to a TestView.
 * Only onFinish hides loading, so the success and failure branches just deliver their value.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.TestView;

public class TestPresenter extends BasePresenter<TestView>{
    public TestPresenter(TestView testView) {
        attachView(testView);
    }

    /**
     * The endpoint carries its own absolute localhost URL, so this request does not use the
     * Retrofit base URL.
     */
    public void test(){
        addSubscription(apiStores.test(), new ApiCallback<Result>() {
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
