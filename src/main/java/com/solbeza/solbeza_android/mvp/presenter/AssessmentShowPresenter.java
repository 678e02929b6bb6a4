/*
 * Drives an assessment screen through three independent AppDataApi requests: two reads keyed by
 * fixed strings and one appointment submission built from caller JSON. Each response is handed
 * whole to its own AssessmentShowView callback, and each subscription's Disposable is added to the
 * inherited dispose field. The methods share no state besides context and appDataApi, so they may
 * run in any order, but only after appDataApi is injected.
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
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowUrlEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ExamAppointmentResultEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AssessmentShowPresenter extends BasePresenter<AssessmentShowPresenter.AssessmentShowView> {

    /**
     * Activity context given to each BaseObserver.
     */
    private Context context;

    /**
     * Package-private so the members injector can assign it once the constructor has run.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public AssessmentShowPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The key "EVALUATION_SHOW" is fixed, so every call asks for the same content, and there is no
     * parameter to vary it.
     */
    public void getAssessmentShow() {
        appDataApi.getAssessmentShow("EVALUATION_SHOW").compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<AssessmentShowEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<AssessmentShowEntity> baseResult) {
                getMvpView().handleAssessmentShowViewResult(baseResult);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * Same pattern with the fixed key "EVALUATION_INTRODUCE_MORE"; the response goes to
     * handleAssessmentShowUrlViewResult.
     */
    public void getAssessmentShowUrl() {
        appDataApi.getAssessmentShowUrl("EVALUATION_INTRODUCE_MORE").compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<AssessmentShowUrlEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<AssessmentShowUrlEntity> baseResult) {
                getMvpView().handleAssessmentShowUrlViewResult(baseResult);
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * params is serialized with JSONObject.toString() and sent as a UTF-8 JSON body; an object
     * mapping "a" to 1 becomes the body {"a":1}. A null params throws NullPointerException here,
     * before any request is made.
     */
    public void examAppointment(JSONObject params) {
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        
        appDataApi.examAppointment(request).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<ExamAppointmentResultEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<ExamAppointmentResultEntity> baseResult) {
                // The full BaseResult, status included, reaches the view.
                getMvpView().handleExamAppointmentResult(baseResult);

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface AssessmentShowView extends MvpView {

        void handleAssessmentShowViewResult(BaseResult<AssessmentShowEntity> baseResult);

        void handleAssessmentShowUrlViewResult(BaseResult<AssessmentShowUrlEntity> baseResult);

        void handleExamAppointmentResult(BaseResult<ExamAppointmentResultEntity> baseResult);

    }
}
