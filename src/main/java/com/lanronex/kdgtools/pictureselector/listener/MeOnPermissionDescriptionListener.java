/*
 * Shows a short banner explaining why a permission is needed while PictureSelector asks for it,
 * and takes it away again. onPermissionDescription builds a tagged text view and adds it to the
 * fragment's root view. onDismiss finds that view by the same tag and removes it. The two calls
 * share no field, only the tag, so the tag is what links them.
 */
package com.lanronex.kdgtools.pictureselector.listener;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.lanronex.kdgtools.R;

/**
 * 申请权限时在选择器标题栏下方说明权限用途，申请结束后移除
 */
public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
        // Fragment.requireView throws IllegalStateException if the fragment has no view yet.
        View rootView = fragment.requireView();
        // Only a ViewGroup can hold the banner, so any other root gets no explanation.
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        ViewGroup contentView = (ViewGroup) rootView;
        // Sizes are in dp converted to pixels. Left and right get 10 dp and top and bottom 15 dp;
        // at density 2.0 that is 20 px and 30 px.
        int margin = DensityUtil.dip2px(contentView.getContext(), 10);
        int padding = DensityUtil.dip2px(contentView.getContext(), 15);
        MediumBoldTextView explainView = new MediumBoldTextView(contentView.getContext());
        // The tag is the only link to onDismiss, which searches for this exact string.
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14);
        explainView.setPadding(margin, padding, margin, padding);
        // Only the first permission decides the text. An empty array gives "", which matches
        // neither case and so shows the storage text.
        String permission = permissionArray.length > 0 ? permissionArray[0] : "";
        if (TextUtils.equals(permission, PermissionConfig.CAMERA[0])) {
            explainView.setText("相机权限使用说明\n用户app用于拍照/录视频");
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            explainView.setText("录音权限使用说明\n用户app用于采集声音");
        } else {
            explainView.setText("存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息");
        }
        explainView.setBackground(ContextCompat.getDrawable(contentView.getContext(), R.drawable.ps_demo_permission_desc_bg));
        ViewGroup.LayoutParams params;
        if (contentView instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchored directly below the view with the id title_bar.
            lp.topToBottom = R.id.title_bar;
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            params = lp;
        } else {
            // Other root types get plain match-width params, so where the banner appears follows
            // that parent's own layout rules.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentView.addView(explainView, params);
    }

    @Override
    public void onDismiss(Fragment fragment) {
        ViewGroup contentView = (ViewGroup) fragment.requireView();
        // Removes the first view that carries the tag.
        contentView.removeView(contentView.findViewWithTag(TAG_EXPLAIN_VIEW));
    }
}
