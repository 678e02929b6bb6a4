/*
 * Contract for attaching, detaching and retrieving a presenter's view.
 */
package com.lorlerex.presenter;

/**
 * P层
 */

public interface Presenter<V extends MvpView> {
    void attachView(V mvpView);

    void detachView();

    V getMvpView();
}
