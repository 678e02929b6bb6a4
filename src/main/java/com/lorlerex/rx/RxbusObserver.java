/*
 * Observer for RxBus streams that passes subscription and items to two abstract hooks. onError and
 * onComplete are empty, so errors and completion are ignored.
 */
package com.lorlerex.rx;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class RxbusObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onRxSubscribe(d);
    }

    @Override
    public void onNext(@NonNull T eventObject) {
        onRxNext(eventObject);
    }

    public abstract void onRxNext(@NonNull T eventObject);

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public abstract void onRxSubscribe(@NonNull Disposable d);
}
