package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.RepairTypeModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.AddRepairView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for the repair form. It loads the repair types and submits a repair with six extra
 * request-body parts.
 */
public class AddRepairPresenter extends BasePresenter<AddRepairView> {

    public AddRepairPresenter(AddRepairView view) {
        attachView(view);
    }

    public void getRepairType() {
        // Nothing here shows the loading indicator; it only hides it. hideLoading is called in
        // each callback and again in onFinish, so the view must tolerate repeated calls.
        addSubscription(apiStores.getRepairType(), new ApiCallback<RepairTypeModel>() {
            @Override
            public void onSuccess(RepairTypeModel model) {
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
     * body1 to body6 are passed by position to apiStores.submitRepair, so swapping two arguments
     * changes which part the server receives.
     */
    public void submitRepair(Map<String, RequestBody> repair,RequestBody body1,RequestBody body2,RequestBody body3,
                             RequestBody body4,RequestBody body5,RequestBody body6) {
        addSubscription(apiStores.submitRepair(repair, body1, body2, body3, body4, body5, body6),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        // Success goes to submitSuccess rather than getDataSuccess, so the view
                        // can tell a submit result apart from the repair-type list.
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
