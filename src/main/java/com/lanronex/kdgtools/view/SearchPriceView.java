/*
 * Extends BaseView with one callback for an ItemPriceModel and one for a failure message.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ItemPriceModel;

public interface SearchPriceView extends BaseView {
    void getDataSuccess(ItemPriceModel itemPriceModel);
    void getDataFail(String msg);
}
