/*
 * Extends BaseView with a Result callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.Result;

public interface TestView extends BaseView {
    void getDataSuccess(Result result);
    void getDataFail(String msg);
}
