/*
 * Extends BaseView with a FareCheckModel callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.FareCheckModel;

public interface ShopFareView extends BaseView {
    void getDataSuccess(FareCheckModel model);
    void getDataFail(String msg);
}
