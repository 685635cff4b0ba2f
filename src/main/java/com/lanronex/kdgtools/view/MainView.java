/*
 * Extends BaseView with a MainModel callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.MainModel;

public interface MainView extends BaseView {
    void getDataSuccess(MainModel model);
    void getDataFail(String msg);
}
