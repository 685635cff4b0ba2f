/*
 * Loads pages of reimbursement reports and deletes a single report on the server, passing each
 * outcome back to the attached NewReimbursementListView. Each public method builds one request
 * through the inherited apiStores and hands it, with an ApiCallback, to addSubscription. The
 * callbacks then report to the view through mvpView. The view is given in the constructor because
 * the callbacks rely on it being attached.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ReimburseReport;
import com.lanronex.kdgtools.model.ReimburseReportFilter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.NewReimbursementListView;

public class NewReimbursementListPresenter extends BasePresenter<NewReimbursementListView> {

    public NewReimbursementListPresenter(NewReimbursementListView newReimbursementListView) {
        attachView(newReimbursementListView);
    }


    /**
     * page and pageSize go to the request unchanged beside the filter, so paging rules such as the
     * number of the first page are left to the caller and the server.
     */
    public void getReimbursement(ReimburseReportFilter param, int page, int pageSize) {
        addSubscription(apiStores.getReimbursement(param, page, pageSize),
                new ApiCallback<ReimburseReport>() {
                    @Override
                    public void onSuccess(ReimburseReport model) {
                        mvpView.getDataSuccess(model);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the loading indicator is hidden before the error message is
                        // shown, the reverse of the order used on success.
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
     * A deletion result goes to deleteSuccess, but a failure goes to the same getDataFail used for
     * loading, so the view cannot tell the two apart from the callback alone.
     */
    public void deleteReimburseReport(String id) {
        addSubscription(apiStores.deleteReimburseReport(id),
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
}
