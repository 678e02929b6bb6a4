/*
 * Lazy-loading base fragment that decides real visibility from four signals: view created,
 * resumed, user-visible hint set and not hidden. onResume, setUserVisibleHint and onHiddenChanged
 * recompute it through checkVisible, and onPause forces it off. changeVisible turns only true
 * transitions into callbacks. Subclasses build the view in createView, which is then bound with
 * ButterKnife, and set it up in initView and initListener. onDestroyView calls release, unbinds
 * and resets every flag, so a recreated view loads again.
 */
package com.lorlerex.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Older lazy-loading fragment: lazyLoad runs the first time the fragment is visible with its view
 * created; onFragmentVisible and onFragmentHidden follow every change of visibility.
 */
public abstract class BaseFragment extends Fragment {
    private boolean isViewCreated;
    private boolean isFirstLoad = true;
    private boolean isShowing;
    private Unbinder unbinder;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void lazyLoad();

    protected abstract void release();

    protected void onFragmentVisible() {
    }

    protected void onFragmentHidden() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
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
        checkVisible();
    }

    private void checkVisible() {
        // All four must hold. isViewCreated keeps a setUserVisibleHint call that arrives before
        // onViewCreated from reaching the subclass before its views exist.
        changeVisible(isViewCreated && isResumed() && getUserVisibleHint() && !isHidden());
    }

    private void changeVisible(boolean visible) {
        // Repeated signals with the same outcome are dropped, so each transition fires once. For
        // example, onResume followed by setUserVisibleHint(true) gives a single onFragmentVisible.
        if (visible == isShowing) {
            return;
        }
        isShowing = visible;
        if (!visible) {
            onFragmentHidden();
            return;
        }
        // lazyLoad runs before onFragmentVisible, and only on the first showing since the view was
        // created.
        if (isFirstLoad) {
            isFirstLoad = false;
            lazyLoad();
        }
        onFragmentVisible();
    }

    @Override
    public void onDestroyView() {
        release();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Resetting all three flags means a recreated view starts hidden and gets lazyLoad again
        // for its new views.
        isViewCreated = false;
        isShowing = false;
        isFirstLoad = true;
        super.onDestroyView();
    }
}
