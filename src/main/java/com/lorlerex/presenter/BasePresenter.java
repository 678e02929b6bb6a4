package com.lorlerex.presenter;

import com.lorlerex.rx.IDisposableContainerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * Holds the attached view and the requests started for it; detaching drops the view and cancels them.
 */
public class BasePresenter<V extends MvpView> implements Presenter<V>, IDisposableContainerProvider {
    private V mMvpView;
    protected CompositeDisposable dispose = new CompositeDisposable();

    @Override
    public void attachView(V mvpView) {
        this.mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so requests work again after a later
        // attachView.
        this.mMvpView = null;
        dispose.clear();
    }

    @Override
    public V getMvpView() {
        // Null before attachView and after detachView.
        return mMvpView;
    }

    @Override
    public DisposableContainer providerDisposableContainer() {
        return dispose;
    }
}
