/*
 * Extends BaseView with a RepairModel callback, a failure-message callback, and separate update
 * and delete callbacks that both take Result.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.RepairModel;
import com.lanronex.kdgtools.model.Result;

public interface RepairView extends BaseView {
    void getDataSuccess(RepairModel model);
    void getDataFail(String msg);

    void updateSuccess(Result result);
    void deleteSuccess(Result result);
}
