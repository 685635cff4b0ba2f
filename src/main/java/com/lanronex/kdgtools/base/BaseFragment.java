/*
 * Base fragment that, once its view exists, keeps the host activity and builds a SpotsDialog and a
 * MyAlertDialog for subclasses to use. It also gathers RxJava observers into one
 * CompositeDisposable that addSubscription creates on first use, and onDestroy disposes it so
 * those observers stop getting events.
 */
package com.lanronex.kdgtools.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanronex.kdgtools.widget.MyAlertDialog;

import dmax.dialog.SpotsDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class BaseFragment extends Fragment {
    public Activity mActivity;
    private CompositeDisposable mCompositeDisposable;
    public AlertDialog dialog;
    public MyAlertDialog iosDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity and both dialogs stay null until onViewCreated runs, so subclasses must not
        // touch them earlier.
        mActivity = getActivity();
        dialog = new SpotsDialog(getContext());
        iosDialog = new MyAlertDialog(getContext()).builder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onUnsubscribe();
    }

    public void onUnsubscribe(){
        // Null when addSubscription was never called, so there is nothing to dispose.
        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
        }
    }

    public void addSubscription(DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Once onUnsubscribe has disposed the container, RxJava disposes any observer added later
        // at once instead of keeping it.
        mCompositeDisposable.add(observer);
    }
}
