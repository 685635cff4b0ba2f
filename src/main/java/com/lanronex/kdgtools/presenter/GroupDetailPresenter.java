/*
 * Loads a group's detail and one shop's information for the group-detail view. getGroupDetailByID
 * shows the loading indicator itself, while getShop relies on the caller to show it, and both hide
 * it in onFinish. Results reach getDataSuccess and getShopSuccess respectively, and errors reach
 * getDataFail.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.CustomRequestParam;
import com.lanronex.kdgtools.model.GroupDetailModel;
import com.lanronex.kdgtools.model.ManagerShopModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.GroupDetailView;

/**
 * 集团明细的presenter层
 */
public class GroupDetailPresenter extends BasePresenter<GroupDetailView> {

    public GroupDetailPresenter(GroupDetailView view) {
        attachView(view);
    }

    /**
     * 根据集团号获取集团明细信息
     */
    public void getGroupDetailByID(CustomRequestParam customRequestParam) {
        mvpView.showLoading();
        addSubscription(apiStores.getGroupDetailByID(customRequestParam), new ApiCallback<GroupDetailModel>() {
            @Override
            public void onSuccess(GroupDetailModel model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 获取门店信息
     */
    public void getShop(String shopNo) {
        addSubscription(apiStores.getShop(shopNo), new ApiCallback<ManagerShopModel>() {
            @Override
            public void onSuccess(ManagerShopModel model) {
                mvpView.getShopSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                // getShop hides the indicator on failure as well as in onFinish, unlike
                // getGroupDetailByID, so the view's hideLoading must accept repeated calls.
                mvpView.getDataFail(msg);
                mvpView.hideLoading();
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
