/*
 * Presents two course requests to one view. getSelectCourse loads the selection list for a
 * timetable id, and courseSignUp sends a sign-up for a course id. Both go through the injected
 * appDataApi and report back through separate callbacks. No call order is required between them,
 * and the two can be in flight at once, with results arriving in either order. The field
 * appDataApi is set by Dagger after the constructor runs.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GetSelectCoursePresenter extends BasePresenter<GetSelectCoursePresenter.GetSelectCourseView> {
    /**
     * Handed to both observers together with the view.
     */
    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetSelectCoursePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The timetableId is passed through unchecked. A new request starts on each call, and earlier
     * ones stay registered.
     */
    public void getSelectCourse(String timetableId) {
        appDataApi.getSelectTimetableList(timetableId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<SelectCourseListEntity>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<List<SelectCourseListEntity>> baseResult) {
                        // The view is read at delivery time, so whichever view is attached then
                        // receives the list.
                        getMvpView().handleGetSelectCourseResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Shares the inherited dispose container with courseSignUp's
                        // subscriptions.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Independent of getSelectCourse. The courseId goes to AppDataApi as given, and the response
     * is a list of CourseSignUpEntity.
     */
    public void courseSignUp(String courseId) {
        appDataApi.courseSignUp(courseId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseSignUpEntity>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<List<CourseSignUpEntity>> baseResult) {
                        // Routed to a separate callback, so the view can tell sign-up results from
                        // list results.
                        getMvpView().handleCourseSignUpResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept alongside the list-request Disposables in the same inherited
                        // container.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Implementers must handle both callbacks, since either request can complete at any time.
     */
    public interface GetSelectCourseView extends MvpView {
        void handleGetSelectCourseResult(BaseResult<List<SelectCourseListEntity>> baseResult);
        void handleCourseSignUpResult(BaseResult<List<CourseSignUpEntity>> baseResult);
    }
}
