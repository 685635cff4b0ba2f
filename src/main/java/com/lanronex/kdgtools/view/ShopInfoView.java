/*
 * Extends BaseView with a ShopInfoModel callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ShopInfoModel;

public interface ShopInfoView extends BaseView {
    void getDataSuccess(ShopInfoModel model);
    void getDataFail(String msg);
}
