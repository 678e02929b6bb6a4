/*
 * Presenter that loads the list of class terms and passes the whole result wrapper to its view.
 * The request runs through the injected API and a scheduler transformer whose callback asks the
 * view to show a dialog. The subscriber hands each result to the view and adds its disposable to
 * the presenter's shared dispose container.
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
import com.solbeza.solbeza_android.mvp.model.entity.ClassTermEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ClassTermListPresenter extends BasePresenter<ClassTermListPresenter.ClassTermListView> {


    private Context context;
    /**
     * Field-injected after the constructor returns, so it cannot be used during construction.
     * Package access lets the members injector reach it.
     */
    @Inject
    AppDataApi appDataApi;


    @Inject
    public ClassTermListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Calls getMvpView() both while building the subscriber and in each callback, so a view should
     * be attached before this runs.
     */
    public void getClassTermList() {

        appDataApi.getClassTermList()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResult<List<ClassTermEntity>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<List<ClassTermEntity>> data) {
                        // Passes the whole BaseResult instead of the unwrapped list, so the view
                        // reads the list itself.
                        getMvpView().handleClassTermListResult(data);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface ClassTermListView extends MvpView {
        void handleClassTermListResult(BaseResult<List<ClassTermEntity>> data);
    }


}
