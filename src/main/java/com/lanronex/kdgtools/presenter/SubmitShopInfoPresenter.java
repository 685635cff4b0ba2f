/*
 * Sends a shop's details and photo sets as one multipart request and reports the IsUpdateModel
 * reply, or an error message, to a SubmitShopInfoView. The presenter does no checking or
 * conversion of its own. It passes every argument to apiStores.submitShopInfo in the same order,
 * where the twelve strings become query parameters and the RequestBody values become multipart
 * parts.
 */
package com.lanronex.kdgtools.presenter;

import com.lanronex.kdgtools.base.BasePresenter;
import com.lanronex.kdgtools.model.IsUpdateModel;
import com.lanronex.kdgtools.retrofit.ApiCallback;
import com.lanronex.kdgtools.view.SubmitShopInfoView;

import java.util.Map;

import okhttp3.RequestBody;

public class SubmitShopInfoPresenter extends BasePresenter<SubmitShopInfoView> {
    public SubmitShopInfoPresenter(SubmitShopInfoView submitShopInfoView) {
        attachView(submitShopInfoView);
    }

    public void submitShopInfo(String shopID, String shopName, String address, String rent, String ztArea, String zdArea, String containerNumber
            , String windowWidth, String warehouseHeight, String warehouseRL, String backupWarehouseDistance, String backupWarehouseRL,
                               RequestBody portrait, Map<String, RequestBody> photoFaceList, Map<String, RequestBody> photoDisplayFrontList,
                               Map<String, RequestBody> photoDisplayBackList, Map<String, RequestBody> backupWarehouseList,
                               Map<String, RequestBody> warehouseList, Map<String, RequestBody> photoEnvironmentList,
                               Map<String, RequestBody> contractList, Map<String, RequestBody> licenseList) {
        addSubscription(apiStores.submitShopInfo(shopID, shopName, address, rent, ztArea, zdArea, containerNumber
                , windowWidth, warehouseHeight, warehouseRL, backupWarehouseDistance, backupWarehouseRL,
                portrait, photoFaceList, photoDisplayFrontList, photoDisplayBackList, backupWarehouseList, warehouseList, photoEnvironmentList,
                contractList, licenseList), new ApiCallback<IsUpdateModel>() {
            @Override
            public void onSuccess(IsUpdateModel model) {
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


}
