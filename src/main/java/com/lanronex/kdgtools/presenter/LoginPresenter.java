/*
 * Sends a User to apiStores.login and returns the reply to LoginView as a LoginModel through
 * getDataSuccess, or returns an error message through getDataFail. Hiding the loading indicator is
 * left to onFinish, and the presenter never shows it itself.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.LoginModel;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.LoginView;

/**
 * 登录的presenter层
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    public void login(User user) {
        addSubscription(apiStores.login(user), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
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
