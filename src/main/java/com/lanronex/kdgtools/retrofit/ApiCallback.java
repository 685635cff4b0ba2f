/*
 * Turns an RxJava observer into three callbacks: each emitted value goes to onSuccess, and
 * onFinish runs when the stream ends, either on completion or right after onFailure on an error.
 */
package com.lanronex.kdgtools.retrofit;

import io.reactivex.observers.DisposableObserver;

/**
 * 接口回调：成功、失败（带信息）和结束
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        // The message is null when the throwable carries none.
        onFailure(e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
