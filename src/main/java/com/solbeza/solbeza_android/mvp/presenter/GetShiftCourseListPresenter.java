/*
 * Serves a shift course screen with two independent requests to ShiftCourseApi: a course list
 * queried with a string map, and a class timetable queried by id. Each request goes through
 * RxSchedulers.compose() and subscribes with a BaseObserver flagged true. Each stores its
 * Disposable in the inherited dispose field and forwards the BaseResult to its own view callback.
 * Nothing in this class orders the two calls, but both need shiftCourseApi, which field injection
 * sets after construction.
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
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the shift course list and the timetable of one class; each reports to its own view
 * callback.
 */
public class GetShiftCourseListPresenter extends BasePresenter<GetShiftCourseListPresenter.ShiftCourseView> {
    @Inject
    ShiftCourseApi shiftCourseApi;
    private Context context;

    @Inject
    public GetShiftCourseListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The map goes to getShiftCourseList as given; this method adds no keys and does not check for
     * an empty or null map.
     */
    public void getShiftCourseList( HashMap<String,String> map ) {
        shiftCourseApi.getShiftCourseList( map )
                .compose(RxSchedulers.<BaseResult<ShiftCourseListEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ShiftCourseListEntity>>(
                        getMvpView(), context ,true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftCourseListEntity> result) {
                        getMvpView().handleShiftCourseListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        // Same handling as the timetable request: the Disposable goes to the
                        // inherited dispose field.
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * The class id (cosuId) is forwarded unchanged.
     * The result is a list, possibly empty, passed on as is.
     */
    public void getShiftCourseTimetable(String cosuId) {
        shiftCourseApi.getShiftCourseTimetable(cosuId)
                .compose(RxSchedulers.<BaseResult<List<ShiftCourseTimetableEntity>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<ShiftCourseTimetableEntity>>>(getMvpView(),context,true) {
                    @Override
                    public void onPmNext(BaseResult<List<ShiftCourseTimetableEntity>> result) {
                        getMvpView().handleGetShiftCourseTimetableResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * A screen must implement both callbacks, even if it issues only one of the two requests.
     */
    public interface ShiftCourseView extends MvpView{
        void handleShiftCourseListResult(BaseResult<ShiftCourseListEntity> result);
        void handleGetShiftCourseTimetableResult(BaseResult<List<ShiftCourseTimetableEntity>> result);


    }
}
