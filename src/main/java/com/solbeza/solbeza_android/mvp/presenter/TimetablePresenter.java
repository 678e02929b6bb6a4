/*
 * Loads a timetable from AppDataApi using a map of string parameters built by the caller, and
 * delivers only the unwrapped result data to the attached view. The Context comes through the
 * constructor and appDataApi is set afterwards, so requests must wait until injection is finished.
 * A dialog is shown while loading, and each subscription goes into the inherited dispose
 * container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class TimetablePresenter extends BasePresenter<TimetablePresenter.TimetableView> {

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public TimetablePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * num and stage are not sent with the request. They are final so the anonymous subscriber can
     * capture them, and they return unchanged beside the result. For example, getTimetable(map, 3,
     * 1) ends in handleTimetableResult(data, 3, 1).
     */
    public void getTimetable(Map<String, String> map, final int num, final int stage) {
        appDataApi.getTimetable(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResult<TimetableLisEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<TimetableLisEntity> teacherTimetableEntityBaseResult) {
                        // Only getResultData() reaches the view; the surrounding BaseResult is
                        // dropped here.
                        getMvpView().handleTimetableResult(teacherTimetableEntityBaseResult.getResultData(), num, stage);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface TimetableView extends MvpView {
        void handleTimetableResult(TimetableLisEntity bean, int num, int stage);
    }
}
