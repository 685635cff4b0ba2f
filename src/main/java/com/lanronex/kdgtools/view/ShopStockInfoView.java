/*
 * Extends BaseView with callbacks for a ShopStockInforModel, an SPSX value, a Result from
 * createSuccess, and a failure message string.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SPSX;
import com.lanronex.kdgtools.model.ShopStockInforModel;

public interface ShopStockInfoView extends BaseView{
    void getDataSuccess(ShopStockInforModel model);
    void getDataFail(String msg);

    void getSxSuccess(SPSX spsx);
    void createSuccess(Result result);
}
