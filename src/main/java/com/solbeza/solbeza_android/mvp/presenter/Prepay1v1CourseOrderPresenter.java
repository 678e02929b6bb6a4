/*
 * Fetches the 1v1 prepay order details for one order number from AppDataApi. It hands the full
 * BaseResult to the view if one is still attached when the response arrives. Unlike
 * PersonalCenterTipPresenter it keeps no cache, so every call goes to the network.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.Prepay1v1OrderInfoBean;

import javax.inject.Inject;

public final class Prepay1v1CourseOrderPresenter extends BasePresenter<Prepay1v1CourseOrderPresenter.IPrepay1v1CourseOrderView> {
    @Inject
    AppDataApi appDataApi;

    private final Context mContext;

    @Inject
    public Prepay1v1CourseOrderPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    public interface IPrepay1v1CourseOrderView extends MvpView {
        void onPrepayOrder1V1Result(BaseResult<Prepay1v1OrderInfoBean> result);
    }

    public void requestOrderInfo(String prepayOrderNumber) {
        // The order number is passed through StringUtils.nonNull before the call. The presenter
        // and context go to PresenterObserver along with the result callback.
        appDataApi.getPrepay1v1Order(StringUtils.nonNull(prepayOrderNumber))
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<BaseResult<Prepay1v1OrderInfoBean>>(this, mContext, true, result -> {
                    // The view is looked up again when the response arrives, because getMvpView
                    // can return null by then.
                    IPrepay1v1CourseOrderView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.onPrepayOrder1V1Result(result);
                    }
                }));
    }
}
