/*
 * Extends BaseView with twelve callbacks: order codes, an InfoBean, a SaveCodeModel and an
 * ItemCodeBean each get a dedicated method, plus one for a failure message. Seven callbacks take
 * the same Result type, so an implementer can tell which operation finished only by the method
 * invoked, not by the argument.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderCodesModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SaveCodeModel;

public interface ContinuousView extends BaseView {
    void getOrderDetailSuccess(OrderCodesModel m);
    void saveSuccess(Result result);
    void getInfoSuccess(InfoBean infoBean);

    void getSaveCodeSuccess(SaveCodeModel saveCodeModel);

    void deleteSaveSuccess(Result result);

    void backSaveSuccess(Result result);

    void getItemCodeSuccess(ItemCodeBean itemCodeBean);
    void getDataSuccess(Result result);

    void getDataFail(String msg);

    void updateSuccess(Result result);

    void createYSCYDSuccess(Result result);

    void checkPhdSuccess(Result result);
}
