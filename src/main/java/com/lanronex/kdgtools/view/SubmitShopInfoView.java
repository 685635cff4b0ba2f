/*
 * Extends BaseView with an IsUpdateModel callback and a failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.IsUpdateModel;

public interface SubmitShopInfoView extends BaseView {
    void getDataSuccess(IsUpdateModel model);
    void getDataFail(String msg);
}
