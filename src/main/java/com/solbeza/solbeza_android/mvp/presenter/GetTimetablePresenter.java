/*
 * Fetches timetable data for a view. getTimetable passes the caller's query map to AppDataApi,
 * applies RxSchedulers.compose() to the call and hands the wrapped TimetableLisEntity result to
 * the attached TimetableView. The API is supplied by field injection after the constructor stores
 * the context, and each subscription joins the inherited dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetTimetablePresenter extends BasePresenter<GetTimetablePresenter.TimetableView> {

    /**
     * Filled in after construction; a request made before injection dereferences null.
     */
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public GetTimetablePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The params map is forwarded as given; no keys are added or checked here.
     */
    public void getTimetable(Map<String, String> params) {
        appDataApi.getTimetable(params).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<TimetableLisEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<TimetableLisEntity> result) {
                        getMvpView().handleTimetableResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Stored in the presenter's shared dispose collection together with its
                        // other subscriptions.
                        dispose.add(d);
                    }
                });
    }

    /**
     * The screen receives the full BaseResult and extracts the timetable itself.
     */
    public interface TimetableView extends MvpView {
        void handleTimetableResult(BaseResult<TimetableLisEntity> result);
    }
}
