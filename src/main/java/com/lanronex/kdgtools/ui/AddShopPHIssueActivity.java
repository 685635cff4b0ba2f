/*
 * Collects a shop product issue report and submits it to the server as a multipart upload. The
 * user picks an item in ChoiceItemNoActivity, and the result triggers a presenter lookup that
 * fills the color and size lists; the user then picks color, size, date and issue type and
 * attaches up to 60 images through PictureSelector. Submit checks the fields in a fixed order,
 * builds one RequestBody per text field plus one per image file, and calls the presenter only
 * after the user confirms. The presenter answers through the AddShopPHIssueView callbacks, and
 * each callback dismisses the shared progress dialog that was shown before the request.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.lanronex.kdgtools.adapter.GridImageAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityAddShopPhIssueBinding;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.pictureselector.engine.GlideEngine;
import com.lanronex.kdgtools.pictureselector.engine.MeSandboxFileEngine;
import com.lanronex.kdgtools.pictureselector.layoutmanager.FullyGridLayoutManager;
import com.lanronex.kdgtools.pictureselector.listener.MeOnPermissionDescriptionListener;
import com.lanronex.kdgtools.pictureselector.listener.MeOnResultCallbackListener;
import com.lanronex.kdgtools.pictureselector.listener.MyExternalPreviewEventListener;
import com.lanronex.kdgtools.presenter.AddShopPHIssuePresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.AddShopPHIssueView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Activity side of the MVP pair: the presenter made in createPresenter calls back into
 * getInfoSuccess, getDataSuccess and getDataFail, while binding, dialog, iosDialog and
 * mvpPresenter come from this class or MvpActivity.
 */
public class AddShopPHIssueActivity extends MvpActivity<AddShopPHIssuePresenter> implements AddShopPHIssueView {

    ActivityAddShopPhIssueBinding binding;

    /**
     * Backing list handed to GridImageAdapter; instance-state restore refills it in place so the
     * adapter keeps the same list object.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Built once in initViewTheme and reused by both the preview and the gallery picker, so it
     * must exist before any grid item is clicked.
     */
    private PictureSelectorStyle selectorStyle;

    private ListPopupWindow issueTypePopupWindow;

    private Button colorItem;
    private Button sizeItem;

    /**
     * Set only from ChoiceItemNoActivity's result ("SPMC" and "SPDM" extras); submit wraps both
     * into request parts, so they stay null until an item has been chosen.
     */
    private String itemName, SPDM;
    private String colorId;
    private String sizeId;

    /**
     * Null until getInfoSuccess runs; the color and size click handlers treat null or empty as "no
     * product chosen yet".
     */
    private List<InfoBean.DataBean.ColorListBean> colorList;
    private List<InfoBean.DataBean.SizeListBean> sizeList;

    /**
     * Single cap shared by the adapter (setSelectMax) and the gallery picker (setMaxSelectNum), so
     * changing it here keeps both limits in step.
     */
    private int maxSelectNum = 60;

    private GridImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddShopPhIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs first; its submit handler reads mAdapter only when clicked, which is after
        // initImageRecyclerView has created the adapter.
        initView();
        initImageRecyclerView(savedInstanceState);
    }

    private void initImageRecyclerView(Bundle savedInstanceState) {
        // The theme must be built before initImagePicture installs click handlers that read
        // selectorStyle.
        initViewTheme();
        // Four columns; the decoration below also uses 4 so that the spacing matches the span
        // count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
        // Turning off change animations keeps an item from cross-fading when the adapter reports a
        // change to it.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8 dp converted to pixels, e.g. 16 px on a density-2.0 screen, used as the gap between
        // grid cells.
        int itemOffset = DensityUtil.dip2px(this, 8);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, itemOffset, false);
        binding.recycler.addItemDecoration(itemDecoration);
        mAdapter = new GridImageAdapter(this, mData);
        mAdapter.setSelectMax(maxSelectNum);
        binding.recycler.setAdapter(mAdapter);
        // On recreation, the list saved in onSaveInstanceState under "selectorList" replaces
        // mData; a missing key leaves the grid empty.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectorList =
                    savedInstanceState.getParcelableArrayList("selectorList");
            if (selectorList != null) {
                mData.clear();
                mData.addAll(selectorList);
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

    /**
     * Shared look for the picker screens: a white title bar with black text, a grey bottom bar,
     * and an orange selected color paired with a grey normal one for the select checkboxes.
     */
    private void initViewTheme() {
        selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        // The "done" label comes from a string resource whose format shows a count.
        selectMainStyle.setSelectText(getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    /**
     * One Glide engine instance serves both preview and gallery, and both listeners read
     * mAdapter's data at click time, so they always see the current selection.
     */
    private void initImagePicture() {
        final ImageEngine imageEngine = GlideEngine.createGlideEngine();
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                PictureSelector.create(AddShopPHIssueActivity.this)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setSelectorUIStyle(selectorStyle)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true, binding.recycler)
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
                                // 预览页使用自定义布局，其余使用默认布局
                                return resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE
                                        ? R.layout.ps_custom_fragment_preview : 0;
                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener(mAdapter))
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                PictureSelectionModel selectionModel = PictureSelector.create(AddShopPHIssueActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isPageSyncAlbumCount(true) // Determines whether to synchronize the data List of the album, adding and deleting list data synchronization between albums
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                        .isDisplayTimeAxis(true)
                        .isOriginalControl(true) // Whether to display the original image control
                        .isDisplayCamera(true) // Determines whether to display the shooting button
                        .isOpenClickSound(true) // Whether to open the selected sound
                        .isFastSlidingSelect(true) // Whether to enable slide selection
                        .isPreviewFullScreenMode(true) // Determines whether to support full screen when previewing pictures
                        .isPreviewZoomEffect(true) // Determines whether to support zooming effect when previewing pictures
                        .isPreviewImage(true)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(maxSelectNum)
                        .isCameraForegroundService(true)
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .setSelectedData(mAdapter.getData());

                forSelectResult(selectionModel);
            }
        });
    }

    /**
     * MeOnResultCallbackListener receives this activity and the adapter, so it is where the picked
     * images are applied to the grid.
     */
    private void forSelectResult(PictureSelectionModel selectionModel) {
        MeOnResultCallbackListener resultCallbackListener = new MeOnResultCallbackListener(this, mAdapter);
        selectionModel.forResult(resultCallbackListener);
    }

    private void initView() {
        // Stored in a field because the popup's own item listener dismisses it through
        // issueTypePopupWindow.
        issueTypePopupWindow = initIssueType();
        // Shop id and name are read once from preferences, defaulting to an empty string, and are
        // captured by the submit handler for every later submit.
        String shopID = SharedpreferenceUtils.getString(AddShopPHIssueActivity.this, "shopID", "");
        String shopName = SharedpreferenceUtils.getString(AddShopPHIssueActivity.this, "shopName", "");
        binding.shopName.setText(shopName);

        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvItemNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 is the value onActivityResult matches to take the chosen item.
                startActivityForResult(new Intent(AddShopPHIssueActivity.this, ChoiceItemNoActivity.class), 0);
            }
        });

        binding.tvPhDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the date the user confirms is written to tvPhDate, formatted by
                // UIUtils.getDate; cancelling leaves the old text.
                TimePickerView pickerView = new TimePickerBuilder(AddShopPHIssueActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                String dateStr = UIUtils.getDate(date);
                                binding.tvPhDate.setText(dateStr);
                            }
                        })
                        .build();
                pickerView.setDate(Calendar.getInstance());//默认选中当前时间
                pickerView.show();
            }
        });

        binding.tvPhIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anchor is set on each click so the popup lines up under the issue field
                // before it is shown.
                issueTypePopupWindow.setAnchorView(binding.tvPhIssue);
                issueTypePopupWindow.show();
            }
        });

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> selectList = mAdapter.getData();
                ArrayList<String> strList = new ArrayList<>();
                // Each picked image contributes its available path, in grid order; getParams later
                // turns each path into a file part.
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        strList.add(localMedia.getAvailablePath());
                    }
                }
                // 拿到相册选择后的图片地址，进行操作
                String remark = binding.tvPhIssue.getText().toString();
                String itemno = binding.tvItemNo.getText().toString();
                String color = binding.tvItemColor.getText().toString();
                String size = binding.tvItemSize.getText().toString();
                String phdate = binding.tvPhDate.getText().toString();
                String issue = binding.tvPhIssue.getText().toString();
                // Checks run in order item, color, size, issue, images, and only the first failure
                // is shown; a field still holding its placeholder text counts as empty.
                if (TextUtils.isEmpty(itemno) || "请选择货号".equals(itemno)) {
                    UIUtils.showToastSafe("请选择货号");
                } else if (TextUtils.isEmpty(color) || "请选择颜色".equals(color)) {
                    UIUtils.showToastSafe("请选择颜色");
                } else if (TextUtils.isEmpty(size) || "请选择尺码".equals(size)) {
                    UIUtils.showToastSafe("请选择尺码");
                } else if (TextUtils.isEmpty(issue) || "请选择问题".equals(issue)) {
                    UIUtils.showToastSafe("请选择问题");
                } else if (selectList.size() == 0) {
                    UIUtils.showToastSafe("请选择图片");
                } else {
                    // All parts are built before the confirm dialog, so their values reflect the
                    // form at the moment Submit was pressed.
                    Map<String, RequestBody> params = getParams(strList, "file");
                    RequestBody bodyShopID = RequestBody.create(MediaType.parse("multipart/form-data"), shopID);
                    RequestBody bodyShopName = RequestBody.create(MediaType.parse("multipart/form-data"), shopName);
                    RequestBody bodyItemName = RequestBody.create(MediaType.parse("multipart/form-data"), itemName);
                    RequestBody bodySPDM = RequestBody.create(MediaType.parse("multipart/form-data"), SPDM);
                    // Color and size parts carry the text shown in those fields, and the remark
                    // part reuses the issue field's text.
                    RequestBody bodyColorId = RequestBody.create(MediaType.parse("multipart/form-data"), color);
                    RequestBody bodySizeId = RequestBody.create(MediaType.parse("multipart/form-data"), size);
                    RequestBody bodyPhDate = RequestBody.create(MediaType.parse("multipart/form-data"), phdate);
                    RequestBody bodyRemark = RequestBody.create(MediaType.parse("multipart/form-data"), remark);

                    iosDialog.setGone().setMsg("确认提交数据?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The progress dialog shown here is dismissed by
                                    // getDataSuccess or getDataFail when the presenter replies.
                                    dialog.show();
                                    // Here SPDM comes before the item name, which is not the order
                                    // the bodies were built in; keep it aligned with submitIssue's
                                    // parameters if either side changes.
                                    mvpPresenter.submitIssue(params, bodyShopID, bodyShopName,
                                            bodySPDM, bodyItemName, bodyColorId, bodySizeId, bodyPhDate, bodyRemark);
                                }
                            }).setNegativeButton("取消", null).show();
                }
            }
        });

        binding.tvItemColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are filled only after a product lookup, so a click before that only
                // shows a toast.
                if (colorList != null && colorList.size() > 0) {
                    showColorDialog(colorList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }
            }
        });

        binding.tvItemSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeList != null && sizeList.size() > 0) {
                    showSizeDialog(sizeList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }
            }
        });
    }

    private void showColorDialog(List<InfoBean.DataBean.ColorListBean> list) {
        // Names are copied in list order, so the dialog's `which` index also indexes the bean
        // list, e.g. picking the third name reads list.get(2)'s id.
        String[] colorNames = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            colorNames[i] = list.get(i).getColorName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择颜色")
                .setItems(colorNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 更新按钮的文本
                        binding.tvItemColor.setText(colorNames[which]);
                        colorId = list.get(which).getColorID();
                    }
                })
                .create()
                .show();
    }

    private void showSizeDialog(List<InfoBean.DataBean.SizeListBean> list) {
        // Same index pairing as the color dialog: sizeNames[i] comes from list.get(i), so `which`
        // picks both the label and the id.
        String[] sizeNames = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            sizeNames[i] = list.get(i).getSizeName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择尺码")
                .setItems(sizeNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 更新按钮的文本
                        binding.tvItemSize.setText(sizeNames[which]);
                        sizeId = list.get(which).getSizeID();
                    }
                })
                .create()
                .show();
    }

    /**
     * Builds a modal popup over six fixed labels; the chosen label becomes tvPhIssue's text, which
     * submit sends as both issue and remark.
     */
    private ListPopupWindow initIssueType() {
        List<String> issueTypeList = new ArrayList<>();
        issueTypeList.add("错款");
        issueTypeList.add("单只");
        issueTypeList.add("大小码");
        issueTypeList.add("同边");
        issueTypeList.add("色差");
        issueTypeList.add("瑕疵");

        ArrayAdapter<String> issueTypeAdapter = new ArrayAdapter<String>(AddShopPHIssueActivity.this, R.layout.sample_list_item, issueTypeList);
        ListPopupWindow listPopupWindow = new ListPopupWindow(AddShopPHIssueActivity.this);
        listPopupWindow.setAdapter(issueTypeAdapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was built from, so it maps
                // directly to the label.
                String item = issueTypeList.get(position);
                binding.tvPhIssue.setText(item);
                // Refers to the field rather than the local, which works because any click comes
                // after initView has stored the returned popup.
                issueTypePopupWindow.dismiss();

            }
        });
        return listPopupWindow;
    }

    // 添加图片数据
    private Map<String, RequestBody> getParams(ArrayList<String> selectList, String key) {
        // One entry per path; an empty list yields an empty map, though submit always passes at
        // least one image.
        Map<String, RequestBody> map = new HashMap<>();
        for (String s : selectList) {
            File file = new File(s);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key embeds the file name so that, once quoted as a part name, it reads e.g.
            // file"; filename="a.jpg for path /x/a.jpg; two files with the same name give the same
            // key, so the later one replaces the earlier.
            map.put(key + "\"; filename=\"" + file.getName(), body);
        }
        return map;
    }

    @Override
    protected AddShopPHIssuePresenter createPresenter() {
        return new AddShopPHIssuePresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        // Every reply dismisses the progress dialog and shows the server message, but the screen
        // closes only when the code equals 20000.
        dialog.dismiss();
        UIUtils.showToastSafe(result.getMessage());
        if (result.getCode() == 20000) {
            finish();
        }
    }

    @Override
    public void getInfoSuccess(InfoBean infoBean) {
        dialog.dismiss();
        // These replace any earlier lists, so choosing a new item changes what the color and size
        // dialogs offer.
        colorList = infoBean.getData().getColorList();
        sizeList = infoBean.getData().getSizeList();

        // Uses the non-short-circuit &, so both sizes are always read; success is reported only
        // when both lists are non-empty.
        if (colorList.size() > 0 & sizeList.size() > 0) {
            UIUtils.showToastSafe("查询商品信息成功");
        } else {
            UIUtils.showToastSafe("查询商品信息失败");
        }
    }

    @Override
    public void getDataFail(String msg) {
        dialog.dismiss();
        // The presenter's message is not shown; a fixed error text from ConstantUtil is used
        // instead.
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 3 counts as an item choice; any other result, such
        // as backing out, changes nothing.
        if (requestCode == 0) {
            if (resultCode == 3) { // 接收选择返回的商品名称和代码
                itemName = data.getStringExtra("SPMC");
                SPDM = data.getStringExtra("SPDM");
                binding.tvItemNo.setText(itemName);
                // Shows progress, then queries by SPDM; getInfoSuccess or getDataFail dismisses
                // it.
                dialog.show();
                dialog.setMessage("查询商品信息...");
                mvpPresenter.getInfoByNo(SPDM);
            }
        }
    }
}
