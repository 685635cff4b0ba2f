/*
 * Calls apiStores.login with a User as LoginPresenter does, but reads the reply as a MainModel for
 * MainView. Success goes to getDataSuccess and an error message goes to getDataFail. The loading
 * indicator is hidden only in onFinish and is never shown here.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.MainModel;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.MainView;

/**
 * 负责调用接口，回调数据
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        attachView(view);
    }

    public void login(User user) {
        addSubscription(apiStores.login(user), new ApiCallback<MainModel>() {
            @Override
            public void onSuccess(MainModel model) {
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
