/*
 * Looks up an item by number and the stock of an item for ItemStockView. getItemInfo reports to
 * getDataSuccess and getItemStock reports to getStockDataSuccess, while both send error messages
 * to getDataFail. Neither method shows the loading indicator, and each hides it on success, on
 * failure and in onFinish.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ItemNameModel;
import com.lanronex.kdgtools.model.ShopItemStockModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ItemStockView;

/**
 * 查询商品库存
 */
public class ItemStockPresenter extends BasePresenter<ItemStockView> {

    public ItemStockPresenter(ItemStockView view) {
        attachView(view);
    }

    public void getItemInfo(String item_no) {
        // item_no is passed unchanged, and the item details come back as an ItemNameModel.
        addSubscription(apiStores.getItemInfo(item_no), new ApiCallback<ItemNameModel>() {
            @Override
            public void onSuccess(ItemNameModel model) {
                mvpView.getDataSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * type, shopId and itemId all go into one request. Stock arrives through
     * getStockDataSuccess, so the view can tell it apart from the item lookup.
     */
    public void getItemStock(String type,String shopId,String itemId) {
        addSubscription(apiStores.getItemStock(type,shopId,itemId), new ApiCallback<ShopItemStockModel>() {
            @Override
            public void onSuccess(ShopItemStockModel model) {
                mvpView.getStockDataSuccess(model);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                // hideLoading runs before getDataFail, so the indicator is gone before the view
                // shows the error.
                mvpView.hideLoading();
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
