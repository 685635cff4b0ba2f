/*
 * Base for fragments paired with a presenter: each new view gets a fresh presenter from
 * createPresenter, and destroying the view detaches it from that presenter.
 */
package com.lanronex.kdgtools.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpPresenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if createPresenter returned null.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
