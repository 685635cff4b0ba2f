/*
 * Looks up the item-number categories for an item code and hands them to the choice view through
 * getDataSuccess, or hands an error message to getDataFail.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ShopNoModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.ChoiceNoView;

/**
 * 选择平台问题单分类的presenter
 */
public class ChoiceNoPresenter extends BasePresenter<ChoiceNoView> {

    public ChoiceNoPresenter(ChoiceNoView view) {
        attachView(view);
    }

    /**
     * 获取问题单分类
     */
    public void getItemNoName(String itemCode) {
        addSubscription(apiStores.getItemNoName(itemCode), new ApiCallback<ShopNoModel>() {
            @Override
            public void onSuccess(ShopNoModel model) {
                mvpView.getDataSuccess(model);
                // hideLoading is also requested in onFailure and onFinish, so the view should
                // accept repeated calls.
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
}
