/*
 * Fetches the shift course record list for a view. getShiftCourseRecordList passes the caller's
 * query map to ShiftCourseApi and applies RxSchedulers.compose() to the call. It then hands each
 * result, still wrapped in BaseResult, to the attached ShiftCourseRecordView. The constructor
 * stores only the activity context, and the API field is filled in afterwards by field injection,
 * so injection must finish before the first request. Each subscription is kept in the inherited
 * dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class GetShiftCourseRecordPresenter extends BasePresenter<GetShiftCourseRecordPresenter.ShiftCourseRecordView> {

    /**
     * Package-private so the members injector can write it; stays null until injection has run.
     */
    @Inject
    ShiftCourseApi shiftCourseApi;

    private Context context;

    @Inject
    public GetShiftCourseRecordPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * getMvpView() is read when the observer is built and again on every result, so a view should
     * be attached before this is called.
     */
    public void getShiftCourseRecordList(HashMap<String, String> params) {
        shiftCourseApi.getShiftCourseRecordList(params).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ShiftCourseRecordEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftCourseRecordEntity> result) {
                        getMvpView().handleShiftCourseRecordListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds the subscription to the presenter's shared dispose collection,
                        // where it sits with the presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }


    /**
     * The view gets the whole BaseResult unchanged, so unpacking the entity and checking its
     * status is left to the screen.
     */
    public interface ShiftCourseRecordView extends MvpView {
        void handleShiftCourseRecordListResult(BaseResult<ShiftCourseRecordEntity> result);
    }
}
