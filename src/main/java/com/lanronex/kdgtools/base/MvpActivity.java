/*
 * Builds the presenter after BaseActivity has made its dialogs, and binds ButterKnife views each
 * time a layout id is set. On destroy it detaches the presenter, which disposes its pending
 * requests.
 */
package com.lanronex.kdgtools.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * MVP 界面的基类：创建 presenter，销毁时解绑
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }

    // 布局设置后绑定 ButterKnife 注解的控件和点击
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    public void showLoading() {
        // Uses the spinner BaseActivity creates, so this works only after onCreate.
        dialog.show();
    }

    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
