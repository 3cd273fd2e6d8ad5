package com.prilevo.circle.data.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one call's result on the main thread: {@link #onSuccess} with the payload, or
 * {@link #onError(String)} with the server's message or the failure's.
 */
public abstract class SObserver<T> implements Observer<T> {
    private static final String TAG = "SObserver";

    public abstract void onSuccess(T t);

    public void onError(String msg) {
        Log.w(TAG, "request failed: " + msg);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
