/*
 * Creates a SpotsDialog loading spinner and a MyAlertDialog, made by its builder, for each
 * activity. MvpActivity's showLoading and hideLoading use the dialog field.
 */
package com.lanronex.kdgtools.base;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanronex.kdgtools.widget.MyAlertDialog;

import dmax.dialog.SpotsDialog;

/**
 * 所有界面的基类：加载框和提示框在 super.onCreate 之后即可使用
 */
public class BaseActivity extends AppCompatActivity {
    public AlertDialog dialog;
    public MyAlertDialog iosDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new SpotsDialog(this);
        iosDialog = new MyAlertDialog(this).builder();
    }
}
