/*
 * Extends BaseView with callbacks for a generic Result, an ItemCodeBean, an InfoBean and a failure
 * message, the same four signatures HDTCView declares.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.Result;

public interface ShopThView extends BaseView {
    void getDataSuccess(Result result);

    void getItemCodeSuccess(ItemCodeBean itemCodeBean);

    void getDataFail(String msg);

    void getInfoSuccess(InfoBean infoBean);
}
