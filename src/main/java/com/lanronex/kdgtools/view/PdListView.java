/*
 * Extends BaseView with callbacks for a PdListModel, a failure message, and a Result handed to
 * deleteSuccess.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.PdListModel;
import com.lanronex.kdgtools.model.Result;

public interface PdListView extends BaseView {
    void getDataSuccess(PdListModel orderListModel);
    void getDataFail(String msg);
    void deleteSuccess(Result result);
}
