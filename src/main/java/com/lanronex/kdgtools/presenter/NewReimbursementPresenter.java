package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ReimburseFeeType;
import com.lanronex.kdgtools.model.ReportIdModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.NewReimbursementView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for a new reimbursement entry. It loads fee types, resolves a report id and submits
 * the form.
 */
public class NewReimbursementPresenter extends BasePresenter<NewReimbursementView> {

    public NewReimbursementPresenter(NewReimbursementView newReimbursementView) {
        attachView(newReimbursementView);
    }

    /**
     * fileParams holds the attached file parts, and every form field arrives as its own
     * RequestBody. They are forwarded by position, so this order must match the parameter list of
     * submitNewReimbursement.
     */
    public void submitReimbursement(Map<String, RequestBody> fileParams, RequestBody payType, RequestBody organizationId,
                                    RequestBody reportType, RequestBody calculateMethod, RequestBody ponsorId, RequestBody feeTypeId,
                                    RequestBody feeContent, RequestBody invoiceCount, RequestBody expenseDate, RequestBody invoiceType,
                                    RequestBody remark, RequestBody itemCode, RequestBody amount, RequestBody reportId) {

        addSubscription(apiStores.submitNewReimbursement(fileParams, payType, organizationId,
                reportType, calculateMethod, ponsorId, feeTypeId,
                feeContent, invoiceCount, expenseDate, invoiceType, remark, itemCode, amount, reportId),
                new ApiCallback<Result>() {
                    @Override
                    public void onSuccess(Result model) {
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
                        // Loading is also hidden in each branch above, so the view may see
                        // hideLoading twice per request.
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Loads fee types for the view through getTypeSuccess. A failure uses getDataFail, which
     * submit failures share, so that callback alone does not tell which call failed.
     */
    public void getReimburseType() {
        addSubscription(apiStores.getReimburseType(),
                new ApiCallback<ReimburseFeeType>() {
                    @Override
                    public void onSuccess(ReimburseFeeType model) {
                        mvpView.getTypeSuccess(model);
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
     * Looks up a report id by code and type. The result goes to getIdSuccess.
     */
    public void getReportId(String reportCode, String reportType) {
        addSubscription(apiStores.getReportId(reportCode, reportType),
                new ApiCallback<ReportIdModel>() {
                    @Override
                    public void onSuccess(ReportIdModel model) {
                        mvpView.getIdSuccess(model);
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
