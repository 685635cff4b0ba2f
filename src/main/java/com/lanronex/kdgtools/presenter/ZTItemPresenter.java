/*
 * Posts a RecommandItemFilter to the recommandItem search endpoint and passes the ZTItemResult, or
 * the error message, to a ZTItemView.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.RecommandItemFilter;
import com.lanronex.kdgtools.model.ZTItemResult;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ZTItemView;

public class ZTItemPresenter extends BasePresenter<ZTItemView> {
    public ZTItemPresenter(ZTItemView ztItemView) {
        attachView(ztItemView);
    }

    public void getZTItem(RecommandItemFilter recommandItemFilter) {
        addSubscription(apiStores.getZTItem(recommandItemFilter), new ApiCallback<ZTItemResult>() {
            @Override
            public void onSuccess(ZTItemResult model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            // This is left empty, so nothing is sent to the view when the request ends.
            // getDataSuccess and getDataFail are the only calls the view receives.
            @Override
            public void onFinish() {
            }
        });
    }
}
