/*
 * Shows a four-column grid of picked images and lets the user add to it through PictureSelector's
 * gallery or open a full-screen preview of any tile. The grid's list lives in GridImageAdapter:
 * onSaveInstanceState stores it, and initView puts it back into mData, the list the adapter was
 * built with. Gallery results go through MeOnResultCallbackListener to analyticalSelectResults,
 * which fills in missing sizes and then swaps the adapter's whole list for the new selection on
 * the UI thread. Deletions made in the preview come back through MyExternalPreviewEventListener
 * and remove single tiles. initViewTheme runs after initView, yet both pickers get the finished
 * selectorStyle, because the click listeners read that field only when a tile is tapped.
 */
package com.lanronex.kdgtools.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionSystemModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.GridImageAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityTestBinding;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.pictureselector.engine.GlideEngine;
import com.lanronex.kdgtools.pictureselector.engine.ImageFileCompressEngine;
import com.lanronex.kdgtools.pictureselector.layoutmanager.FullyGridLayoutManager;
import com.lanronex.kdgtools.presenter.TestPresenter;
import com.lanronex.kdgtools.view.TestView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity side of an MVP pair with TestPresenter; the presenter callbacks at the bottom only
 * write to the log.
 */
public class TestActivity extends MvpActivity<TestPresenter> implements TestView {

    ActivityTestBinding binding;
    private GridImageAdapter mAdapter;
    private PictureSelectorStyle selectorStyle;
    /**
     * Caps the selection at 60. The same value goes to the adapter through setSelectMax and to the
     * gallery through setMaxSelectNum, and analyticalSelectResults compares the result size
     * against the adapter's copy.
     */
    private int maxSelectNum = 60;
    private PictureSelectionSystemModel model;
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    /**
     * Backing list handed to GridImageAdapter at construction; on recreation initView refills it
     * from the saved bundle.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Log tag used only for the per-file details printed in analyticalSelectResults; the other log
     * calls use "cs".
     */
    String TAG = "sc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before anything touches mAdapter, because it creates the adapter that
        // onSaveInstanceState and the pickers read.
        initView(savedInstanceState);
        initViewTheme();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores whatever the adapter holds now under "selectorList"; initView reads that key
        // back, so the picks survive the activity being recreated.
        outState.putParcelableArrayList("selectorList", mAdapter.getData());
    }

    private void initView(Bundle savedInstanceState) {
        //设置图片显示间隔
        //设置图片显示列数
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
        // Turning change animations off makes an item refresh replace the tile in place instead of
        // cross-fading. The cast holds for RecyclerView's default animator, which extends
        // SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // spanCount must equal the 4 columns given to the layout manager, or the decoration would
        // space items for a different grid. The 8 dp gap is converted to pixels for the screen
        // density, e.g. 16 px at density 2.0.
        int spanCount = 4;
        int spacing = 8;
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                DensityUtil.dip2px(this, spacing), false));

        mAdapter = new GridImageAdapter(this, mData);
        // Gives the adapter the same cap that openPicture passes to the gallery.
        mAdapter.setSelectMax(maxSelectNum);

        binding.recycler.setAdapter(mAdapter);
        // This only applies when the bundle holds the "selectorList" key that onSaveInstanceState
        // writes. Otherwise the grid starts empty.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectorList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectorList != null) {
                mData.clear();
                mData.addAll(selectorList);
            }
        }

        // Runs after the adapter exists, because it installs the click listener on mAdapter.
        initImagePicture();
    }

    private void initImagePicture() {
        // One Glide-backed engine serves both the preview and the gallery launched from the
        // listener below.
        ImageEngine imageEngine = GlideEngine.createGlideEngine();
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("cs", "-----onItemClick---");
                // Opens the full-screen preview at the tapped position over the adapter's current
                // list, with the zoom effect tied to binding.recycler. Deletions made there reach
                // MyExternalPreviewEventListener.
                PictureSelector.create(TestActivity.this)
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
                                // Swaps in R.layout.ps_custom_fragment_preview only for the
                                // preview screen; every other resource source gets 0.
                                return resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE ? R.layout.ps_custom_fragment_preview
                                        : 0;
                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                Log.e("cs", "-----onItemClick---");
                // Builds a multi-select image gallery capped at maxSelectNum, with compression,
                // sandbox copying and the custom permission banner. setSelectedData passes the
                // current tiles so they open already selected, and the returned list replaces the
                // grid rather than adding to it.
                PictureSelectionModel model = PictureSelector.create(TestActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setCompressEngine(getCompressFileEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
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
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .setSelectedData(mAdapter.getData());
                // Only starts the picker; the chosen media arrive later in
                // MeOnResultCallbackListener.
                forSelectResult(model);
            }
        });

    }

    /**
     * 对外部选择照片进行结果处理
     *
     * @param model 配置参数
     */
    private void forSelectResult(PictureSelectionModel model) {
        model.forResult(new MeOnResultCallbackListener());
    }

    /**
     * Hands a confirmed selection to analyticalSelectResults; a cancel only logs and leaves the
     * grid as it was.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i("cs", "PictureSelector Cancel");
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 is filled in by reading the file: images through
            // getImageSize, videos through getVideoSize. Any other MIME type keeps its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
        }
        // runOnUiThread runs at once when already on the main thread and otherwise posts there, so
        // the adapter is never changed from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("cs", "result=" + result);
                // When the result reaches the adapter's cap, one position more than the data count
                // is reported as removed. Example: cap 60, 3 old tiles, 60 picked: 4 positions are
                // removed, then 60 are inserted at 0. With 5 picked instead, 3 are removed and 5
                // inserted.
                boolean isAdapterUpdate = result.size() == mAdapter.getSelectMax();
                int curSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdapterUpdate ? curSize + 1 : curSize);
                // The list is cleared and refilled between the two notifications, so the removal
                // is reported against the old size and the insertion against the new one.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Returns a fresh ImageFileCompressEngine on each gallery launch.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * Return result
     *
     * @param model forSystem Model
     */
    private void forSystemResult(PictureSelectionSystemModel model) {
        this.model = model;
        model.forSystemResultActivity(909);
    }

    /**
     * 获取自定义 PermissionDescription 如果仅需针对单个情况自定义 直接参考即可
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        // A new listener is made per launch; it keeps no state, because all its work goes through
        // the static helpers below.
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Adds a text banner explaining why a permission is asked for, chosen by the first entry of
     * permissionArray, so the array must hold at least one element. Camera gets one text;
     * RECORD_AUDIO gets a microphone text when isSelect is true and a recording text otherwise;
     * any other permission gets the storage text. The view is tagged TAG_EXPLAIN_VIEW so
     * removePermissionDescription can find it.
     */
    private static void addPermissionDescription(boolean isSelect, ViewGroup contentView, String[] permissionArray) {
        int marginTop = DensityUtil.dip2px(contentView.getContext(), 10);
        int padding = DensityUtil.dip2px(contentView.getContext(), 15);
        MediumBoldTextView explainView = new MediumBoldTextView(contentView.getContext());
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14);
        explainView.setTextColor(Color.parseColor("#333333"));
        // marginTop (10 dp) serves as the left and right padding and, further down, as the side
        // margins; padding (15 dp) is the top and bottom padding.
        explainView.setPadding(marginTop, padding, marginTop, padding);
        String title = "";
        String explain = "";
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            explain = title + "\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isSelect) {
                title = "麦克风权限使用说明";
                explain = title + "\n用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                explain = title + "\n用户app用于采集声音";
            }
        } else {

            title = "存储权限使用说明";
            explain = title + "\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // explain starts with title, so spans over 0..title.length() style only the first line, at
        // 16 dp and dark gray, while the rest keeps the 14 sp size. E.g. "相机权限使用说明" is 8
        // characters, so characters 0 to 7 are enlarged.
        int titleSize = title.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(explain);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(contentView.getContext(), 16)), 0, titleSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFF333333), 0, titleSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        explainView.setText(builder);
        explainView.setBackground(ContextCompat.getDrawable(contentView.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // The params type must match the parent: with isSelect, RelativeLayout params put the
        // banner one status-bar height from the top; otherwise ConstraintLayout params place it
        // below R.id.title_bar. MeOnPermissionDescriptionListener passes false.
        if (isSelect) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(contentView.getContext());
            layoutParams.leftMargin = marginTop;
            layoutParams.rightMargin = marginTop;
            contentView.addView(explainView, layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topToBottom = R.id.title_bar;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = marginTop;
            layoutParams.rightMargin = marginTop;
            contentView.addView(explainView, layoutParams);
        }
    }

    /**
     * Finds the banner by the tag addPermissionDescription set and removes it from the same root
     * view.
     */
    private static void removePermissionDescription(ViewGroup contentView) {
        View explainView = contentView.findViewWithTag(TAG_EXPLAIN_VIEW);
        contentView.removeView(explainView);
    }

    /**
     * 自定义动态权限说明
     */
    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // requireView throws IllegalStateException when the fragment has no view; a root that
            // is not a ViewGroup gets no banner.
            View contentView = fragment.requireView();
            if (contentView instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) contentView, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Casts the root to ViewGroup without the instanceof check used in
            // onPermissionDescription.
            ViewGroup contentView = (ViewGroup) fragment.requireView();
            removePermissionDescription(contentView);
        }
    }


    /**
     * create custom preview callback
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Removes the deleted item from the adapter and notifies only that position, so the
            // other tiles keep their views.
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * 自定义 SandboxEngine 实现
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // Copies srcPath into app sandbox storage with the given MIME type and reports the
            // copy's result keyed by srcPath; with a null callback nothing is copied.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }


    /**
     * 创建个性化主题配置
     */
    private void initViewTheme() {
        // Assembles the title bar, bottom bar and main list styles into selectorStyle, which both
        // pickers read when they open. Of the two setBottomPreviewSelectTextColor calls, the later
        // one (ps_color_fa632d) is the one in effect.
        selectorStyle = new PictureSelectorStyle();
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);
        // 预览底部bar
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
        selectMainStyle.setSelectText(getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    @Override
    protected TestPresenter createPresenter() {
        // Supplies the presenter, built with this activity as its view.
        return new TestPresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        Log.e("cs", "success=" + result);
    }

    @Override
    public void getDataFail(String msg) {
        Log.e("cs", "fail=" + msg);
    }
}
