/*
 * Loads the data for choosing a target course for a shift. getShiftTargetCourseList sends a query
 * map and receives a course list, and getTargetCourseTimetable sends one course id and receives a
 * list of timetable entries. Both go through ShiftCourseApi with RxSchedulers.compose(). They
 * deliver their BaseResult to different callbacks on the attached ShiftTargetCourseListView and
 * store their subscriptions in the inherited dispose collection. The two requests are independent,
 * so if both are in flight their results may arrive in either order.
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

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetShiftTargetCourseListPresenter extends BasePresenter<GetShiftTargetCourseListPresenter.ShiftTargetCourseListView> {

    /**
     * Shared by both requests; null until field injection has run.
     */
    @Inject
    ShiftCourseApi shiftCourseApi;

    private Context context;

    @Inject
    public GetShiftTargetCourseListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Accepts any Map, so the caller's own map type is passed straight to the API.
     */
    public void getShiftTargetCourseList(Map<String, String> params) {
        shiftCourseApi.getShiftTargetCourseList(params).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ShiftCourseListEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftCourseListEntity> result) {
                        getMvpView().handleShiftTargetCourseListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    // Only delegates to BaseObserver, so failures of the list request are handled
                    // exactly as in the other requests; extra handling would go here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Nothing links this call to an earlier list request; the given course id string is passed
     * straight to the API.
     */
    public void getTargetCourseTimetable(String courseId) {
        shiftCourseApi.getTargetCourseTimetable(courseId).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<ShiftCourseTimetableEntity>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<List<ShiftCourseTimetableEntity>> result) {
                        // The entries arrive as a List inside BaseResult and go to the view
                        // unchanged.
                        getMvpView().handleGetTargetCourseTimetableResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Both requests add to the same dispose collection.
                        dispose.add(d);
                    }
                });
    }

    /**
     * A screen using this presenter must implement both callbacks, even if it only triggers one of
     * the requests.
     */
    public interface ShiftTargetCourseListView extends MvpView {
        void handleShiftTargetCourseListResult(BaseResult<ShiftCourseListEntity> result);
        void handleGetTargetCourseTimetableResult(BaseResult<List<ShiftCourseTimetableEntity>> result);
    }
}
