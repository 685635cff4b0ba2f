/*
 * Unlike the other views here it does not extend BaseView, declaring only ZTItemResult and
 * failure-message callbacks.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.model.ZTItemResult;

public interface ZTItemView {
    void getDataSuccess(ZTItemResult result);
    void getDataFail(String msg);
}
