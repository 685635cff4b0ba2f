/*
 * Submits a new reimbursement as a multipart request and fetches the lookup data its form needs:
 * the fee types, and a report id for a date and shop. Each method sends one request through the
 * inherited apiStores via addSubscription. Its ApiCallback routes success to a method of its own
 * on NewReimbursementView, while every failure goes to the shared getDataFail. Loading is hidden
 * in onSuccess, onFailure and onFinish alike.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.ReimburseFeeType;
import com.lanronex.kdgtools.model.ReportIdModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.NewReimbursementView;

import java.util.Map;

import okhttp3.RequestBody;

public class NewReimbursementPresenter extends BasePresenter<NewReimbursementView> {

    public NewReimbursementPresenter(NewReimbursementView newReimbursementView) {
        attachView(newReimbursementView);
    }

    /**
     * Every field arrives as a prepared okhttp3 RequestBody and the files as a map of named parts,
     * so the caller encodes each value. This method passes all fifteen arguments on without
     * checking or changing them.
     */
    public void submitReimbursement(Map<String, RequestBody> fileParams, RequestBody reimbursementUserName, RequestBody reimbursementName,
                                    RequestBody reimbursementType, RequestBody reimbursementShop, RequestBody reimbursementMoney, RequestBody remark,
                                    RequestBody submitPhone, RequestBody userType, RequestBody submitName, RequestBody detail,
                                    RequestBody reportId, RequestBody reimbursementDate, RequestBody fare, RequestBody appVersion) {

        // The arguments are matched to submitNewReimbursement by position, so this order must
        // follow its parameter order. Swapping two RequestBody values would still compile.
        addSubscription(apiStores.submitNewReimbursement(fileParams, reimbursementUserName, reimbursementName,
                reimbursementType, reimbursementShop, reimbursementMoney, remark,
                submitPhone, userType, submitName, detail, reportId, reimbursementDate, fare, appVersion),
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
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Fee types come back through getTypeSuccess rather than getDataSuccess, so the view can tell
     * this response apart from the submit result.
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
                        // hideLoading is called here as well as in onSuccess and onFailure, so the
                        // view may see it more than once for one request.
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Looks up a report id by date and shop name. The result goes to getIdSuccess.
     */
    public void getReportId(String date, String shopName) {
        addSubscription(apiStores.getReportId(date, shopName),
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
