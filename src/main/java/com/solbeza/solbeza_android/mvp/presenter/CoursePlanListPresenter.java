/*
 * Fetches one page of course plans from AppDataApi and passes the response to the attached view.
 * The Context arrives through the constructor, and appDataApi is set by field injection after
 * that, so getPlanList works only once both are in place. The server reply reaches the view
 * unchanged through handleCoursePlanListResult. The subscription is kept in the inherited dispose
 * container.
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
import com.solbeza.solbeza_android.mvp.model.entity.PlanListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CoursePlanListPresenter extends BasePresenter<CoursePlanListPresenter.CoursePlanListView> {
    private Context context;

    public interface CoursePlanListView extends MvpView {
        void handleCoursePlanListResult(BaseResult<PlanListEntity> planListEntityBaseResult);
    }

    @Inject
    public CoursePlanListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * This field is set by field injection after the constructor has run. It is null until then,
     * so a call to getPlanList before injection fails.
     */
    @Inject
    AppDataApi appDataApi;

    /**
     * Both values are passed to the API as given; no format or range check is made here.
     */
    public void getPlanList(String pageNumber, String pageSize) {
        appDataApi.getPlanList(pageNumber, pageSize).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<BaseResult<PlanListEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<PlanListEntity> planListEntityBaseResult) {
                        // getMvpView() is looked up again when the response arrives, so the result
                        // goes to whichever view is attached at that moment. The BaseResult is
                        // passed on as is.
                        getMvpView().handleCoursePlanListResult(planListEntityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Stores the Disposable in the shared dispose container, next to every
                        // other subscription this presenter starts.
                        dispose.add(d);
                    }
                });
    }
}
