/*
 * Lists repair records a page at a time, deletes one by id and marks repairs finished, sending
 * each outcome to RepairView. Each method issues a single request through addSubscription.
 * Successes go to getDataSuccess, deleteSuccess or updateSuccess, and every failure goes to
 * getDataFail. hideLoading is called in all three callbacks of every request.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ReimburseReportFilter;
import com.lanronex.kdgtools.model.RepairModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.RepairView;

public class RepairPresenter extends BasePresenter<RepairView> {
    public RepairPresenter(RepairView repairView) {
        attachView(repairView);
    }

    /**
     * The repair list reuses ReimburseReportFilter, the filter type of the reimbursement list, and
     * passes pageNumber and pageSize beside it unchanged.
     */
    public void getRepair(ReimburseReportFilter filter, int pageNumber, int pageSize) {
        addSubscription(apiStores.getRepair(filter, pageNumber, pageSize),
                new ApiCallback<RepairModel>() {
                    @Override
                    public void onSuccess(RepairModel model) {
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
     * repairId is passed as a String, and the result goes to deleteSuccess.
     */
    public void deleteRepair(String repairId) {
        addSubscription(apiStores.deleteRepair(repairId),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        mvpView.deleteSuccess(model);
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
     * Takes the same filter type as getRepair rather than an id, and the whole filter is sent as
     * the request.
     */
    public void finishRepair(ReimburseReportFilter filter) {
        addSubscription(apiStores.finishRepair(filter),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
                        // Completion is reported through updateSuccess, so the view handles it
                        // apart from a list load or a delete.
                        mvpView.updateSuccess(model);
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
