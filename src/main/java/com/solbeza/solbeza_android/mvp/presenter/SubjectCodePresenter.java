/*
 * Requests the subject list through the injected AppDataApi and passes each SubjectEntity it emits
 * to the attached view's handleSubjectCodeResult. appDataApi is set after construction by field
 * injection, so getSubjectList needs injection to have finished first. Otherwise appDataApi is
 * still null when the call is made.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubjectCodePresenter extends BasePresenter<SubjectCodePresenter.SubjectCodeView>{
    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public SubjectCodePresenter(@ActivityContext Context cxt) {
        this.context = cxt;
    }

    public void getSubjectList() {
        appDataApi.getSubjectList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SubjectEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(SubjectEntity value) {
                        // getMvpView() is read again when the value arrives, rather than reusing
                        // the view handed to the observer.
                        getMvpView().handleSubjectCodeResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds this subscription to the inherited dispose collection next to the
                        // presenter's other subscriptions.
                        dispose.add(d);
                    }
                });

    }

    public interface SubjectCodeView extends MvpView{
        void handleSubjectCodeResult(SubjectEntity entity);
    }
}
