/*
 * Declares the Retrofit service interface for the app's server calls. Each method maps to one HTTP
 * request and returns an RxJava Observable of the parsed reply, which presenters pass to
 * addSubscription. Retrofit uses full URLs in annotations in place of the base URL. Several of
 * them repeat the API_SERVER_URL host, while others point to another port or to localhost. Paths
 * starting with a slash resolve against the host root of the base URL, and paths without one
 * resolve against its path. The RxJava adapter only sends a request once its Observable is
 * subscribed.
 */
package com.lanronex.kdgtools.retrofit;

import com.lanronex.kdgtools.model.CheckPHResultBean;
import com.lanronex.kdgtools.model.CustomRequestParam;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.model.FareFilter;
import com.lanronex.kdgtools.model.GroupDetailModel;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.IposThdInput;
import com.lanronex.kdgtools.model.IsUpdateModel;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.ItemNameModel;
import com.lanronex.kdgtools.model.ItemPriceModel;
import com.lanronex.kdgtools.model.LocalInfo;
import com.lanronex.kdgtools.model.LoginModel;
import com.lanronex.kdgtools.model.ManagerShopModel;
import com.lanronex.kdgtools.model.OrderCodesModel;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.model.PdListModel;
import com.lanronex.kdgtools.model.PdSaveCodeModel;
import com.lanronex.kdgtools.model.RecommandItemFilter;
import com.lanronex.kdgtools.model.ReimburseFeeType;
import com.lanronex.kdgtools.model.ReimburseReport;
import com.lanronex.kdgtools.model.ReimburseReportFilter;
import com.lanronex.kdgtools.model.RepairModel;
import com.lanronex.kdgtools.model.RepairTypeModel;
import com.lanronex.kdgtools.model.ReportIdModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SPSX;
import com.lanronex.kdgtools.model.SaveCodeModel;
import com.lanronex.kdgtools.model.ScanCodeNumber;
import com.lanronex.kdgtools.model.ScanFileContentModel;
import com.lanronex.kdgtools.model.ShopItemStockModel;
import com.lanronex.kdgtools.model.ShopNameModel;
import com.lanronex.kdgtools.model.ShopNoModel;
import com.lanronex.kdgtools.model.ShopPhIssueFilter;
import com.lanronex.kdgtools.model.ShopStockFilter;
import com.lanronex.kdgtools.model.ShopStockInforModel;
import com.lanronex.kdgtools.model.ShopThIssue;
import com.lanronex.kdgtools.model.TempOrder;
import com.lanronex.kdgtools.model.TempPDOrder;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.model.YSCYDBean;
import com.lanronex.kdgtools.model.ZTItemResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiStores {
    /**
     * Retrofit.Builder rejects a base URL whose path does not end in a slash, and this value meets
     * that rule.
     */
    String API_SERVER_URL = "http://www.shop-api.example:8002/";

    /**
     * The username fills the segment named qrr. Both values are URL-encoded as single segments, so
     * a slash inside them becomes %2F rather than a new segment.
     */
    @PUT("/api/iposZdjhd/check/{orderId}/{qrr}")
    Observable<Result> checkPHD(@Path("orderId") String orderId, @Path("qrr") String username);

    /**
     * This is a paged search. The filter goes as the body, serialised by the configured converter,
     * while page and pageSize fill the path. A null Integer in either makes Retrofit throw while
     * building the request.
     */
    @POST("http://www.shop-api.example:8002/api/shopphIssue/search/{page}/{pageSize}")
    Observable<ShopThIssue> getShopPhIssue(@Body ShopPhIssueFilter shopPhIssueFilter, @Path("page") Integer page,
                                           @Path("pageSize") Integer pageSize);

    @DELETE("http://www.shop-api.example:8002/api/shopphIssue/{id}")
    Observable<Result> deleteItem(@Path("id") int id);

    @Multipart
    @POST("http://www.shop-api.example:8002/api/shopphIssue/add")
    Observable<Result> submitIssue(@PartMap Map<String, RequestBody> fileList, @Part("shopId") RequestBody shopId, @Part("shopName") RequestBody shopName, @Part("itemId") RequestBody itemId,
                                   @Part("itemName") RequestBody itemName, @Part("color") RequestBody color, @Part("size") RequestBody size,
                                   @Part("phDate") RequestBody phDate, @Part("remark") RequestBody remark);


    /**
     * This absolute URL uses port 1435 and a different path root from the port 8002 URLs.
     */
    @POST("http://www.shop-api.example:1435/hhren/storeAchievement/getListByGroup")
    Observable<GroupDetailModel> getGroupDetailByID(@Body CustomRequestParam customRequestParam);


    @GET("/api/phCheck/saveCode/{orderId}")
    Observable<SaveCodeModel> getSaveCode(@Path("orderId") String orderId);

    @GET("/api/phCheck/pdCode/{shopId}")
    Observable<PdSaveCodeModel> getSavePdCode(@Path("shopId") String shopId);

    @POST("/api/phCheck/saveTempOrder")
    Observable<Result> saveCode(@Body TempOrder tempOrder);

    /**
     * deleteSave sends its key in the body of a POST, while deletePdSave below puts its key in a
     * DELETE path.
     */
    @POST("/api/phCheck/deleteTempOrder")
    Observable<Result> deleteSave(@Body ScanCodeNumber orderId);

    @POST("/api/pass/shopFareCheck/filter")
    Observable<FareCheckModel> getFareList(@Body FareFilter body);

    /**
     * The body type is the detail row class nested in FareCheckModel, which getFareList returns.
     * Rows read there can therefore be edited and sent back in one PUT.
     */
    @PUT("/api/pass/shopFareCheck")
    Observable<Result> updateFareDetail(@Body ArrayList<FareCheckModel.DataBean.ListBean.DetailListBean> list);

    /**
     * There is no leading slash, so this path is appended to the base URL's path, like the item/
     * and distribution/ paths. Both shop names are encoded as single segments.
     */
    @GET("cangku/getSameQDByShop/{loginShopName}/{shopName}")
    Observable<ShopNameModel> getSameShop(@Path("loginShopName") String loginShopName, @Path("shopName") String shopName);

    @GET("/cangku/getShopInfoByShopName/{shopName}")
    Observable<ShopNameModel> getShopName(@Path("shopName") String shopName);

    @POST("distribution/getPHMXByOrderID")
    Observable<OrderCodesModel> getOrderCodes(@Body ArrayList<String> orderIDs);

    @GET("/api/pass/dailyReport/reportId/{date}/{shopName}")
    Observable<ReportIdModel> getReportId(@Path("date") String date, @Path("shopName") String shopName);


    @GET("item/itemCode")
    Observable<ItemCodeBean> getItemCodes();

    @GET("/fjsx10")
    Observable<SPSX> getSx();

    @POST("/yscyd/addByCode")
    Observable<Result> creatorYSCYD(@Body YSCYDBean yscydBean);

    @GET("/item/getColorByNo/{itemId}")
    Observable<InfoBean> getInfoByNo(@Path("itemId") String itemNo);

    @POST("/api/iposZdthd")
    Observable<Result> submitCodes(@Body IposThdInput iposThdInput);

    @GET("http://www.shop-api.example:8002/item/getItemPriceByShop/{shopID}/{item}")
    Observable<ItemPriceModel> getItemPrice(@Path("shopID") String shopID, @Path("item") String item);

    @POST("/api/phCheck/uploadResult")
    Observable<Result> submitCheckResult(@Body CheckPHResultBean list);

    /**
     * The body is a bare String, so what is sent depends on the configured converter. A Gson
     * converter, for example, would send the item A1 as the quoted JSON string "A1".
     */
    @POST("/item/getItemInfoByItem")
    Observable<ItemNameModel> getItemInfo(@Body String item);

    @POST("api/pass/scanTitle")
    Observable<Result> submitPdCodes(@Body ScanFileContentModel scanFileContentModel);

    @PUT("/api/shopRepair/finisRepair")
    Observable<Result> finishRepair(@Body ReimburseReportFilter reimburseReportFilter);

    @GET("item/getLikeNo/{itemId}")
    Observable<ShopNoModel> getItemNoName(@Path("itemId") String itemId);

    @GET("/api/pass/expenditure")
    Observable<ReimburseFeeType> getReimburseType();

    @GET("api/shopRepairType/child")
    Observable<RepairTypeModel> getRepairType();

    /**
     * page and size are primitives here, so unlike getShopPhIssue they cannot be null. getRepair
     * shares the same filter type.
     */
    @POST("/api/pass/reimburseReport/search/{page}/{size}")
    Observable<ReimburseReport> getReimbursement(@Body ReimburseReportFilter reimburseReportFilter,
                                                 @Path("page") int page, @Path("size") int size);

    @POST("/api/shopRepair/search/{page}/{size}")
    Observable<RepairModel> getRepair(@Body ReimburseReportFilter reimburseReportFilter,
                                      @Path("page") int page, @Path("size") int size);

    @GET("/api/pass/scanTitle/getDataByShop/{shop}")
    Observable<PdListModel> getPDList(@Path("shop") String shop);

    /**
     * Text fields are sent as separate form-data parts named in their annotations, next to one
     * part for each file in the map.
     */
    @Multipart
    @POST("/api/shopRepair/add")
    Observable<Result> submitRepair(@PartMap Map<String, RequestBody> fileList,
                                    @Part("repairName") RequestBody repairName,
                                    @Part("repairType") RequestBody repairType,
                                    @Part("repairDes") RequestBody repairDes,
                                    @Part("shopName") RequestBody shopName,
                                    @Part("phone") RequestBody phone,
                                    @Part("name") RequestBody name);

    @DELETE("/api/pass/scanTitle/{id}")
    Observable<Result> deleteFile(@Path("id") String id);

    @DELETE("/api/shopRepair/{id}")
    Observable<Result> deleteRepair(@Path("id") String id);

    /**
     * The twelve strings go as URL query parameters, not parts. Each is URL-encoded, and a null
     * one is skipped. The distance goes under the key backupWarehouseDistence, and only that
     * annotation value reaches the server. The portrait part is named file. Keys repeated across
     * the eight maps produce several parts with the same name.
     */
    @Multipart
    @POST("Selector_war/shopInfo_upload")
    Observable<IsUpdateModel> submitShopInfo(@Query("shopID") String shopID,
                                             @Query("shopName") String shopName,
                                             @Query("address") String address,
                                             @Query("rent") String rent,
                                             @Query("ZTArea") String ZTArea,
                                             @Query("ZDArea") String ZDArea,
                                             @Query("containerNumber") String containerNumber,
                                             @Query("windowWidth") String windowWidth,
                                             @Query("warehouseHeight") String warehouseHeight,
                                             @Query("warehouseRL") String warehouseRL,
                                             @Query("backupWarehouseDistence") String backupWarehouseDistence,
                                             @Query("backupWarehouseRL") String backupWarehouseRL,

                                             @Part("file") RequestBody portrait,
                                             @PartMap Map<String, RequestBody> photoFaceList,
                                             @PartMap Map<String, RequestBody> photoDisplayFrontList,
                                             @PartMap Map<String, RequestBody> photoDisplayBackList,
                                             @PartMap Map<String, RequestBody> backupWarehouseList,
                                             @PartMap Map<String, RequestBody> warehouseList,
                                             @PartMap Map<String, RequestBody> photoEnvironmentList,
                                             @PartMap Map<String, RequestBody> contractList,
                                             @PartMap Map<String, RequestBody> licenseList);


    /**
     * This sends fourteen text parts plus the file map, and the caller must wrap each value,
     * including appVersion and reportId, in a RequestBody.
     */
    @Multipart
    @POST("http://www.shop-api.example:8002/api/pass/reimburseReport/add")
    Observable<Result> submitNewReimbursement(@PartMap Map<String, RequestBody> fileList,
                                              @Part("reimbursementUserName") RequestBody reimbursementUserName,
                                              @Part("reimbursementName") RequestBody reimbursementName,
                                              @Part("reimbursementType") RequestBody reimbursementType,
                                              @Part("reimbursementShop") RequestBody reimbursementShop,
                                              @Part("reimbursementMoney") RequestBody reimbursementMoney,
                                              @Part("remark") RequestBody remark,
                                              @Part("submitPhone") RequestBody submitPhone,
                                              @Part("userType") RequestBody userType,
                                              @Part("submitName") RequestBody submitName,
                                              @Part("detail") RequestBody detail,
                                              @Part("reportId") RequestBody reportId,
                                              @Part("reimbursementDate") RequestBody reimbursementDate,
                                              @Part("fare") RequestBody fare,
                                              @Part("appVersion") RequestBody appVersion
    );


    @DELETE("/api/pass/reimburseReport/{id}")
    Observable<Result> deleteReimburseReport(@Path("id") String id);

    /**
     * On an Android device, localhost is the device's own loopback address.
     */
    @GET("http://localhost:18021/conversationList/json")
    Observable<Result> test();

    @GET("/api/iposspkc/find/{type}/{shopId}/{itemId}")
    Observable<ShopItemStockModel> getItemStock(@Path("type") String type, @Path("shopId") String shopId, @Path("itemId") String itemId);

    @GET("distribution/getPHByShop/{shopID}")
    Observable<OrderListModel> getOrderList(@Path("shopID") String shopID);

    @POST("http://www.shop-api.example:8002/api/pass/recommandItem/searchFilter")
    Observable<ZTItemResult> getZTItem(@Body RecommandItemFilter recommandItemFilter);

    /**
     * SavePdCode, getSavePdCode and deletePdSave all sit under /api/phCheck. The other two key by
     * shopId in the path, while this one carries everything in its body.
     */
    @POST("/api/phCheck/savePd")
    Observable<Result> SavePdCode(@Body TempPDOrder tempOrder);

    /**
     * This posts the same IposThdInput body as submitCodes, but to an absolute addHDD URL rather
     * than the relative /api/iposZdthd path.
     */
    @POST("http://www.shop-api.example:8002/api/iposZdthd/addHDD")
    Observable<Result> createYCD(@Body IposThdInput iposThdInput);

    @DELETE("/api/phCheck/deletePdOrder/{shopId}")
    Observable<Result> deletePdSave(@Path("shopId") String shopId);

    /**
     * If userID is null, Retrofit drops the query parameter entirely.
     */
    @GET("http://www.shop-api.example:1435/selector/app/getStoreByManager")
    Observable<ManagerShopModel> getShop(@Query("userID") String userID);

    /**
     * createPdf and getStockInfo post the same ShopStockFilter. createPdf's reply is parsed only
     * as a generic Result.
     */
    @POST("http://www.shop-api.example:8002/stock/getShopStockFile")
    Observable<Result> createPdf(@Body ShopStockFilter shopStockFilter);

    /**
     * register uses a relative path while login uses an absolute URL, so the two reach different
     * hosts if the base URL points elsewhere.
     */
    @POST("/api/userInfo")
    Observable<Result> register(@Body User user);

    @POST("http://www.shop-api.example:8002/stock/getZKStockByShopName")
    Observable<ShopStockInforModel> getStockInfo(@Body ShopStockFilter shopStockFilter);

    @POST("http://www.shop-api.example:8002/api/userInfo/login")
    Observable<LoginModel> login(@Body User user);

    @POST("local")
    Observable<Result> subLocalInfo(@Body LocalInfo localInfo);

}
