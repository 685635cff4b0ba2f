/*
 * Extends BaseView with callbacks that hand an implementer a RepairTypeModel, a submit Result, or
 * a failure message.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.RepairTypeModel;
import com.lanronex.kdgtools.model.Result;

public interface AddRepairView extends BaseView {
    void getDataSuccess(RepairTypeModel model);
    void getDataFail(String msg);


    void submitSuccess(Result result);
}
