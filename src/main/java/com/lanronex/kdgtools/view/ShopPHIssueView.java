/*
 * Extends BaseView with a ShopThIssue callback, a Result callback for deletion, and a
 * failure-message callback.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ShopThIssue;

public interface ShopPHIssueView extends BaseView {
    void getDataSuccess(ShopThIssue model);
    void deleteSuccess(Result result);
    void getDataFail(String msg);
}
