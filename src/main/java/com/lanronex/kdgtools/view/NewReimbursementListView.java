/*
 * Extends BaseView with callbacks for a ReimburseReport, a failure message, and a Result handed to
 * deleteSuccess.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ReimburseReport;
import com.lanronex.kdgtools.model.Result;

public interface NewReimbursementListView extends BaseView {
    void getDataSuccess(ReimburseReport model);

    void getDataFail(String msg);

    void deleteSuccess(Result result);
}
