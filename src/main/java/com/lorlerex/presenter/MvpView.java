/*
 * Callback contract for presenter-driven views; the dialog hooks default to doing nothing.
 */
package com.lorlerex.presenter;

import com.lorlerex.rx.ErrorModel;

public interface MvpView {
    void showErrorInfo(ErrorModel errorBody);

    void onServerBusy();

    default void showDialog() {
    }

    default void hideDialog() {
    }
}
