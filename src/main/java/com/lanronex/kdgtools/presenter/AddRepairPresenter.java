/*
 * Connects the add-repair screen to two server calls: a lookup of repair types and a multipart
 * repair submission. Each method hands one apiStores request and an ApiCallback to
 * addSubscription, and the callback reports back through mvpView. The two successes go to
 * different view methods, while both failures go to getDataFail. Neither method calls showLoading,
 * so any loading indicator must be shown by the caller before a request starts.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.RepairTypeModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.AddRepairView;

import java.util.Map;

import okhttp3.RequestBody;

public class AddRepairPresenter extends BasePresenter<AddRepairView> {

    public AddRepairPresenter(AddRepairView view) {
        attachView(view);
    }

    public void getRepairType() {
        addSubscription(apiStores.getRepairType(), new ApiCallback<RepairTypeModel>() {
            @Override
            public void onSuccess(RepairTypeModel model) {
                // hideLoading is requested here, in onFailure and again in onFinish, so the view's
                // hideLoading should cope with being called more than once.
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
     * The six parts are passed by position to apiStores.submitRepair, so swapping two arguments
     * changes which part the server receives.
     */
    public void submitRepair(Map<String, RequestBody> repair,RequestBody repairName,RequestBody repairType,RequestBody repairDes,
                             RequestBody shopName,RequestBody phone,RequestBody name) {
        // repair is a map of named parts sent alongside the six single parts.
        addSubscription(apiStores.submitRepair(repair, repairName, repairType, repairDes, shopName, phone, name),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        // A successful submit goes to submitSuccess rather than getDataSuccess, so
                        // the view can tell it apart from the repair-type list.
                        mvpView.submitSuccess(model);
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
