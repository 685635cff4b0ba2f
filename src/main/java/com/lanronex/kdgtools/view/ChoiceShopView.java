/*
 * Extends BaseView with a callback receiving a ShopNameModel and another receiving a failure
 * message.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ShopNameModel;

public interface ChoiceShopView extends BaseView {
    void getDataSuccess(ShopNameModel model);
    void getDataFail(String msg);
}
