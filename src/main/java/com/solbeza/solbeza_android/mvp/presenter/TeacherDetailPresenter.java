/*
 * Fetches one teacher's details by id through the injected AppDataApi. It hands the whole
 * BaseResult wrapper, not just its data, to the view's handleTeacherDetailResult. The view, the
 * context and true are given to BaseObserver at subscribe time, and the Disposable joins the
 * inherited dispose collection. appDataApi arrives by field injection after the constructor, so
 * requests need injection to be complete.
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
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailPresenter.TeacherDetailView>{
    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public TeacherDetailPresenter(@ActivityContext Context cxt) {
        this.context = cxt;
    }

    /**
     * id is passed unchanged to getTeacherDetail; a null or empty id is not checked here.
     */
    public void getTeacherDetail(String id){
        appDataApi.getTeacherDetail(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<TeacherDetailEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<TeacherDetailEntity> value) {
                        // The view is looked up again on delivery instead of reusing the one given
                        // to the observer.
                        getMvpView().handleTeacherDetailResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps the subscription in the inherited dispose collection together with
                        // the presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }

    public interface TeacherDetailView extends MvpView{
        void handleTeacherDetailResult(BaseResult<TeacherDetailEntity> data);
    }
}
