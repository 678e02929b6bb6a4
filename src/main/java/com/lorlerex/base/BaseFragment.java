/*
 * Turns fragment lifecycle callbacks into a subclass's hooks. onViewCreated binds views with
 * ButterKnife, runs initView then initListener, subscribes eventListener to EventObject posts on
 * the main thread, and only then marks the view as created. onResume, setUserVisibleHint and
 * onHiddenChanged all go through checkVisible, while onPause forces the hidden state.
 * changeVisible turns each real change into one callback. onDestroyView undoes the setup and
 * resets the flags, so a recreated view is loaded afresh.
 */
package com.lorlerex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.view.support.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Lazy-loading fragment: lazyLoad runs the first time the fragment is visible with its view
 * created, refreshLoad on every later showing, onInvisible when it leaves the screen and
 * onFragmentHidden when it is hidden. RxBus events reach eventListener while the view exists.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set last in onViewCreated, so no visibility callback fires before views are bound and
     * listeners are set.
     */
    private boolean isViewCreated;
    /**
     * Cleared on the first showing and set again in onDestroyView, so a new view gets lazyLoad
     * rather than refreshLoad.
     */
    private boolean isFirstLoad = true;
    /**
     * Last visibility reported; changeVisible compares against it, so a repeated result does
     * nothing.
     */
    private boolean isShowing;
    /** lazyLoad 已经执行过 */
    protected boolean isLoaded;
    private Unbinder unbinder;
    private Disposable eventDisposable;
    private LoadingDialog loadingDialog;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void lazyLoad();

    protected abstract void release();

    protected abstract void eventListener(EventObject eventObject);

    protected void refreshLoad() {
    }

    protected void onInvisible() {
    }

    protected void onFragmentHidden() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initListener();
        eventDisposable = RxBus.getInstance().register(EventObject.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::eventListener);
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onFragmentHidden();
        }
        checkVisible();
    }

    private void checkVisible() {
        // All four must hold. For example, a resumed fragment whose user-visible hint is false
        // counts as not visible.
        changeVisible(isViewCreated && isResumed() && getUserVisibleHint() && !isHidden());
    }

    private void changeVisible(boolean visible) {
        // A repeat of the current state stops here, so setUserVisibleHint(true) followed by
        // onResume calls lazyLoad only once.
        if (visible == isShowing) {
            return;
        }
        isShowing = visible;
        if (!visible) {
            onInvisible();
        } else if (isFirstLoad) {
            isFirstLoad = false;
            // Set before lazyLoad runs, so code inside lazyLoad already sees true.
            isLoaded = true;
            lazyLoad();
        } else {
            refreshLoad();
        }
    }

    public void showLoadingDialog() {
        // Does nothing without a live activity to attach the dialog to.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Built once and reused; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and dropped and event delivery stops. release then runs while
        // views are still bound, before the unbind.
        hideLoadingDialog();
        loadingDialog = null;
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        release();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Resets the flags so the next view starts as never shown. isLoaded keeps its value.
        isViewCreated = false;
        isShowing = false;
        isFirstLoad = true;
        super.onDestroyView();
    }
}
