/*
 * Final observer that sends each item to a Consumer and takes its view from a Presenter. It
 * records its own Disposable in a container from the provider. onSubscribe adds the Disposable,
 * and onError or onComplete removes it again, so the container keeps only live subscriptions. The
 * generic constructors accept one object that is both provider and presenter.
 */
package com.lorlerex.rx;

import android.content.Context;

import com.lorlerex.presenter.MvpView;
import com.lorlerex.presenter.Presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PresenterObserver<T> extends AbstractMvpViewObserver<T> {
    private final Presenter<?> mPresenter;
    private final IDisposableContainerProvider mProvider;
    private final Consumer<T> mConsumer;
    private Disposable mDisposable;

    /**
     * B must implement both interfaces, so one object fills the presenter and the provider roles.
     */
    public <B extends IDisposableContainerProvider & Presenter<?>> PresenterObserver(B provider, Context context,
                                                                                     Consumer<T> consumer) {
        this(context, false, provider, provider, consumer);
    }

    public <B extends IDisposableContainerProvider & Presenter<?>> PresenterObserver(B provider, Context context,
                                                                                     boolean needShowServerBusy, Consumer<T> consumer) {
        this(context, needShowServerBusy, provider, provider, consumer);
    }

    public PresenterObserver(Context context, Presenter<?> presenter, IDisposableContainerProvider provider,
                             Consumer<T> consumer) {
        this(context, false, presenter, provider, consumer);
    }

    public PresenterObserver(Context context, boolean needShowServerBusy, Presenter<?> presenter, IDisposableContainerProvider provider,
                             Consumer<T> consumer) {
        super(context, needShowServerBusy);
        this.mPresenter = presenter;
        this.mProvider = provider;
        this.mConsumer = consumer;
    }

    @Override
    public void onPmNext(@NonNull T t) throws Exception {
        // Exceptions from the consumer go back to the base onNext, which catches them before the
        // result-code check.
        mConsumer.accept(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The base handling runs before removal, so the view is still reached through the
        // presenter while the error is reported.
        super.onError(e);
        deleteDisposable();
    }

    @Override
    public void onComplete() {
        // Replaces the base no-op so that completion also removes the subscription from the
        // container.
        deleteDisposable();
    }

    @Override
    protected MvpView provideMvpView() {
        return mPresenter.getMvpView();
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        mDisposable = d;
        mProvider.providerDisposableContainer().add(d);
    }

    private void deleteDisposable() {
        if (mDisposable != null) {
            mProvider.providerDisposableContainer().delete(mDisposable);
            // Clearing the field keeps a second terminal call from deleting again.
            mDisposable = null;
        }
    }
}
