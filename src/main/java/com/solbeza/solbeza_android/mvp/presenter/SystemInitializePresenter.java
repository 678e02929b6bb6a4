/*
 * Delivers system initialization data to a view as a BaseResult of SystemInitializeBean. The data
 * comes from a process-wide static cache while that cache is under three minutes old, and
 * otherwise from a new fetch. When the injected Context is a FragmentActivity, fetches go through
 * a SystemConfigurationViewModel, whose observable is observed forever from the constructor and
 * feeds onConfigResult. For any other Context, the presenter calls AppDataApi directly and handles
 * the result in a PresenterObserver callback. detachView unregisters the forever observer, and
 * onConfigResult also unregisters it when a result arrives with no view attached.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.model.HandleResult;
import com.solbeza.student.model.exception.RequestFailException;
import com.solbeza.student.ui.vm.SystemConfigurationViewModel;

import javax.inject.Inject;

public final class SystemInitializePresenter extends BasePresenter<SystemInitializePresenter.ISystemInitializeView> {
    /**
     * The same class key is passed when observing, when requesting data and when removing the
     * observer.
     */
    private static final Class<SystemInitializeBean> CLASS_COURSE_DATA = SystemInitializeBean.class;

    @Inject
    AppDataApi appDataApi;

    private final Context mContext;

    /**
     * 仅当宿主为FragmentActivity时存在，否则直接通过接口请求
     */
    @Nullable
    private final SystemConfigurationViewModel configViewModel;

    /**
     * Kept as a field so removeConfigObserver can unregister the very instance registered in the
     * constructor. It is null whenever configViewModel is null.
     */
    private final Observer<HandleResult<SystemInitializeBean>> configObserver;

    @Inject
    public SystemInitializePresenter(@ActivityContext Context cxt) {
        this.mContext = cxt;
        // Only a FragmentActivity gets a view model here. For any other Context both fields stay
        // null, and forceRequest falls back to appDataApi.
        if (cxt instanceof FragmentActivity) {
            configViewModel = CompatViewModelProvider.createViewModel((FragmentActivity) cxt, SystemConfigurationViewModel.class);
            this.configObserver = result -> onConfigResult(result);
            // observeForever binds the observer to no lifecycle, so it stays registered until
            // removeConfigObserver runs.
            configViewModel.getCourseObserver(CLASS_COURSE_DATA, null)
                    .observeForever(configObserver);
        } else {
            configViewModel = null;
            this.configObserver = null;
        }
    }

    /**
     * The cache is fresh while less than 180000 ms has passed since it was stored. Stored at
     * t=1000000, a check at t=1150000 gives 150000, which is fresh; a check at t=1200000 gives
     * 200000, which is stale. A cleared cache has time 0, so it reads as stale.
     */
    private boolean isValidCacheTime() {
        return System.currentTimeMillis() - sCacheTime < CACHE_VALID_TIME;
    }

    public void request() {
        // sCache is read once into a local, so the null check and the bean delivered to the view
        // are the same object.
        SystemInitializeBean bean = sCache;
        ISystemInitializeView view = getMvpView();
        // The cache is served only when cached data, an attached view and a fresh timestamp are
        // all present. If any one is missing, a fetch runs instead.
        if (bean != null && view != null && isValidCacheTime()) {
            // 尽快通知
            view.onSystemInitializeResult(createSuccessResultData(bean));
        } else {
            forceRequest();
        }
    }

    /**
     * Skips the cache. On the view-model path the result arrives later through configObserver and
     * onConfigResult, not from this call.
     */
    public void forceRequest() {
        SystemConfigurationViewModel configViewModel = this.configViewModel;
        if (configViewModel != null) {
            configViewModel.getCourseData(CLASS_COURSE_DATA, false);
        } else {
            // This direct path needs appDataApi, which the factory injects right after the
            // constructor.
            appDataApi.getSystemInitializeInfo()
                    .compose(RxSchedulers.compose())
                    .subscribe(new PresenterObserver<>(this, mContext, true, result -> {
                        ISystemInitializeView view = getMvpView();
                        if (view != null) {
                            view.onSystemInitializeResult(result);
                        }
                        // The cache is updated even when no view is attached, because the static
                        // cache can serve later request() calls on other presenter instances.
                        updateCache(result.getResultData());
                    }));
        }
    }

    /**
     * Returns the shared cache regardless of its age, so it may be stale or null.
     */
    @Nullable
    public static SystemInitializeBean getCache() {
        return sCache;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Without this removal, the forever observer would keep calling onConfigResult on this
        // presenter after its view is gone.
        removeConfigObserver();
    }

    private void onConfigResult(HandleResult<SystemInitializeBean> result) {
        // Only Error and Success states are acted on; any other HandleResult subtype is ignored.
        boolean hasError = result instanceof HandleResult.Error;
        if (hasError || result instanceof HandleResult.Success) {
            ISystemInitializeView view = getMvpView();
            BaseResult<SystemInitializeBean> bean;
            if (hasError) {
                Throwable throwable = ((HandleResult.Error) result).getThrowable();
                // The code comes from RequestFailException when the throwable is one, and is an
                // empty string otherwise. The message is the throwable's own message and may be
                // null.
                bean = createFailResultData(throwable instanceof RequestFailException ? ((RequestFailException) throwable)
                        .getCode() : "", throwable.getMessage());
            } else {
                bean = createSuccessResultData(((HandleResult.Success<SystemInitializeBean>) result).getData());
            }
            // With a view attached, the cache is updated and the view notified; a fail result was
            // built with null data. With no view, nothing is cached and the observer unregisters
            // itself, so later results stop arriving here.
            if (view != null) {
                updateCache(bean.getResultData());
                view.onSystemInitializeResult(bean);
            } else {
                removeConfigObserver();
            }
        }
    }

    private void removeConfigObserver() {
        // The two fields are null together when the host is not a FragmentActivity, and this
        // method then does nothing.
        if (configViewModel != null && configObserver != null) {
            configViewModel.getCourseObserver(CLASS_COURSE_DATA, null)
                    .removeObserver(configObserver);
        }
    }

    /**
     * The cache is static, so every presenter instance in the process shares it. volatile makes
     * writes from updateCache visible to readers on other threads.
     */
    @Nullable
    private static volatile SystemInitializeBean sCache;
    private static volatile long sCacheTime;
    /**
     * 3 × 60 × 1000 = 180000 ms.
     */
    private static final long CACHE_VALID_TIME = 3 * 60 * 1000;

    /**
     * synchronized orders concurrent updateCache calls, but readers take the two fields without
     * the lock. A null bean sets the time to 0, which isValidCacheTime treats as stale.
     */
    private static synchronized void updateCache(@Nullable SystemInitializeBean bean) {
        sCache = bean;
        sCacheTime = bean == null ? 0 : System.currentTimeMillis();
    }

    /**
     * Wraps cached or view-model data in a successful BaseResult with the fixed code "1000" and no
     * message, matching the parameter type of the view callback.
     */
    private static BaseResult<SystemInitializeBean> createSuccessResultData(SystemInitializeBean data) {
        return new BaseResult<>("1000", null, true, data);
    }

    private static BaseResult<SystemInitializeBean> createFailResultData(String code, String message) {
        return new BaseResult<>(code, message, false, null);
    }

    /**
     * Every result reaches the view through this one method, whether it comes from the cache, the
     * view model or the direct request.
     */
    public interface ISystemInitializeView extends MvpView {
        /**
         * 此处对数据的保持交给{@link SystemInitializePresenter#getCache()}方法进行
         */
        void onSystemInitializeResult(BaseResult<SystemInitializeBean> data);
    }
}
