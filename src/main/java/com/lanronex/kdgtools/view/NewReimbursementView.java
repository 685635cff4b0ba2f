/*
 * Extends BaseView with four callbacks, each delivered through its own method: a ReportIdModel, a
 * ReimburseFeeType, a generic Result, and a failure message string.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ReimburseFeeType;
import com.lanronex.kdgtools.model.ReportIdModel;
import com.lanronex.kdgtools.model.Result;

public interface NewReimbursementView extends BaseView {
    void getIdSuccess(ReportIdModel model);
    void getTypeSuccess(ReimburseFeeType model);
    void getDataSuccess(Result result);
    void getDataFail(String msg);
}
