/*
 * Base activity for the MVP screens. createContentView calls the two before-layout hooks and hands
 * over the layout id from getContentView, unless interceptInit stops it. After the layout is set,
 * ButterKnife binds the views, initComponent runs and a subscription starts that passes RxBus
 * events to eventListener on the main thread. Subclasses also get lazy creation of the Dagger
 * component, one shared loading dialog, and a way to swap the content view for a state layout such
 * as a server-busy page. onDestroy ends these in a fixed order.
 */
package com.solbeza.solbeza_android.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorlerex.base.AbstractActivity;
import com.lorlerex.base.BaseApplication;
import com.lorlerex.base.CreateViewResult;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.lorlerex.view.support.LoadingDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.di.component.DaggerMainApplicationComponent;
import com.solbeza.solbeza_android.di.component.MainApplicationComponent;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Base of the old-layer (MVP) screens: sets the layout from getContentView, binds ButterKnife
 * views, then runs initComponent, initView and initData; RxBus events reach eventListener until
 * the screen is destroyed, when onFinish runs.
 */
public abstract class ParentBaseActivity extends AbstractActivity implements MvpView {
    /**
     * Set by ParentBaseActivity_MembersInjector; null until injection has run.
     */
    @Inject
    SPUtils spUtils;
    @Inject
    DictPresenter dictPresenter;

    /**
     * Built on the first call to getActivityComponent and reused afterwards.
     */
    private MainApplicationComponent activityComponent;
    private Unbinder unbinder;
    private Disposable eventDisposable;
    private LoadingDialog loadingDialog;
    private View defaultStateView;
    private View otherStateView;
    /**
     * Set only in onContentViewCreate, so onDestroy calls onFinish only for screens whose set-up
     * reached that point.
     */
    private boolean initialized;

    protected abstract int getContentView();

    protected abstract View getRootView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onFinish();

    /**
     * Returning true stops the set-up: no layout is set and no init method runs.
     */
    protected boolean interceptInit() {
        return false;
    }

    protected void beforeSetContentView() {
    }

    protected void beforSetContentView() {
    }

    protected void initComponent() {
    }

    protected void eventListener(EventObject eventObject) {
    }

    protected void onBackPress() {
        finish();
    }

    /**
     * 标题栏返回按钮（R.id.ll_back）点击时走 onBackPress
     */
    protected void backHome() {
        // The current layout must contain R.id.ll_back; otherwise findViewById returns null and
        // this line throws.
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPress());
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
    }

    @Override
    public void onServerBusy() {
    }

    public MainApplicationComponent getActivityComponent() {
        // Combines the application's component with a module bound to this activity, so each
        // activity gets its own component instance.
        if (activityComponent == null) {
            activityComponent = DaggerMainApplicationComponent.builder()
                    .applicationComponent(BaseApplication.get(this).getComponent())
                    .activityCommonlyModule(new ActivityCommonlyModule(this))
                    .build();
        }
        return activityComponent;
    }

    @Nullable
    @Override
    protected CreateViewResult createContentView(@Nullable Bundle savedInstanceState) {
        if (interceptInit()) {
            return null;
        }
        // Both hooks run in this order, just before the layout id is handed over.
        beforeSetContentView();
        beforSetContentView();
        return new CreateViewResult.IdResult(getContentView(), this);
    }

    @Override
    protected void onContentViewCreate(@Nullable Bundle savedInstanceState) {
        // Binding happens before initComponent and the init methods, so the annotated views are
        // already set when subclass code runs.
        unbinder = ButterKnife.bind(this);
        initComponent();
        initialized = true;
        // The subscription lives until onDestroy disposes it, so eventListener always runs on the
        // main thread and not after destroy.
        eventDisposable = RxBus.getInstance().register(EventObject.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::eventListener);
    }

    /**
     * Final, so subclasses implement the no-argument initView and initData instead.
     */
    @Override
    protected final void initView(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected final void initData(@Nullable Bundle savedInstanceState) {
        initData();
    }

    /**
     * The view with this id is the content that setOtherStateContentView replaces.
     */
    public void setDefaultStateContentView(int id) {
        defaultStateView = findViewById(id);
    }

    /**
     * Shows the given layout (e.g. the server-busy page) in place of the default content view, or
     * of the root view when no default was set.
     */
    public void setOtherStateContentView(int layoutId) {
        // With no default view set, the whole root view is the one that gets replaced.
        View content = defaultStateView != null ? defaultStateView : getRootView();
        // The state layout can only go in beside the content inside a ViewGroup parent; without
        // one the call does nothing.
        if (content == null || !(content.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        // Removing the earlier state view keeps at most one of them in the parent across repeated
        // calls.
        if (otherStateView != null) {
            parent.removeView(otherStateView);
        }
        otherStateView = LayoutInflater.from(this).inflate(layoutId, parent, false);
        // Inserted at the content's index with the content's layout params, so it takes the same
        // place. The content is only hidden with GONE, so it can be shown again later.
        parent.addView(otherStateView, parent.indexOfChild(content), content.getLayoutParams());
        content.setVisibility(View.GONE);
    }

    public void showLoadingDialog() {
        // A finishing activity gets no dialog, since showing a window for it can fail.
        if (isFinishing()) {
            return;
        }
        // Built once and reused. The back key can cancel it, but a touch outside cannot.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        // The isShowing check keeps repeated calls from showing the dialog twice.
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
    protected void onDestroy() {
        // Order: hide the dialog, stop the events, run onFinish and only then unbind the views, so
        // onFinish can still use its bound views.
        hideLoadingDialog();
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        if (initialized) {
            onFinish();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
