package com.prilevo.circle.data.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call off the main thread and hands its result to an {@link SObserver} on the main thread.
 */
public class RetrofitUtil {

    /** Unwraps the envelope: its payload on success, its message otherwise. */
    public static <T> void execute(Observable<BaseResponse<T>> observable, SObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SObserver<BaseResponse<T>>() {
                    @Override
                    public void onSuccess(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            observer.onSuccess(response.getData());
                        } else {
                            observer.onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
    }

    /** The same for the calls of the older endpoints. */
    public static <T> void execute2(Observable<BaseResponse<T>> observable, SObserver<T> observer) {
        execute(observable, observer);
    }

    /** Hands on the whole body, without unwrapping it. */
    public static <T> void execute3(Observable<T> observable, SObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
