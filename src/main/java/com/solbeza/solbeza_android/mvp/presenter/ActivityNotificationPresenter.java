/*
 * Fetches activity notifications. getActivityNotification forwards the caller's parameter map
 * unchanged to AppDataApi and applies the RxSchedulers transformer. It then hands the whole
 * BaseResult, not just its data, to ActivityNotificationView. The Disposable from the subscription
 * goes into the inherited dispose field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.ActivityNotificationEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class ActivityNotificationPresenter extends BasePresenter<ActivityNotificationPresenter.ActivityNotificationView> {

    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public ActivityNotificationPresenter(@ActivityContext Context context){
        // The ActivityContext qualifier picks which Context is injected here. appDataApi arrives
        // by field injection only after construction, so it cannot be used in this constructor.
        this.context = context;
    }

    public void getActivityNotification(Map<String, String> params) {
        appDataApi.getActivityNotification(params)
            .compose(RxSchedulers.compose())
            .subscribe(new BaseObserver<BaseResult<ActivityNotificationEntity>>(getMvpView(), context, true) {
                @Override
                public void onPmNext(BaseResult<ActivityNotificationEntity> baseResult) {
                    // Unlike the about-us presenter, this presenter does not unwrap the result
                    // with getResultData before it reaches the view.
                    getMvpView().handleActivityNotificationResult(baseResult);
                }

                @Override
                public void onPmSubScribe(Disposable d) {
                    dispose.add(d);
                }
            });
    }

    public interface ActivityNotificationView extends MvpView {
        void handleActivityNotificationResult(BaseResult<ActivityNotificationEntity> baseResult);
    }
}
