/*
 * Repeating main-thread timer for one caller.
 */
package com.solbeza.solbeza_android.app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Repeating timer on the main thread; one running interval per instance.
 */
public class RxTimerUtil {
    private Disposable disposable;

    /**
     * Cancels any running interval first, so only one runs per instance. With RxJava's interval
     * the first tick, 0, comes after one full period, then 1, 2 and so on, and each tick is
     * delivered on the main thread.
     */
    public void interval(long milliseconds, IRxNext next) {
        cancel();
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Safe to call repeatedly: it disposes at most once and always clears the reference.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public interface IRxNext {
        void doNext(long number);

        void doComplete();
    }
}
