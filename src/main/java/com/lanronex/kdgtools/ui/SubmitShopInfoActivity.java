/*
 * Collects a shop's measurements and eight groups of photos, then sends them in one multipart
 * request through the presenter. The shop name and code come back from ChoiceShopActivity. Each
 * photo button opens a multi-image selector under its own request code, and onActivityResult
 * passes the returned paths to setImage, which stores them in the matching list field and rebuilds
 * that group's thumbnail row. On submit, onViewClicked checks the text fields and that every photo
 * list has been set, turns each list into a part map with getParams, shows the loading view and
 * calls submitShopInfo. getDataSuccess or getDataFail then hides the loading view and toasts the
 * outcome.
 */
package com.lanronex.kdgtools.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.IsUpdateModel;
import com.lanronex.kdgtools.presenter.SubmitShopInfoPresenter;
import com.lanronex.kdgtools.utils.BitmapUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.SubmitShopInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubmitShopInfoActivity extends MvpActivity<SubmitShopInfoPresenter> implements SubmitShopInfoView {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.shop_choice_shop_btn)
    Button shopChoiceShopBtn;
    /**
     * The long and width values from this pair are joined as "long x width" into the DTArea value
     * at submit time.
     */
    @BindView(R.id.dt_area_long_edt)
    EditText dtAreaLongEdt;
    @BindView(R.id.dt_area_long_width)
    EditText dtAreaLongWidth;
    /**
     * The zd long and width pair is joined the same way into the ZDArea value.
     */
    @BindView(R.id.zd_area_long_edt)
    EditText zdAreaLongEdt;
    @BindView(R.id.zd_area_width_edt)
    EditText zdAreaWidthEdt;
    @BindView(R.id.shop_info_hg_number_edt)
    EditText shopInfoHgNumberEdt;
    @BindView(R.id.shop_info_street_btn)
    Button shopInfoStreetBtn;
    /**
     * Each *_btn opens the image selector for one photo group, and the *_ll that follows it is the
     * row setImage clears and refills with that group's thumbnails; the mt, syt, zd, window, zt,
     * kf and hg pairs follow the same pattern.
     */
    @BindView(R.id.shop_info_street_ll)
    LinearLayout shopInfoStreetLl;
    @BindView(R.id.shop_info_mt_btn)
    Button shopInfoMtBtn;
    @BindView(R.id.shop_info_mt_ll)
    LinearLayout shopInfoMtLl;
    @BindView(R.id.shop_info_syt_btn)
    Button shopInfoSytBtn;
    @BindView(R.id.shop_info_syt_ll)
    LinearLayout shopInfoSytLl;
    @BindView(R.id.shop_info_zd_btn)
    Button shopInfoZdBtn;
    @BindView(R.id.shop_info_zd_ll)
    LinearLayout shopInfoZdLl;
    @BindView(R.id.shop_info_window_width_edt)
    EditText shopInfoWindowWidthEdt;
    @BindView(R.id.shop_info_window_btn)
    Button shopInfoWindowBtn;
    @BindView(R.id.shop_info_window_ll)
    LinearLayout shopInfoWindowLl;
    @BindView(R.id.shop_info_zck_height_edt)
    EditText shopInfoZckHeightEdt;
    @BindView(R.id.shop_info_zck_rl_edt)
    EditText shopInfoZckRlEdt;
    /**
     * The bykf distance and capacity are read and sent on submit, but the submit checks do not
     * require them.
     */
    @BindView(R.id.shop_info_bykf_distence_edt)
    EditText shopInfoBykfDistenceEdt;
    @BindView(R.id.shop_info_bykf_rl_edt)
    EditText shopInfoBykfRlEdt;
    @BindView(R.id.shop_info_zt_btn)
    Button shopInfoZtBtn;
    @BindView(R.id.shop_info_zt_ll)
    LinearLayout shopInfoZtLl;
    @BindView(R.id.shop_info_hg_btn)
    Button shopInfoHgBtn;
    @BindView(R.id.shop_info_hg_ll)
    LinearLayout shopInfoHgLl;
    @BindView(R.id.shop_info_kf_btn)
    Button shopInfoKfBtn;
    @BindView(R.id.shop_info_kf_ll)
    LinearLayout shopInfoKfLl;
    @BindView(R.id.shop_info_submit_btn)
    Button shopInfoSubmitBtn;


    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;

    /**
     * Created in initView and used by setImage to inflate thumbnail items, so initView must run
     * before any selector result arrives.
     */
    private LayoutInflater mInflater;

    /**
     * ShopDm and the field shopName are only assigned from the shop-choice result, and ShopDm is
     * the first argument to submitShopInfo; the name that is actually submitted is read from the
     * button text instead.
     */
    private String ShopDm = "";
    private String shopName = "";
    /**
     * Request code for ChoiceShopActivity, checked first in onActivityResult.
     */
    private int SHOP_NAME_REQUEST_CODE = 0;
    private int ITEM_NO_REQUEST_CODE = 1;

    /**
     * One request code per photo group; pickImage passes it to the selector, and onActivityResult
     * uses it to choose the list field and row to update.
     */
    private int STREET = 101;
    private int MT = 102;
    private int SYT = 103;
    private int ZD = 104;
    private int WINDOW = 105;
    private int ZT = 106;
    private int KF = 107;
    private int HG = 108;

    /**
     * Each list stays null until its group's selector returns data, and the submit step refuses to
     * send while any list is null; a new selection replaces the whole list rather than adding to
     * it.
     */
    private ArrayList<String> mStreetPath;
    private ArrayList<String> mMTPath;
    private ArrayList<String> mSYTPath;
    private ArrayList<String> mZDPath;
    private ArrayList<String> mWindowPath;
    private ArrayList<String> mZTPath;
    private ArrayList<String> mKFPath;
    private ArrayList<String> mHGPath;
    /**
     * Made visible just before the request and hidden again in both getDataSuccess and
     * getDataFail.
     */
    @BindView(R.id.loading_tv)
    TextView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_shop_info);
        // Views must be bound before the button text is set on the next lines.
        ButterKnife.bind(this);
        // This local only restores the button text from the stored "shopName" preference (empty by
        // default) and does not touch the shopName field.
        String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        shopChoiceShopBtn.setText(shopName);
        initView();
    }


    @Override
    protected SubmitShopInfoPresenter createPresenter() {
        return new SubmitShopInfoPresenter(this);
    }

    private void initView() {
        mInflater = LayoutInflater.from(this);
    }

    /**
     * Builds one part per path, keyed by form field and file name; for example, type "streetPhoto"
     * with a compressed file "a.jpg" gives the key streetPhoto"; filename="a.jpg. An empty list
     * gives an empty map.
     */
    private Map<String, RequestBody> getParams(ArrayList<String> paths, String type) {
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        String key;
        for (String path : paths) {
            // The file that is uploaded is the one BitmapUtil.compressImage returns for the path,
            // not the selected original.
            File file = new File(BitmapUtil.compressImage(path));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // the key carries both the form field name and the file name of the multipart part
            key = type + "\"; filename=\"" + file.getName();
            // Two paths whose compressed files share a name produce the same key, so the later one
            // replaces the earlier in the map.
            params.put(key, requestBody);
        }
        return params;
    }


    @Override
    public void getDataSuccess(IsUpdateModel data) {
        loading.setVisibility(View.GONE);
        if (data.getData().isIsUpdate()) {
            UIUtils.showToastSafe("店铺信息提交成功");
        } else {
            UIUtils.showToastSafe("店铺信息提交失败");
        }
    }

    @Override
    public void getDataFail(String error) {
        Log.e("cs", "error==" + error);
        loading.setVisibility(View.GONE);
        UIUtils.showToastSafe("服务器错误,请稍后再试");
    }

    @OnClick({R.id.back_img, R.id.shop_choice_shop_btn, R.id.shop_info_street_btn, R.id.shop_info_mt_btn, R.id.shop_info_syt_btn, R.id.shop_info_zd_btn, R.id.shop_info_window_btn, R.id.shop_info_zt_btn, R.id.shop_info_kf_btn, R.id.shop_info_hg_btn, R.id.shop_info_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.shop_choice_shop_btn:
                Intent intent = new Intent(SubmitShopInfoActivity.this,
                        ChoiceShopActivity.class);
                startActivityForResult(intent, SHOP_NAME_REQUEST_CODE);
                break;
            case R.id.shop_info_street_btn:
                pickImage(STREET);
                break;
            case R.id.shop_info_mt_btn:
                pickImage(MT);
                break;
            case R.id.shop_info_syt_btn:
                pickImage(SYT);
                break;
            case R.id.shop_info_zd_btn:
                pickImage(ZD);
                break;
            case R.id.shop_info_window_btn:
                pickImage(WINDOW);
                break;
            case R.id.shop_info_zt_btn:
                pickImage(ZT);
                break;
            case R.id.shop_info_kf_btn:
                pickImage(KF);
                break;
            case R.id.shop_info_hg_btn:
                pickImage(HG);
                break;
            case R.id.shop_info_submit_btn:
                // Passed to the presenter as a separate part whose body is the literal text
                // "file".
                RequestBody fileName = RequestBody.create(MediaType.parse("multipart/form-data"), "file");

                String shopName = shopChoiceShopBtn.getText().toString().trim();
                // Address and rent have no input fields on this screen and are always sent empty.
                String address = "";
                String rent = "";
                String dtAreaLong = dtAreaLongEdt.getText().toString().trim();
                String dtAreaWidth = dtAreaLongWidth.getText().toString().trim();
                String zdAreaLong = zdAreaLongEdt.getText().toString().trim();
                String zdAreaWidth = zdAreaWidthEdt.getText().toString().trim();
                String hgNumber = shopInfoHgNumberEdt.getText().toString().trim();
                String windowWidth = shopInfoWindowWidthEdt.getText().toString().trim();
                String zckHeight = shopInfoZckHeightEdt.getText().toString().trim();
                String zckRl = shopInfoZckRlEdt.getText().toString().trim();
                String bykfJl = shopInfoBykfDistenceEdt.getText().toString().trim();
                String bykfRl = shopInfoBykfRlEdt.getText().toString().trim();

                // For example, long "12" and width "8" give "12x8"; both halves are checked as
                // non-empty below, so an "x" with an empty side never gets sent.
                String DTArea = dtAreaLong + "x" + dtAreaWidth;
                String ZDArea = zdAreaLong + "x" + zdAreaWidth;

                // The non-short-circuit | still gives the right boolean result here; a button
                // still showing its placeholder text counts as no shop chosen.
                if (TextUtils.isEmpty(shopName) | "选择店铺".equals(shopName)) {
                    UIUtils.showToastSafe("请选择店铺");
                    return;
                }
                // Checks run in order, and the first empty field shows its toast and returns
                // before any image is compressed or any request is made.
                if (TextUtils.isEmpty(dtAreaLong)) {
                    UIUtils.showToastSafe("请输入殿堂长度");
                    return;
                }
                if (TextUtils.isEmpty(dtAreaWidth)) {
                    UIUtils.showToastSafe("请输入殿堂宽度");
                    return;
                }
                if (TextUtils.isEmpty(zdAreaLong)) {
                    UIUtils.showToastSafe("请输入中岛长度");
                    return;
                }
                if (TextUtils.isEmpty(zdAreaWidth)) {
                    UIUtils.showToastSafe("请输入中岛宽度");
                    return;
                }
                if (TextUtils.isEmpty(hgNumber)) {
                    UIUtils.showToastSafe("请输入货柜数量");
                    return;
                }
                if (TextUtils.isEmpty(windowWidth)) {
                    UIUtils.showToastSafe("请输入橱窗宽度");
                    return;
                }
                if (TextUtils.isEmpty(zckHeight)) {
                    UIUtils.showToastSafe("请输入主仓库高度");
                    return;
                }
                if (TextUtils.isEmpty(zckRl)) {
                    UIUtils.showToastSafe("请输入主仓库容量");
                    return;
                }

                // Only null is tested, so a group whose selector returned an empty list passes and
                // contributes an empty map.
                if (mStreetPath == null) {
                    UIUtils.showToastSafe("街道图片选择不完整");
                    return;
                }
                if (mMTPath == null) {
                    UIUtils.showToastSafe("门头图片选择不完整");
                    return;
                }
                if (mSYTPath == null) {
                    UIUtils.showToastSafe("收银台图片选择不完整");
                    return;
                }
                if (mZDPath == null) {
                    UIUtils.showToastSafe("中岛图片选择不完整");
                    return;
                }
                if (mWindowPath == null) {
                    UIUtils.showToastSafe("橱窗图片选择不完整");
                    return;
                }
                if (mZTPath == null) {
                    UIUtils.showToastSafe("展厅图片选择不完整");
                    return;
                }
                if (mKFPath == null) {
                    UIUtils.showToastSafe("库房图片选择不完整");
                    return;
                }
                if (mHGPath == null) {
                    UIUtils.showToastSafe("货柜图片选择不完整");
                    return;
                }
                // All chosen images are compressed here, before the loading view is shown.
                Map<String, RequestBody> streetParams = getParams(mStreetPath, "streetPhoto");
                Map<String, RequestBody> mtParams = getParams(mMTPath, "MTphoto");
                Map<String, RequestBody> sytParams = getParams(mSYTPath, "SYTPhoto");
                Map<String, RequestBody> zdParams = getParams(mZDPath, "zdPhoto");
                Map<String, RequestBody> windowParams = getParams(mWindowPath, "windowPhoto");
                Map<String, RequestBody> ztParams = getParams(mZTPath, "ztPhoto");
                Map<String, RequestBody> kfParams = getParams(mKFPath, "kfPhoto");
                Map<String, RequestBody> hgParams = getParams(mHGPath, "hgPhoto");

                loading.setVisibility(View.VISIBLE);
                // Text values, the fileName part and the eight photo maps go to the presenter
                // together; the result arrives later through getDataSuccess or getDataFail.
                mvpPresenter.submitShopInfo(ShopDm, shopName, address, rent, DTArea, ZDArea, hgNumber, windowWidth, zckHeight, zckRl, bykfJl, bykfRl, fileName, streetParams, mtParams, sytParams, zdParams, windowParams, ztParams, kfParams, hgParams);


                break;

        }
    }

    /**
     * When storage-read permission is missing on API 16 and later, this only asks for it and does
     * not open the selector, so the user has to tap the photo button again after granting.
     */
    private void pickImage(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // Opens the selector with the camera option and up to 9 images; its result returns to
            // onActivityResult under the group's requestCode.
            MultiImageSelector.create(UIUtils.getContext()).showCamera(true).multi().count(9).start(SubmitShopInfoActivity.this, requestCode);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SHOP_NAME_REQUEST_CODE) {
            // Reads data without a null check; both fields are assigned before the test below, so
            // they keep the returned values even when the button text is not updated.
            shopName = data.getStringExtra("resultdate");
            ShopDm = data.getStringExtra("resultdate_DM");
            // The button text changes only when the name is not "111" and the code is not "000".
            if (!"111".equals(shopName) && !"000".equals(ShopDm)) {
                shopChoiceShopBtn.setText(shopName);
            }
        } else if (STREET == requestCode) {
            mStreetPath = setImage(data, shopInfoStreetLl, mStreetPath);
        } else if (MT == requestCode) {
            mMTPath = setImage(data, shopInfoMtLl, mMTPath);
        } else if (SYT == requestCode) {
            mSYTPath = setImage(data, shopInfoSytLl, mSYTPath);
        } else if (ZD == requestCode) {
            mZDPath = setImage(data, shopInfoZdLl, mZDPath);
        } else if (WINDOW == requestCode) {
            mWindowPath = setImage(data, shopInfoWindowLl, mWindowPath);
        } else if (ZT == requestCode) {
            mZTPath = setImage(data, shopInfoZtLl, mZTPath);
        } else if (KF == requestCode) {
            mKFPath = setImage(data, shopInfoKfLl, mKFPath);
        } else if (HG == requestCode) {
            mHGPath = setImage(data, shopInfoHgLl, mHGPath);
        }
    }

    /**
     * Replaces the passed list with the selector's "select_result" list and the layout's thumbnails
     * with one per path. When data is null, the passed list comes back unchanged, so closing the
     * picker without a result keeps the earlier selection.
     */
    private ArrayList<String> setImage(Intent data, LinearLayout linearLayout, ArrayList<String> path) {

        if (data != null) {
            path = data.getStringArrayListExtra("select_result");
            // Clearing the row first means picking again replaces the thumbnails instead of adding
            // to them.
            linearLayout.removeAllViews();
            for (int i = 0; i < path.size(); i++) {
                // Inflated with attachToRoot false so the layout params come from the row, then
                // added explicitly below.
                View view = mInflater.inflate(R.layout.image_item, linearLayout, false);
                ImageView iv = view.findViewById(R.id.id_index_gallery_item_image);
                // Shows a placeholder while loading and an error image on failure, and skips the
                // disk cache so each thumbnail is read from its selected file.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.loading).
                        error(R.mipmap.error).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).load(path.get(i)).apply(options).into(iv);

                linearLayout.addView(view);
            }
        }
        return path;
    }


    /**
     * Request code used by pickImage for the storage-read permission and checked in
     * onRequestPermissionsResult.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * If the system says a rationale should be shown, a dialog explains it and the request is made
     * only when OK is tapped, while Cancel dismisses it with no request; otherwise the request is
     * made at once.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(SubmitShopInfoActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a read-permission result with at least one entry is handled here; every other
        // result goes to the superclass.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION && grantResults.length > 0) {
            // Only the first grant result is read, and the selector is not reopened from here.
            int permissionResult = grantResults[0];
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
