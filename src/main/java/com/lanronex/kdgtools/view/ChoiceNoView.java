/*
 * Extends BaseView with a callback receiving a ShopNoModel and another receiving a failure
 * message.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ShopNoModel;

public interface ChoiceNoView extends BaseView {
    void getDataSuccess(ShopNoModel model);
    void getDataFail(String msg);
}
