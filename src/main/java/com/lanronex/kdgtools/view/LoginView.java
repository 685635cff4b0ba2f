/*
 * Extends BaseView with a LoginModel callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.LoginModel;

public interface LoginView extends BaseView{
    void getDataSuccess(LoginModel model);
    void getDataFail(String msg);
}
