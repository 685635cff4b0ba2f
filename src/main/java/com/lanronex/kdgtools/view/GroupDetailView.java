/*
 * Extends BaseView with separate callbacks for a GroupDetailModel and a ManagerShopModel, plus one
 * for a failure message string.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.GroupDetailModel;
import com.lanronex.kdgtools.model.ManagerShopModel;

public interface GroupDetailView extends BaseView {
    void getDataSuccess(GroupDetailModel model);
    void getShopSuccess(ManagerShopModel model);
    void getDataFail(String msg);
}
