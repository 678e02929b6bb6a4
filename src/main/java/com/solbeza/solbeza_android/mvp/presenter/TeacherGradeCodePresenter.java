/*
 * Asks AppDataApi for the teacher's grade code and hands the TeacherGradeCode it emits straight to
 * the attached view, with no unwrapping. The presenter is built with an activity Context and only
 * then has its appDataApi field set, so getGradeCode needs both steps done. While loading, the
 * view's dialog is shown, and each subscription is added to the inherited dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherGradeCode;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TeacherGradeCodePresenter extends BasePresenter<TeacherGradeCodePresenter.TeacherGradeCodeView> {

    /**
     * Package-private so the members injector in this package can assign it; it is still null
     * while the constructor runs.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public TeacherGradeCodePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new request, and every call adds one more Disposable to dispose.
     */
    public void getGradeCode() {
        appDataApi.getTeacherGrade()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<TeacherGradeCode>(getMvpView(), context) {
                    @Override
                    public void onPmNext(TeacherGradeCode bean) {
                        getMvpView().handleTeacherGradeCodeResult(bean);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface TeacherGradeCodeView extends MvpView {
        void handleTeacherGradeCodeResult(TeacherGradeCode bean);
    }
}
