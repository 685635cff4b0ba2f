/*
 * Extends BaseView with a Result callback, a UserNameMoodel callback named for checking, and a
 * failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.UserNameMoodel;

public interface RegisterView extends BaseView {
    void getDataSuccess(Result result);

    void getCheckDataSuccess(UserNameMoodel userNameMoodel);
    void getDataFail(String msg);
}
