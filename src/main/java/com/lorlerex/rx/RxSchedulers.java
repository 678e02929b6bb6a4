package com.lorlerex.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers on the main thread; the dialog variant calls
 * showTime on the main thread when the request starts.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> compose() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> compose(final DialogLinstener dialogLinstener) {
        // With two subscribeOn calls, the one nearer the source (io) runs the request. The later
        // main-thread one runs doOnSubscribe, so showTime can touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A null listener means the request starts with no dialog.
                    if (dialogLinstener != null) {
                        dialogLinstener.showTime();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface DialogLinstener {
        void showTime();
    }
}
