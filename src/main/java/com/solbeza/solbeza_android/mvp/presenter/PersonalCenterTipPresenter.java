/*
 * Loads the personal-center tip data and keeps the last result in static fields shared by every
 * instance, so any presenter created within three minutes can reuse it. request answers from that
 * cache when it is non-null and fresh; otherwise it calls forceRequest. forceRequest always goes
 * to AppDataApi and refreshes the cache from the response.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.PersonalCenterTipBean;

import javax.inject.Inject;

public final class PersonalCenterTipPresenter extends BasePresenter<PersonalCenterTipPresenter.IPersonalCenterTipView> {
    @Inject
    AppDataApi appDataApi;

    /**
     * Three minutes in milliseconds: 1000 * 60 * 3 = 180000.
     */
    private static final long CACHE_VALID_TIME = 1000 * 60 * 3L;

    private final Context mContext;

    @Inject
    public PersonalCenterTipPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    public interface IPersonalCenterTipView extends MvpView {
        void onPersonalCenterTipResult(BaseResult<PersonalCenterTipBean> result);
    }

    /**
     * Written only inside updateCache. Being volatile, the fields let request and getCache read
     * the latest values without taking the lock.
     */
    private volatile static PersonalCenterTipBean sCache;
    private volatile static long sCacheTime;

    public void request() {
        // Reads the cache once into a local, so the null check and the later use see the same
        // object.
        PersonalCenterTipBean cache = sCache;
        IPersonalCenterTipView mvpView = getMvpView();
        if (mvpView == null) {
            return;
        }
        if (cache == null || !isValidCacheTime()) {
            forceRequest();
        } else {
            // A cache hit is wrapped in a new BaseResult with code "0", an empty message, true and
            // the cached data, so the view handles it the same way as a server response.
            mvpView.onPersonalCenterTipResult(new BaseResult<>("0", "", true, cache));
        }
    }

    public void forceRequest() {
        appDataApi.getPersonalCenterTipInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<BaseResult<PersonalCenterTipBean>>(this, mContext, true, result -> {
                    IPersonalCenterTipView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.onPersonalCenterTipResult(result);
                    }
                    // The cache is updated even when no view is attached. Null result data clears
                    // the cache and resets the time to 0, which sends the next request to the
                    // network.
                    updateCache(result.getResultData());
                }));
    }

    /**
     * Returns the last stored data without checking its age, so callers may get null or an entry
     * older than three minutes.
     */
    public static PersonalCenterTipBean getCache() {
        return sCache;
    }

    /**
     * Example: data cached at 1,000,000 ms and checked at 1,150,000 gives 150,000, which is under
     * 180,000, so it is valid. At 1,200,000 the gap is 200,000 and the cache is stale.
     */
    private boolean isValidCacheTime() {
        long currentTime = System.currentTimeMillis();
        long dTime = currentTime - sCacheTime;
        return dTime < CACHE_VALID_TIME;
    }

    private static synchronized void updateCache(PersonalCenterTipBean cache) {
        sCache = cache;
        sCacheTime = cache == null ? 0 : System.currentTimeMillis();
    }
}
