/*
 * Extends BaseView with callbacks for an ItemNameModel, a ShopItemStockModel and a failure
 * message, giving the stock result its own method.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.ItemNameModel;
import com.lanronex.kdgtools.model.ShopItemStockModel;

public interface ItemStockView extends BaseView {
    void getDataSuccess(ItemNameModel model);
    void getDataFail(String msg);

    void getStockDataSuccess(ShopItemStockModel stockModel);
}
