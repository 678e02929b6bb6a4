/*
 * Loads the school list for the filter map it is given through AppDataApi and hands the
 * BaseResult<SchoolEntity> to the attached view. The Context comes in through the constructor and
 * appDataApi through later field injection, which must be done before getSchoolListByAreaId is
 * called.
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
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetSchoolListByAreaIdPresenter extends BasePresenter<GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView> {

    /**
     * Passed to the BaseObserver with the view.
     */
    private Context context;

    /**
     * Package-private so the members injector can set it once construction is done.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetSchoolListByAreaIdPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The params map goes to AppDataApi unchanged. Its keys and values are not checked or copied
     * here.
     */
    public void getSchoolListByAreaId(Map<String, String> params) {
        // Unlike the other presenters here, BaseObserver is built with only the view and context,
        // without the trailing true argument.
        appDataApi.getSchoolListByAreaId(params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<SchoolEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<SchoolEntity> baseResult) {
                        // The view is read when the response arrives, so the currently attached
                        // view gets it.
                        getMvpView().handleSchoolListByAreaIdResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds the Disposable to the container inherited from BasePresenter.
                        dispose.add(d);
                    }
                });
    }

    /**
     * The callback receives the full BaseResult and does any unwrapping itself.
     */
    public interface SchoolListByAreaIdView extends MvpView {
        void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> baseResult);
    }
}
