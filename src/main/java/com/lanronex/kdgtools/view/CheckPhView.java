/*
 * Extends BaseView with one callback for an OrderListModel and one for a failure message string.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.OrderListModel;

public interface CheckPhView extends BaseView {
    void getDataSuccess(OrderListModel orderListModel);
    void getDataFail(String msg);
}
