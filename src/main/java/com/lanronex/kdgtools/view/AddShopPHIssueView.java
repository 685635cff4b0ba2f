/*
 * Extends BaseView with three callbacks: one takes a Result, one an InfoBean, and one a failure
 * message string.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.Result;

public interface AddShopPHIssueView extends BaseView {
    void getDataSuccess(Result result);

    void getInfoSuccess(InfoBean infoBean);

    void getDataFail(String msg);
}
