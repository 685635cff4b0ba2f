/*
 * Sends a User to the server for registration and reports the Result or the error message to
 * RegisterView, hiding loading only in onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView registerView) {
        attachView(registerView);
    }

    /**
     * The User object is sent as given and is not checked here, so any field checks must happen
     * before this call. The outcome arrives in getDataSuccess or getDataFail.
     */
    public void register(User user) {
        addSubscription(apiStores.register(user),
                new ApiCallback<Result>() {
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
