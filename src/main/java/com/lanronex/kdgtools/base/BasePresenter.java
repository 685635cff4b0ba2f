/*
 * Holds the view between attachView and detachView, and builds the ApiStores service from
 * AppClient on every attach. addSubscription runs a request on the io scheduler and delivers its
 * results on the main thread. It keeps the subscription in a CompositeDisposable created on first
 * use, and detachView disposes that container.
 */
package com.lanronex.kdgtools.base;

import com.lanronex.kdgtools.retrofit.ApiStores;
import com.lanronex.kdgtools.retrofit.AppClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * presenter 的基类：持有 view 和接口，订阅在 io 线程执行、主线程回调，解绑时取消
 */
public class BasePresenter<V> {
    public V mvpView;
    protected ApiStores apiStores;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        apiStores = AppClient.retrofit().create(ApiStores.class);
    }

    public void detachView() {
        this.mvpView = null;
        if (mCompositeDisposable != null) {
            // Once disposed, a CompositeDisposable disposes anything added later right away, so a
            // subscription added after detach never delivers.
            mCompositeDisposable.dispose();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add((DisposableObserver) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
