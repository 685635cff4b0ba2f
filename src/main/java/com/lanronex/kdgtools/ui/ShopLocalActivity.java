/*
 * Lets the user place the map over the shop's location and submit that point together with an
 * address. onCreate asks for location permission, then sets up the map, a location client that
 * reports a fix every second, and a reverse geocoder. Each fix passes through MyLocationListener:
 * navigateTo centres the camera only on the first fix and always moves the location marker, and
 * initLocal rebinds the recenter button to that fix. When a map move ends, the map centre becomes
 * latitude/longitude and is reverse-geocoded into addressTv. The submit button sends those values
 * with the stored shop id and name to the presenter.
 */
package com.lanronex.kdgtools.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityShopLocalBinding;
import com.lanronex.kdgtools.model.LocalInfo;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.ShopLocalPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ShopLocalView;

import java.util.List;

/**
 * 地址定位界面
 */
public class ShopLocalActivity extends MvpActivity<ShopLocalPresenter> implements ShopLocalView {

  private BaiduMap mBaiduMap;
  private LocationClient mLocationClient;
  private MapView bmapView;
  /**
   * Prefix added to every Logan entry this screen writes.
   */
  private final String TAG = "ShopLocalActivity : ";
  /**
   * Cleared after the first fix, so later fixes, one per second, stop pulling the camera back
   * while the user drags the map.
   */
  private boolean isFirstLocation = true; //是否首次定位
  ActivityShopLocalBinding binding;
  private GeoCoder geoCoder;
  /**
   * Boxed so that null means no map move has finished yet; the submit button checks for that
   * before sending.
   */
  private Double latitude; //纬度
  private Double longitude; //经度

  private static final String[] NEEDED_PERMISSIONS = new String[]{
      Manifest.permission.ACCESS_COARSE_LOCATION,   //地址权限
      Manifest.permission.ACCESS_FINE_LOCATION   //地址权限
  };

  private static final int ACTION_REQUEST_PERMISSIONS = 0x1;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityShopLocalBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The permission request is asynchronous, and the map and location client are set up right
    // after it without waiting for the answer.
    requestPhonePermissions();

    try {
      initMap();
    } catch (Exception e) {
      // Any exception from initMap ends onCreate as an unchecked exception.
      throw new RuntimeException(e);
    }

    initGeoCoder();

    initView();

    Logan.w(TAG + " 访问了页面 ", 2);
  }


  /**
   * 申请权限   安卓6.0申请动态权限
   */
  private void requestPhonePermissions() {

    if (!checkPermissions(NEEDED_PERMISSIONS)) {
      ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
    }
  }


  /**
   * 检测是否所有的权限都已经授权
   */
  protected boolean checkPermissions(String[] permissions) {
    // A null or empty array counts as all granted.
    if (permissions == null || permissions.length == 0) {
      return true;
    }
    boolean allGranted = true;
    for (String permission : permissions) {

      // Once one permission is denied, && skips checkSelfPermission for the rest, and the result
      // stays false.
      allGranted = allGranted
          && ContextCompat.checkSelfPermission(this, permission)
          == PackageManager.PERMISSION_GRANTED;
    }
    return allGranted;
  }


  private void initView() {

    binding.localInfoBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Read at click time, so values saved after the screen opened are the ones used.
        String shopId = SharedpreferenceUtils.getString(ShopLocalActivity.this, "shopID", "");
        String shopName = SharedpreferenceUtils.getString(ShopLocalActivity.this, "shopName", "");

        if (TextUtils.isEmpty(shopId)) {
          UIUtils.showToastSafe("店铺数据为空,");
          return;
        }
        if (latitude == null) {
          UIUtils.showToastSafe("正在定位,请稍后再试");
          return;
        }


        iosDialog.setGone().setTitle("提交定位")
            .setMsg("提交店铺定位信息?")
            .setPositiveButton("确定", new View.OnClickListener() {//为按钮设置文字及监听器
              @Override
              public void onClick(View v) {

                // This is whatever the last reverse geocode wrote, which can lag behind latitude
                // and longitude if a lookup is still pending or returned nothing.
                String address = binding.addressTv.getText().toString().trim();

                // latitude and longitude are the map centre from the last finished map move, not
                // the device's own fix.
                LocalInfo localInfo = new LocalInfo();
                localInfo.setShopId(shopId);
                localInfo.setShopName(shopName);
                localInfo.setLatitude(latitude);
                localInfo.setLongitude(longitude);
                localInfo.setAddress(address);

                dialog.show();
                Logan.w(TAG + " 提交店铺位置信息 " + localInfo.toString(), 2);
                mvpPresenter.subLocalInfo(localInfo);

              }
            })
            .setNegativeButton("取消", null) //为按钮设置文字及监听器
            .show();


      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    mBaiduMap.setMyLocationEnabled(true);

    Logan.w(TAG + " 初始化定位 ", 2);

    // initMap has already started the client, so on the first onStart this check prevents a second
    // start.
    if (!mLocationClient.isStarted()) {
      mLocationClient.start();
    }
  }


  /**
   * 初始化地图
   */
  private void initMap() throws Exception {

    Logan.w(TAG + " 初始化地图 ", 2);

    bmapView = binding.bmapView;  //找到地图控件

    mBaiduMap = binding.bmapView.getMap();
    mBaiduMap.setMyLocationEnabled(true);  //当前定位开起
    //开启室内地图
    mBaiduMap.setIndoorEnable(true);

    //定位服务的客户端
    mLocationClient = new LocationClient(getApplicationContext());
    LocationClientOption option = new LocationClientOption(); //配置定位SDK参数
    option.setOpenGps(true);// 是否打开GPS
    //设置坐标系
    option.setCoorType("bd09ll");
    //设置发起定位请求的间隔，单位为毫秒
    option.setScanSpan(1000);
    //设置是否需要地址信息
    option.setIsNeedAddress(true);
    //设置是否使用最新版本的街道信息结果
    option.setNeedNewVersionRgc(true);
    mLocationClient.setLocOption(option);
    //注册监听事件
    MyLocationListener myLocationListener = new MyLocationListener();
    mLocationClient.registerLocationListener(myLocationListener);  //注册监听函数
    mLocationClient.start();

    //地图状态变化监听
    mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus) {

      }

      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

      }

      @Override
      public void onMapStatusChange(MapStatus mapStatus) {

      }

      @Override
      public void onMapStatusChangeFinish(MapStatus mapStatus) {

        // The centre is taken only when a move ends, whether it came from a drag, navigateTo or
        // the recenter button, so intermediate positions are never stored.
        LatLng cenpt = mapStatus.target;   //获得地图范围的中心点坐标
        latitude = cenpt.latitude;
        longitude = cenpt.longitude;

        Logan.w(TAG + " 获取经纬度 ", 2);
        Logan.w(TAG + " latitude " + latitude, 2);
        Logan.w(TAG + " longitude " + longitude, 2);

        // 反Geo搜索
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
            .location(cenpt)
            .pageNum(0)  //第一页
            .pageSize(100));
      }
    });
  }

  private void initGeoCoder() {
    //编码功能
    // 初始化搜索模块，注册事件监听
    geoCoder = GeoCoder.newInstance();
    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
      @Override
      public void onGetGeoCodeResult(GeoCodeResult result) {

      }

      @Override
      public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or empty lookup leaves addressTv unchanged, so the previous address stays on
        // screen.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
          return;
        }

        List<PoiInfo> poiList = result.getPoiList();
        if (poiList != null && poiList.size() > 0) {
          // The address of the first point of interest stands for the whole location.
          PoiInfo poiInfo = poiList.get(0);

          binding.addressTv.setText(poiInfo.address);

          Logan.w(TAG + " 具体地址 " + binding.addressTv.getText(), 2);
        }
      }
    });
  }


  private void initLocal(BDLocation location) {
    // 设置点击事件，回到当前所在位置
    binding.btnLocal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // 要再次执行百度地图定位结果的回调
        mLocationClient.requestLocation();

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude()); //定位
        MapStatusUpdate msuUp = MapStatusUpdateFactory.newLatLng(latLng); //显示位置
        mBaiduMap.animateMapStatus(msuUp); //动态显示
        // Animates and then sets the same centre; the zoom that follows uses 16, one level below
        // the 17 used on the first fix.
        mBaiduMap.setMapStatus(msuUp);

        //地图缩放
        MapStatusUpdate msuZoom = MapStatusUpdateFactory.zoomTo(16f); //显示缩放
        mBaiduMap.animateMapStatus(msuZoom); //动态显示

      }
    });
  }

  public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
      // 当所在的位置等于null时，就直接return 不在执行下去
      if (location == null || bmapView == null) {
        return;
      }

      initLocal(location);   //设置回到当前位置按钮

      //移动效果
      navigateTo(location); //地址移动到当前位置

    }
  }

  private void navigateTo(BDLocation location) {

    //移动坐标
    double lng = location.getLongitude();
    double lat = location.getLatitude();
    //判断是否为首次定位
    if (isFirstLocation) {
      LatLng ll = new LatLng(lat, lng);
      //Builder:生成一个MapStatus对象用于地图状态更新
      MapStatus mMapStatus = new MapStatus.Builder()
          .target(ll)
          //放大级别
          .zoom(17.0f)
          .build();

      //生成MapStatusUpdate对象，这个对象可以直接用于设置地图更新的状态属性。
      MapStatusUpdate msu1 = MapStatusUpdateFactory.newMapStatus(mMapStatus);
      // Happens only on the first fix: the camera moves to the fix at zoom 17, and later fixes
      // leave the camera where the user put it.
      mBaiduMap.animateMapStatus(msu1);
      //重新赋值为false表示不是第一次定位 下次不再初始化定位
      isFirstLocation = false;
    }

    //定位数据构造器
    MyLocationData.Builder builder = new MyLocationData.Builder();
    //设置经纬度
    builder.latitude(location.getLatitude());
    builder.longitude(location.getLongitude());
    //获取定位数据
    MyLocationData data = builder.build();
    //设置
    mBaiduMap.setMyLocationData(data);
  }

  @Override
  public void onResume() {
    // The MapView must receive the activity's lifecycle calls, here and in onPause and onDestroy.
    bmapView.onResume();
    super.onResume();
  }


  @Override
  public void onPause() {
    bmapView.onPause();
    super.onPause();
  }


  @Override
  public void onDestroy() {
    // Location updates are stopped before the map view and geocoder are released.
    mLocationClient.stop();  //停止定位
    mBaiduMap.setMyLocationEnabled(false); //关闭当前定位
    bmapView.onDestroy();  //销毁地图
    geoCoder.destroy();  //释放检索实例
    super.onDestroy();
  }

  @Override
  protected ShopLocalPresenter createPresenter() {
    return new ShopLocalPresenter(this);
  }

  @Override
  public void getDataSuccess(Result result) {

    // The content of result is not checked; any success callback counts as submitted.
    dialog.dismiss();
    Logan.w(TAG + "提交地址成功 ", 2);
    UIUtils.showToastSafe("提交数据成功");

  }

  @Override
  public void getDataFail(String msg) {
    dialog.dismiss();

    // The server message goes only to the Logan log; the user sees a fixed error text.
    Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
    UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
  }

}
