/*
 * Extends BaseView with callbacks for an ItemCodeBean, a generic Result, an InfoBean and a failure
 * message; the single message callback is the only failure path declared.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.Result;

public interface HDTCView extends BaseView {
    void getItemCodeSuccess(ItemCodeBean model);
    void getDataSuccess(Result result);
    void getDataFail(String msg);

    void getInfoSuccess(InfoBean infoBean);
}
