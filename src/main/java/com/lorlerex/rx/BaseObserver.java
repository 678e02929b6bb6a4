/*
 * Observer that holds its MvpView through a weak reference, so the view can be collected while a
 * request is still pending. Subscription is passed to an abstract hook.
 */
package com.lorlerex.rx;

import android.content.Context;

import com.lorlerex.presenter.MvpView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BaseObserver<T> extends AbstractMvpViewObserver<T> {
    private final WeakReference<MvpView> mWeakView;

    public BaseObserver(MvpView mvpView, Context context) {
        this(mvpView, context,false);
    }

    public BaseObserver(MvpView mvpView, Context context,boolean needShowServerBusy) {
        super(context, needShowServerBusy);
        this.mWeakView = new WeakReference<>(mvpView);
    }

    @Override
    protected MvpView provideMvpView() {
        // Returns null once the view has been collected; the base class then skips the error
        // display.
        return mWeakView.get();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onPmSubScribe(d);
    }

    public abstract void onPmSubScribe(@NonNull Disposable d);
}
