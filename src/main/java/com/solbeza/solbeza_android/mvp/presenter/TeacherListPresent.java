/*
 * Loads what a teacher list screen needs through three separate AppDataApi calls: grade codes, the
 * teacher list for a caller-supplied map, and a subject list for a parameter map. Each call goes
 * through RxSchedulers.compose() and a BaseObserver built with the current view, the context and
 * true. Each stores its Disposable in the inherited dispose collection. Results go to the matching
 * TeacherListView method. Nothing orders the three calls, so the view has to accept their results
 * in any order.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherGradeCode;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class TeacherListPresent extends BasePresenter<TeacherListPresent.TeacherListView> {
    private Context context;
    @Inject
    AppDataApi appDataApi;


    @Inject
    public TeacherListPresent(@ActivityContext Context cxt) {
        this.context = cxt;
    }

    /**
     * Takes no arguments; each call starts a new request and adds another Disposable.
     */
    public void getGradeCode() {
        appDataApi.getTeacherGrade()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<TeacherGradeCode>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(TeacherGradeCode value) {
                        // getMvpView() is fetched again on delivery rather than reusing the view
                        // passed to the observer.
                        getMvpView().handleTeacherGradeCodeResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * The map goes unchanged to getTeacherList, and its keys and values are chosen by the caller.
     */
    public void getTeacherList(Map<String, String> map) {
        appDataApi.getTeacherList(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<TeacherListEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<TeacherListEntity> value) {
                        // The whole BaseResult is forwarded, so checking for success is left to
                        // the view.
                        getMvpView().handleTeacherListResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface TeacherListView extends MvpView {
        /**
         * isShowTeacherList returns the same flag that was passed to getSubjectList, alongside its
         * result.
         */
        void handleSubjectCodeResult(SubjectEntity entity, boolean isShowTeacherList);

        void handleTeacherGradeCodeResult(TeacherGradeCode result);

        void handleTeacherListResult(BaseResult<TeacherListEntity> data);
    }

    public void getSubjectList(@NonNull Map<String, String> params, boolean isShowTeacherList) {
        appDataApi.getTeacherSubjectList(params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SubjectEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(SubjectEntity value) {
                        // The lambda captures isShowTeacherList at call time. If calls with true
                        // and then false overlap, each result arrives with its own flag.
                        getMvpView().handleSubjectCodeResult(value, isShowTeacherList);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
