/*
 * Looks up the price of an item for a shop with one request through addSubscription, and passes
 * the ItemPriceModel or an error message to SearchPriceView.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ItemPriceModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.SearchPriceView;

public class SearchPricePresenter extends BasePresenter<SearchPriceView> {
    public SearchPricePresenter(SearchPriceView searchPriceView) {
        attachView(searchPriceView);
    }

    /**
     * shopId comes before item, matching getItemPrice. Loading is hidden only in onFinish, not
     * in the result callbacks.
     */
    public void getItemPrice(String shopId, String item) {
        addSubscription(apiStores.getItemPrice(shopId, item),
                new ApiCallback<ItemPriceModel>() {
                    @Override
                    public void onSuccess(ItemPriceModel model) {
                        // The price model is handed to the view as received; none of its fields is
                        // read here.
                        mvpView.getDataSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure passes on only the message text and nothing of the request,
                        // such as the item searched for. The view must keep that itself if it
                        // wants to show it.
                        mvpView.getDataFail(msg);

                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

}
