/*
 * Requests a list of ClassKindEntity through AppDataApi and passes the wrapped list to the
 * attached view. The request takes no arguments, and its Disposable is stored in the inherited
 * dispose collection. The AppDataApi field must be injected before getClassKind runs.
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
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GetClassKindPresenter extends BasePresenter<GetClassKindPresenter.GetClassTypeView> {
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetClassKindPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The BaseObserver is built from the view and context only, without the extra true argument
     * used by some sibling presenters. It does not override onError, so errors use the base
     * handling.
     */
    public void getClassKind() {
        appDataApi.getClassKind().compose(RxSchedulers.<BaseResult<List<ClassKindEntity>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<ClassKindEntity>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<List<ClassKindEntity>> result) {
                        getMvpView().handleGetClassTypeResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }


                });
    }


    /**
     * The view gets the whole BaseResult, including the list, and does any checking of it itself.
     */
    public interface GetClassTypeView extends MvpView {
        void handleGetClassTypeResult(BaseResult<List<ClassKindEntity>> result);
    }
}
