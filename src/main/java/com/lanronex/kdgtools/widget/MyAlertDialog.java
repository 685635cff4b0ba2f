/*
 * Builds a dialog from a bound layout with a title, a message and up to two buttons, set up
 * through chained setters. builder must be called first, because it creates the binding and the
 * Dialog that every other method uses. It then hides every part, and each setter shows only the
 * part it fills, so unset parts stay hidden. Each button runs its listener, if there is one, and
 * then dismisses the dialog.
 */
package com.lanronex.kdgtools.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanronex.kdgtools.databinding.ViewAlertDialogBinding;

/**
 * 仿 iOS 的提示框：标题、内容和两个按钮，按钮点击后关闭
 */
public class MyAlertDialog {
    private final Context context;
    private Dialog dialog;
    private ViewAlertDialogBinding binding;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        binding = ViewAlertDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // Calling builder again creates a new dialog and binding, which drops the effects of
        // earlier setters.
        setGone();
        return this;
    }

    // 隐藏所有部分，后面的 set 方法再逐个显示
    public MyAlertDialog setGone() {
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        binding.txtMsg.setVisibility(View.VISIBLE);
        binding.txtMsg.setText(msg);
        return this;
    }

    /**
     * With false, the back key and taps outside no longer close the dialog; the buttons still
     * dismiss it.
     */
    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        binding.btnPos.setVisibility(View.VISIBLE);
        // Empty or null text falls back to a default label.
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // The dialog is dismissed after the listener runs, and also when no listener was
            // given.
            dialog.dismiss();
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        binding.btnNeg.setVisibility(View.VISIBLE);
        // The divider line is shown only with the negative button, so a lone positive button
        // appears without it.
        binding.imgLine.setVisibility(View.VISIBLE);
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Nothing appears until this call. Calling it before builder throws, because dialog is still
     * null.
     */
    public void show() {
        dialog.show();
    }
}
