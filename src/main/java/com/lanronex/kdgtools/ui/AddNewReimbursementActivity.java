/*
 * Builds and submits a new reimbursement form with typed fields, photos, a list of fee details and
 * a list of fare rows. onCreate reads the stored login values, builds the popups and adapters,
 * sets up the photo grid and asks the presenter for the detail fee types. The presenter answers
 * through the NewReimbursementView callbacks. Picking a report date asks for that date's reportId
 * and totalFee, which the submit checks rely on. Submit validates in a fixed order, builds
 * multipart bodies and sends them only after a confirm dialog. The detail and fare dialogs write
 * into tempList and tempFareList, and each reset pushes the whole list to its adapter.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dianping.logan.Logan;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.DetailFareAdapter;
import com.lanronex.kdgtools.adapter.DetailFeeTypeAdapter;
import com.lanronex.kdgtools.adapter.GridImageAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.FareItemBean;
import com.lanronex.kdgtools.model.ReimburseFeeType;
import com.lanronex.kdgtools.model.ReportIdModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.TypeFeeBean;
import com.lanronex.kdgtools.pictureselector.engine.GlideEngine;
import com.lanronex.kdgtools.pictureselector.engine.MeSandboxFileEngine;
import com.lanronex.kdgtools.pictureselector.layoutmanager.FullyGridLayoutManager;
import com.lanronex.kdgtools.pictureselector.listener.MeOnPermissionDescriptionListener;
import com.lanronex.kdgtools.pictureselector.listener.MeOnResultCallbackListener;
import com.lanronex.kdgtools.pictureselector.listener.MyExternalPreviewEventListener;
import com.lanronex.kdgtools.presenter.NewReimbursementPresenter;
import com.lanronex.kdgtools.update.UpdateChecker;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.GsonUtils;
import com.lanronex.kdgtools.utils.ScreenUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.NewReimbursementView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增报销页面
 */
public class AddNewReimbursementActivity extends MvpActivity<NewReimbursementPresenter> implements NewReimbursementView {

    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    @BindView(R.id.recycler)
    RecyclerView imageRecycler;
    @BindView(R.id.back_shop)
    ImageView backShop;
    @BindView(R.id.shop_info_street_ll)
    LinearLayout shopInfoStreetLl;
    @BindView(R.id.btn_reimbursement_date)
    Button btnReimbursementDate;
    @BindView(R.id.ll_reimbursement_date)
    LinearLayout dateLL;
    @BindView(R.id.reimbursement_money_edt)
    EditText edtReimbursementMoney;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fare_recyclerView)
    RecyclerView fareRecyclerView;
    @BindView(R.id.ll_fare)
    LinearLayout llFare;
    @BindView(R.id.ll_fee_type)
    LinearLayout feeTypeLL;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.reimbursement_name_edt)
    EditText reimbursementNameEdt;
    @BindView(R.id.reimbursement_user_name_edt)
    EditText reimbursementUserNameEdt;
    @BindView(R.id.reimbursement_remark_edt)
    EditText reimbursementRemarkEdt;
    @BindView(R.id.reimbursement_submit_btn)
    Button reimbursementSubmitBtn;
    private DetailFeeTypeAdapter adapter;
    private DetailFareAdapter fareAdapter;
    private List<TypeFeeBean> detailList = new ArrayList<>();
    private List<FareItemBean> fareList = new ArrayList<>();

    @BindView(R.id.btn_reimbursement_type)
    Button reimbursementType;
    @BindView(R.id.btn_reimbursement_fee_type)
    Button reimbursementFeeType;
    private ListPopupWindow feeTypeListPopupWindow;

    private List<String> list = new ArrayList<>();
    /**
     * Empty means no daily report is known for the picked date. Picking a date clears it, and only
     * a success code in getIdSuccess fills it. 店铺费用 cannot be submitted while it is empty.
     */
    private String reportId = "";
    private String shopName;
    private String subName;
    private String userType;
    private String name;
    private String phone;
    /**
     * Fee total of the matched daily report, set only by getIdSuccess. For 店铺费用 the detail sum
     * must equal it to the cent at submit.
     */
    private Double totalFee = 0.0;
    private ListPopupWindow datePopupWindow, fareTypePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_reimbursement);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before initView, because initFeeType anchors its popup to a
        // bound button and addFare and choiceType write into bound layouts.
        String type = SharedpreferenceUtils.getString(this, "Type", "");
        this.name = SharedpreferenceUtils.getString(this, "Name", "");
        shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        // Type "5" or "3" sends the user's own name as subName with userType "8". Any other value,
        // including a missing one that reads as "", sends the shop name with "9". Both values go
        // into the submit request.
        if ("5".equals(type) || "3".equals(type)) {
            userType = "8";
            subName = name;
        } else {
            subName = shopName;
            userType = "9";
        }
        phone = SharedpreferenceUtils.getString(this, "USERNAME", "");
        reimbursementUserNameEdt.setText(this.name);
        initView();
        initImageRecyclerView(savedInstanceState);
        initData();
        Logan.w(" 访问页面 : " + "AddNewReimbursementActivity", 2);
    }

    /**
     * Creates all three static popups before any click can open them. The detail-type popup is
     * built later, in getTypeSuccess, because its entries come from the server.
     */
    private void initView() {
        feeTypeListPopupWindow = initFeeType();
        datePopupWindow = initFareDate();
        fareTypePopupWindow = initFareType();
        fareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fareAdapter = new DetailFareAdapter(this);
        fareRecyclerView.setAdapter(fareAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailFeeTypeAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The listener writes to whichever fareType button the latest addFare dialog assigned. The
     * anchor is set by that dialog just before show, since the button does not exist yet when this
     * popup is built.
     */
    private ListPopupWindow initFareType() {
        List<String> typeList = new ArrayList<>();
        typeList.add("到货运费");
        typeList.add("返货运费");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.sample_list_item, typeList);
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String type = typeList.get(position);
                fareType.setText(type);
                fareTypePopupWindow.dismiss();
            }
        });
        return listPopupWindow;
    }

    /**
     * Lays out the photo grid with 4 columns and 8dp spacing, and caps it at maxSelectNum (60).
     * initViewTheme must run first, because the click listeners added by initImagePicture pass
     * selectorStyle to the picker.
     */
    private void initImageRecyclerView(Bundle savedInstanceState) {
        initViewTheme();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = imageRecycler.getItemAnimator();
        // Turning off change animations stops a picture cell from cross-fading when its item is
        // updated. The check covers a recycler whose animator was removed, which would be null.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        imageRecycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        mAdapter = new GridImageAdapter(this, mData);
        mAdapter.setSelectMax(maxSelectNum);
        imageRecycler.setAdapter(mAdapter);

        if (savedInstanceState != null) {
            // Restores the photos saved in onSaveInstanceState under "selectorList", so a
            // recreated screen keeps the earlier selection. When nothing was saved the list is
            // left as built.
            ArrayList<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                mData.clear();
                mData.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        initImagePicture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存已选图片，界面重建时由 initImageRecyclerView 恢复
        outState.putParcelableArrayList("selectorList", mAdapter.getData());
    }

    private PictureSelectorStyle selectorStyle;

    /**
     * Builds one style object for the title bar, the bottom bar and the selection list. Both the
     * gallery and the preview opened from the grid use it.
     */
    private void initViewTheme() {
        selectorStyle = new PictureSelectorStyle();
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(
                ContextCompat.getColor(this, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(
                ContextCompat.getColor(this, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);
        // 底部栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
                ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
                ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
                ContextCompat.getColor(this, R.color.ps_color_fa632d));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(
                ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(
                ContextCompat.getColor(this, R.color.ps_color_53575e));
        // 选择栏样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(
                ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(
                ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this,
                R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    // 最多可选60张图
    private final List<LocalMedia> mData = new ArrayList<>();
    private int maxSelectNum = 60;
    private GridImageAdapter mAdapter;

    /**
     * Adding a photo opens the gallery in multiple-selection mode with the current grid passed in
     * as pre-selected items, so finishing the picker yields the full new selection rather than
     * only the additions. MeOnResultCallbackListener carries the result back into mAdapter.
     * Tapping an existing cell instead previews the grid list from that position.
     */
    private void initImagePicture() {
        ImageEngine imageEngine = GlideEngine.createGlideEngine();
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                PictureSelectionModel selectionModel = PictureSelector.create(AddNewReimbursementActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isPageSyncAlbumCount(true)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                        .isDisplayTimeAxis(true)
                        .isOriginalControl(true)
                        .isDisplayCamera(true)
                        .isOpenClickSound(true)
                        .isFastSlidingSelect(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(maxSelectNum)
                        .isCameraForegroundService(true)
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .setSelectedData(mAdapter.getData());
                forSelectResult(selectionModel);
            }

            @Override
            public void onItemClick(View v, int position) {
                // 预览已选图片
                PictureSelector.create(AddNewReimbursementActivity.this)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setSelectorUIStyle(selectorStyle)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true, imageRecycler)
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                            }

                            @Override
                            public void onDestroy(Fragment fragment) {

                            }
                        })
                        .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                            @Override
                            public int getLayoutResourceId(Context context, int resourceSource) {
                                // Only the preview screen gets the custom layout. Every other
                                // resource source returns 0.
                                return resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE
                                        ? R.layout.ps_custom_fragment_preview : 0;
                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener(mAdapter))
                        .startActivityPreview(position, true, mAdapter.getData());
            }
        });
    }

    /**
     * 处理选择完成后返回图片集合
     * call back
     *
     * @param selectionModel in.
     */
    private void forSelectResult(PictureSelectionModel selectionModel) {
        selectionModel.forResult(new MeOnResultCallbackListener(AddNewReimbursementActivity.this, mAdapter));
    }


    /**
     * Fills the category list once per call. 店铺费用 is always offered, and 出差费 is added only when
     * the stored Type is "5".
     */
    private ListPopupWindow initFeeType() {
        String type = SharedpreferenceUtils.getString(AddNewReimbursementActivity.this, "Type", "");
        list.add("店铺费用");
        if ("5".equals(type)) {
            list.add("出差费");
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(AddNewReimbursementActivity.this, R.layout.sample_list_item, list);
        ListPopupWindow listPopupWindow = new ListPopupWindow(AddNewReimbursementActivity.this);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setModal(true);
        // This popup is anchored once, here. The date, fare-type and detail-type popups are
        // anchored at show time, because their buttons live in dialogs that are rebuilt on each
        // open.
        listPopupWindow.setAnchorView(reimbursementFeeType);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String typeName = list.get(position);
                reimbursementFeeType.setText(typeName);
                // The visible rows follow the submit rules: 店铺费用 needs fee details and a report
                // date, so those rows show and the amount input hides. Any other category is
                // checked on the typed amount, so only that row shows.
                if ("店铺费用".equals(typeName)) {
                    feeTypeLL.setVisibility(View.VISIBLE);
                    dateLL.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.GONE);
                } else {
                    feeTypeLL.setVisibility(View.GONE);
                    dateLL.setVisibility(View.GONE);
                    llMoney.setVisibility(View.VISIBLE);
                }
                feeTypeListPopupWindow.dismiss();
            }
        });
        return listPopupWindow;
    }


    private ListPopupWindow initFareDate() {
        List<String> dateList = new ArrayList<>();
        // Builds 60 entries from DateUtils.getPreDate with offsets 0 through 59 from today, so a
        // fare row can only be dated within that window.
        for (int i = 0; i < 60; i++) {
            String date = DateUtils.getPreDate(DateUtils.getToday(), i);
            dateList.add(date);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(AddNewReimbursementActivity.this, R.layout.sample_list_item, dateList);
        ListPopupWindow listPopupWindow = new ListPopupWindow(AddNewReimbursementActivity.this);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String date = dateList.get(position);
                fareDate.setText(date);
                datePopupWindow.dismiss();
            }
        });
        return listPopupWindow;
    }

    private ListPopupWindow listPopupWindow;

    /**
     * The parameter shadows the list field, and the local window shadows the listPopupWindow
     * field. The click handler therefore reads and dismisses the window built in this call.
     */
    private ListPopupWindow initType(List<String> list) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(AddNewReimbursementActivity.this, R.layout.sample_list_item, list);
        ListPopupWindow listPopupWindow = new ListPopupWindow(AddNewReimbursementActivity.this);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String typeName = list.get(position);
                // btFeeType is the button of the most recently opened detail dialog from
                // choiceType.
                btFeeType.setText(typeName);
                listPopupWindow.dismiss();
            }
        });
        return listPopupWindow;
    }

    /**
     * The loading dialog shown here is dismissed by getTypeSuccess on success or by getDataFail on
     * failure.
     */
    private void initData() {
        dialog.show();
        Logan.w(" 请求报销类型开始 ", 2);
        mvpPresenter.getReimburseType();
    }

    @Override
    protected NewReimbursementPresenter createPresenter() {
        return new NewReimbursementPresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        Logan.w(" 添加报销数据结束 ", 2);
        dialog.dismiss();
        // 20015 keeps the screen open and offers the update check. 20000 toasts and closes the
        // screen. Any other code shows the server's message and leaves the form as it was, so the
        // user can edit and submit again.
        if (result.getCode() == 20015) {
            Logan.w(" 版本过低提醒 ", 2);
            iosDialog.setGone().setMsg("app软件过低,请先更新软件").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateChecker.checkForDialog(AddNewReimbursementActivity.this);
                }
            }).show();
        } else if (result.getCode() == 20000) {
            UIUtils.showToastSafe("数据提交成功!");
            finish();
        } else {
            UIUtils.showToastSafe(result.getMessage());
        }

    }

    @Override
    public void getTypeSuccess(ReimburseFeeType type) {
        Logan.w(" 请求报销类型结束 ", 2);
        dialog.dismiss();
        // The detail-type popup exists only after this response. Until then the type button in
        // choiceType does nothing.
        listPopupWindow = initType(type.getData());
    }

    /**
     * One failure path serves the type load, the reportId lookup and the submit. The user sees
     * only the generic ConstantUtil message, and err goes only to the log.
     */
    @Override
    public void getDataFail(String err) {
        dialog.dismiss();
        Logan.w("AddNewReimbursementActivity 请求网络数据失败: " + err, 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    @Override
    public void getIdSuccess(ReportIdModel response) {
        dialog.dismiss();
        Logan.w(" 按日期/店铺请求reportId结束 ", 2);
        UIUtils.showToastSafe(response.getMessage());
        // The server message is shown whatever the code is. Only 20000 replaces reportId and
        // totalFee, so a failed lookup leaves reportId as cleared when the date was picked.
        if (response.getCode() == 20000) {
            ReportIdModel.DataBean data = response.getData();
            reportId = data.getId();
            totalFee = data.getFee();
        }
    }


    @OnClick({R.id.back_shop, R.id.btn_reimbursement_fee_type,
            R.id.btn_reimbursement_type, R.id.reimbursement_submit_btn,
            R.id.btn_reimbursement_date, R.id.btn_add_fare})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_shop:
                finish();
                break;
            case R.id.btn_reimbursement_date:
                // On each pick the date is formatted as yyyy-MM-dd, reportId is cleared, and a
                // reportId lookup for that date and the stored shop starts. Until getIdSuccess
                // returns 20000, 店铺费用 submit stops at the "请先提交店铺日报" dialog.
                TimePickerView build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        btnReimbursementDate.setText(time);
                        // 换了日期，之前日期的日报id不再有效
                        reportId = "";
                        dialog.show();
                        Logan.w("AddNewReimbursementActivity 请求日报id 日期: " + time, 2);
                        Logan.w("AddNewReimbursementActivity 请求日报id 店铺: " + shopName, 2);
                        mvpPresenter.getReportId(time, shopName);
                    }
                }).build();
                build.setDate(Calendar.getInstance());
                build.show();
                break;
            case R.id.btn_reimbursement_fee_type:
                // The null check guards a click that arrives before initView has assigned the
                // popup.
                if (feeTypeListPopupWindow != null) {
                    feeTypeListPopupWindow.show();
                }
                break;
            case R.id.btn_reimbursement_type:
                // This opens the detail dialog even before the type list arrives. Its type button
                // then does nothing until getTypeSuccess.
                choiceType();
                Logan.w(" 选择报销类型 ", 2);
                break;
            case R.id.btn_add_fare:
                addFare();
                break;
            case R.id.reimbursement_submit_btn:
                Logan.w("提交报销数据开始 ", 2);
                UIUtils.hideInputKey(this, v);
                String userName = reimbursementUserNameEdt.getText().toString().trim();
                String reimbursementNamed = reimbursementNameEdt.getText().toString().trim();
                String feeTypeStr = reimbursementFeeType.getText().toString().trim();
                String remark = reimbursementRemarkEdt.getText().toString().trim();
                String reimbursementMoneyStr = edtReimbursementMoney.getText().toString().trim();
                String reimbursementDate = btnReimbursementDate.getText().toString().trim();
                // Reads the current rows from both adapters, so each total reflects every add and
                // remove done so far.
                detailList = adapter.getData();
                fareList = fareAdapter.getData();
                Double fareFee = 0.0;
                // Sums the fare rows. detailFareFee below sums only the details named 到货运费 or
                // 返货运费, and the two totals must match to the cent. For example, a 到货运费 detail of
                // "50" with fare rows of 20.5 and 29.5 gives 5000 against 5000, which passes.
                for (FareItemBean bean : fareList) {
                    fareFee += bean.getFareFee();
                }
                List<String> feeTypeSelList = new ArrayList<>();
                double detailFee = 0;
                double detailFareFee = 0;
                for (TypeFeeBean bean : detailList) {
                    // A detail amount is parsed here as a double from the text stored by
                    // choiceType.
                    detailFee += Double.parseDouble(bean.getReimburseDetailMoney());
                    feeTypeSelList.add(bean.getReimburseDetailName());
                    if ("到货运费".equals(bean.getReimburseDetailName()) || "返货运费".equals(bean.getReimburseDetailName())) {
                        detailFareFee += Double.parseDouble(bean.getReimburseDetailMoney());
                    }
                }
                // Assigned only in the final branch, once every check has passed.
                double reimbursementMoney;
                // The checks run in order and only the first failure is shown. The request bodies
                // are built only when every check passes.
                // 金额按分比较，小数相加的误差不算不符
                if (TextUtils.isEmpty(userName)) {
                    UIUtils.showToastSafe("请输入姓名");
                } else if (TextUtils.isEmpty(reimbursementNamed)) {
                    UIUtils.showToastSafe("请输入报销项目名称");
                } else if (TextUtils.isEmpty(feeTypeStr) || "请选择费用类型".equals(feeTypeStr)) {
                    UIUtils.showToastSafe("请选择费用类型");
                } else if (TextUtils.isEmpty(shopName)) {
                    UIUtils.showToastSafe("店铺为空,请重新登录");
                } else if ("店铺费用".equals(feeTypeStr) &&
                        (TextUtils.isEmpty(reimbursementDate) || "请选择对应的日报日期".equals(reimbursementDate))) {
                    UIUtils.showToastSafe("请选择对应的日报日期");
                } else if ("店铺费用".equals(feeTypeStr) && TextUtils.isEmpty(reportId)) {
                    // The copy exists because reimbursementDate is reassigned further down, so the
                    // anonymous listener cannot capture it directly.
                    String finalReimbursementDate = reimbursementDate;
                    // "已提交" reruns the reportId lookup for the same date. The result lands in
                    // getIdSuccess, and the user must press submit again to continue.
                    iosDialog.setGone().setMsg("请先提交店铺日报").setPositiveButton("确定", null).setNegativeButton("已提交", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.show();
                            mvpPresenter.getReportId(finalReimbursementDate, shopName);
                        }
                    }).show();
                } else if ("店铺费用".equals(feeTypeStr) && detailList.size() < 1) {
                    UIUtils.showToastSafe("请添加费用明细");
                } else if ("店铺费用".equals(feeTypeStr) && Math.round(detailFee * 100) != Math.round(totalFee * 100)) {
                    UIUtils.showToastSafe("费用明细合计与日报费用合计不符,请检查");
                } else if ("出差费".equals(feeTypeStr) && TextUtils.isEmpty(reimbursementMoneyStr)) {
                    UIUtils.showToastSafe("请输入报销金额");
                } else if ((feeTypeSelList.contains("到货运费") || feeTypeSelList.contains("返货运费")) && fareList.size() == 0) {
                    UIUtils.showToastSafe("请填写运费明细");
                } else if (Math.round(fareFee * 100) != Math.round(detailFareFee * 100)) {
                    UIUtils.showToastSafe("运费明细费用和报销运费不一致");
                } else {
                    // Each selected photo sends the path returned by getAvailablePath, which
                    // getParams turns into one file part.
                    ArrayList<LocalMedia> files = mAdapter.getData();
                    ArrayList<String> paths = new ArrayList<>();
                    if (files != null && files.size() > 0) {
                        for (LocalMedia file : files) {
                            String path = file.getAvailablePath();
                            paths.add(path);
                        }
                    }
                    // For 店铺费用 the amount is the detail sum, rounded to cents. Any other type takes the
                    // typed amount, which was checked non-empty only for 出差费.
                    if (!"店铺费用".equals(feeTypeStr)) {
                        reimbursementMoney = Double.parseDouble(reimbursementMoneyStr);
                    } else {
                        reimbursementMoney = Math.round(detailFee * 100) / 100.0;
                    }
                    // Only a non-店铺费用 submit can reach this with no date picked, because 店铺费用 was
                    // refused earlier. Such a submit is dated today.
                    if (TextUtils.isEmpty(reimbursementDate) || "请选择对应的日报日期".equals(reimbursementDate)) {
                        reimbursementDate = DateUtils.getToday();
                    }
                    String detailJson = GsonUtils.toJson(detailList);
                    String fareJson = GsonUtils.toJson(fareList);
                    Map<String, RequestBody> reim = getParams(paths, "file");
                    RequestBody reimbursementUserName = RequestBody.create(MediaType.parse("multipart/form-data"), userName);
                    RequestBody reimbursementName = RequestBody.create(MediaType.parse("multipart/form-data"), reimbursementNamed);
                    RequestBody reimbursementType = RequestBody.create(MediaType.parse("multipart/form-data"), feeTypeStr);
                    RequestBody reimbursementShop = RequestBody.create(MediaType.parse("multipart/form-data"), shopName);
                    // Appending "" gives Java's double text, so a whole amount like 30 is sent as
                    // "30.0".
                    RequestBody reimbursementMoneyBody = RequestBody.create(MediaType.parse("multipart/form-data"), reimbursementMoney + "");
                    RequestBody remarkBody = RequestBody.create(MediaType.parse("multipart/form-data"), remark);
                    RequestBody phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
                    RequestBody subNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), subName);
                    RequestBody userTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), userType);
                    RequestBody detailBody = RequestBody.create(MediaType.parse("multipart/form-data"), detailJson);
                    // For 出差费 this may be an empty string, because reportId is only required for
                    // 店铺费用.
                    RequestBody reportIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), reportId);
                    RequestBody dateBody = RequestBody.create(MediaType.parse("multipart/form-data"), reimbursementDate);
                    RequestBody fareBody = RequestBody.create(MediaType.parse("multipart/form-data"), fareJson + "");
                    // 应用版本号
                    RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), 50 + "");
                    // Every body is built before the confirm dialog and captured by its listener.
                    // Cancel discards them, and a later submit rebuilds them from the current
                    // form.
                    iosDialog.setGone().setMsg("确认提交数据?").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.show();
                            mvpPresenter.submitReimbursement(reim, reimbursementUserName, reimbursementName, reimbursementType, reimbursementShop, reimbursementMoneyBody, remarkBody, phoneBody, userTypeBody, subNameBody, detailBody, reportIdBody, dateBody, fareBody, version);
                        }
                    }).setNegativeButton("取消", null).show();
                }
                break;
        }
    }

    private final String TAG = "AddNewReimbursementActivity";

    /**
     * Reassigned by each addFare call. The shared fare popups write into whichever buttons the
     * latest dialog created.
     */
    private Button fareType, fareDate;
    private EditText etFeeMoney;

    /**
     * Opens a dialog that adds one fare row to tempFareList. The positive button's listener is
     * replaced after show, because getButton returns the button only once the dialog is shown, and
     * a replaced listener keeps the dialog open when validation fails.
     */
    private void addFare() {
        View view = View.inflate(this, R.layout.fare_item_layout, null);
        fareDate = view.findViewById(R.id.btn_fare_date);
        fareType = view.findViewById(R.id.btn_fare_type);
        EditText edtPieces = view.findViewById(R.id.edt_pieces);
        EditText edtFareFee = view.findViewById(R.id.edt_fare_fee);
        fareType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fareTypePopupWindow.setAnchorView(fareType);
                fareTypePopupWindow.show();
            }
        });
        fareDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePopupWindow.setAnchorView(fareDate);
                datePopupWindow.show();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("添加运费信息")
                .setView(view)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = fareDate.getText().toString().trim();
                String pieceStr = edtPieces.getText().toString().trim();
                String fareFeeStr = edtFareFee.getText().toString().trim();
                String typeStr = fareType.getText().toString().trim();
                // The button's default text counts as empty, so a date and a fare type must be
                // picked from the popups.
                if (TextUtils.isEmpty(date) || "选择单据日期".equals(date)) {
                    UIUtils.showToastSafe("请选择单据日期");
                } else if (TextUtils.isEmpty(pieceStr)) {
                    UIUtils.showToastSafe("请输入件数");
                } else if (TextUtils.isEmpty(typeStr) || "选择运费类型".equals(typeStr)) {
                    UIUtils.showToastSafe("请选择运费类型");
                } else if (TextUtils.isEmpty(fareFeeStr)) {
                    UIUtils.showToastSafe("请输入运费");
                } else {
                    String shopId = SharedpreferenceUtils.getString(AddNewReimbursementActivity.this, "shopID", "");
                    // A missing stored shop name falls back to the literal "shopName".
                    String name = SharedpreferenceUtils.getString(AddNewReimbursementActivity.this, "shopName", "shopName");
                    FareItemBean bean = new FareItemBean();
                    bean.setFareDate(date);
                    bean.setType(typeStr);
                    bean.setFarePieces(Integer.parseInt(pieceStr));
                    bean.setFareFee(Double.parseDouble(fareFeeStr));
                    bean.setShopId(shopId);
                    bean.setShopName(name);
                    // The adapter is reset from the whole accumulated list, so tempFareList has to
                    // stay in step with rows removed elsewhere.
                    tempFareList.add(bean);
                    fareAdapter.resetData(tempFareList);
                    dialog.dismiss();
                }
            }
        });
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Makes the dialog 90% of the screen width. A 1080 px screen gives 1080 * 9 / 10 = 972 px.
        attributes.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    List<FareItemBean> tempFareList = new ArrayList<>();

    /**
     * Drops the row from tempFareList so that the next resetData in addFare does not bring it
     * back. The adapter itself is not touched here.
     */
    public void removeFareItem(FareItemBean bean) {
        tempFareList.remove(bean);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);

    }

    /**
     * tempList backs the detail adapter across choiceType calls. typeList holds the detail names
     * used for the duplicate check and is rebuilt from the adapter on each confirm.
     */
    List<TypeFeeBean> tempList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();

    /**
     * Removes the matching name from typeList and the bean from tempList, so the name can be added
     * again and the next resetData leaves the row out.
     */
    public void removeItem(TypeFeeBean bean) {
        for (int i = 0; i < typeList.size(); i++) {
            if (bean.getReimburseDetailName().equals(typeList.get(i))) {
                typeList.remove(i);
            }
        }
        tempList.remove(bean);
    }

    private Button btFeeType;

    /**
     * Opens a dialog that adds one fee detail. As in addFare, the positive listener is replaced
     * after show, so a failed check keeps the dialog open. btFeeType and etFeeMoney are reassigned
     * so the detail-type popup writes into this dialog.
     */
    private void choiceType() {
        View view = View.inflate(this, R.layout.fee_type_layout, null);
        btFeeType = view.findViewById(R.id.btn_detail_fee_type);
        etFeeMoney = view.findViewById(R.id.edt_fee);
        btFeeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(btFeeType);
                    listPopupWindow.show();
                }
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("添加费用明细")
                .setView(view)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = btFeeType.getText().toString().trim();
                String feeMoney = etFeeMoney.getText().toString().trim();
                // The names and the fare section's visibility are recomputed from the adapter
                // before validation. The fare section therefore reflects removed rows even when
                // the new entry is refused.
                detailList = adapter.getData();
                typeList.clear();
                for (TypeFeeBean bean : detailList) {
                    typeList.add(bean.getReimburseDetailName());
                }
                if (typeList.contains("到货运费") || typeList.contains("返货运费")) {
                    llFare.setVisibility(View.VISIBLE);
                } else {
                    llFare.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(type)||"请选用费用明细".equals(type)) {
                    UIUtils.showToastSafe("请选择费用明细");
                } else if (TextUtils.isEmpty(feeMoney)) {
                    UIUtils.showToastSafe("请输入金额");
                } else if (typeList.contains(type)) {
                    UIUtils.showToastSafe("费用已添加过");
                } else {
                    TypeFeeBean bean = new TypeFeeBean();
                    bean.setReimburseDetailName(type);
                    bean.setReimburseDetailMoney(feeMoney);
                    tempList.add(bean);
                    // The name list above was built before this entry, so a newly added fare
                    // detail shows the fare section here.
                    if ("到货运费".equals(bean.getReimburseDetailName()) || "返货运费".equals(bean.getReimburseDetailName())) {
                        llFare.setVisibility(View.VISIBLE);
                    }
                    adapter.resetData(tempList);
                    dialog.dismiss();
                }
            }
        });
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Builds one part per path under a key that embeds the file name. For "file" and a.jpg the key
     * is file"; filename="a.jpg, so when a multipart header wraps the key in name="...", the
     * quotes close the name and add a filename attribute. Two paths with the same file name give
     * the same key, and the later one replaces the earlier in the map.
     */
    private Map<String, RequestBody> getParams(ArrayList<String> urls, String key) {
        Map<String, RequestBody> map = new HashMap<>();

        for (String url : urls) {
            File file = new File(url);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put(key + "\"; filename=\"" + file.getName(), requestBody);
        }
        return map;

    }

}
