/*
 * Loads data for a course screen from AppDataApi: the regular course list, the list of courses now
 * live, the one-to-one course list and the subject list. Each request goes through
 * RxSchedulers.compose(), and its result is forwarded to one of the CourseView callbacks. The
 * regular and live lists both arrive at handleCourseResult, so the view cannot tell which call
 * produced a given result. The Context is constructor-injected and appDataApi is field-injected
 * afterwards. The BaseObserver-based requests store their subscriptions in the inherited dispose
 * container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class CoursePresenter extends BasePresenter<CoursePresenter.CourseView> {
    private Context context;

    @Inject
    public CoursePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AppDataApi appDataApi;

    /**
     * desc: 课程首页
     *
     */
    public void getCourseList(Map<String, Object> form) {
        // The form map goes to the API without inspection, so its keys and value types are the
        // caller's responsibility.
        appDataApi.getClassList(form).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<BaseResult<CourseEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<CourseEntity> b) {
                        getMvpView().handleCourseResult(b);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps this request's Disposable in the shared dispose container along
                        // with the presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }

    public void get1V1CourseList(Course1V1ListRequestForm requestForm) {
        // This request uses PresenterObserver, which receives the presenter itself rather than a
        // view. The callback therefore checks for a view before forwarding.
        appDataApi.get1V1CourseList(requestForm).compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<>(this, context, result -> {
                    // When no view is returned, the one-to-one result is dropped instead of
                    // delivered.
                    if (getMvpView() != null) {
                        getMvpView().handle1V1CourseResult(result);
                    }
                }));
    }

    /**
     * desc:  分页获取所有直播状态直播课列表
     *
     */
    public void getOnLineCourseList(Map<String, Object> map) {
        appDataApi.getClassListForLivingClass(map).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<BaseResult<CourseEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CourseEntity> courseEntityBaseResult) {
                        // Uses the same callback as getCourseList, so live and regular course
                        // results arrive at the view in the same way.
                        getMvpView().handleCourseResult(courseEntityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void getSubjectList() {
        // This endpoint returns a bare SubjectEntity rather than a BaseResult wrapper, so the
        // observer is typed on it directly.
        appDataApi.getSubjectList().compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SubjectEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(SubjectEntity subjectEntity) {
                        getMvpView().handleSubjectResult(subjectEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface CourseView extends MvpView {
        void handleCourseResult(BaseResult<CourseEntity> b);

        void handleSubjectResult(SubjectEntity subjectEntity);

        /**
         * The empty default lets a CourseView ignore one-to-one results. Only views that override
         * this method see the output of get1V1CourseList.
         */
        default void handle1V1CourseResult(BaseResult<Course1V1ListBean> result) {
        }
    }
}
