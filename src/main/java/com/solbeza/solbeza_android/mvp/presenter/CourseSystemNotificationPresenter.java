/*
 * Fetches course system notifications from AppDataApi using string parameters supplied by the
 * caller. It forwards the raw BaseResult to the view's handleCourseSystemNotificationResult. The
 * Context arrives through the constructor, appDataApi is set by field injection afterwards, and
 * the request's subscription is stored in the inherited dispose container.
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
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class CourseSystemNotificationPresenter extends BasePresenter<CourseSystemNotificationPresenter.CourseSystemNotificationView> {
    private Context context;

    public interface CourseSystemNotificationView extends MvpView {
        void handleCourseSystemNotificationResult(BaseResult<SystemCourseNotificationEntity> planListEntityBaseResult);
    }

    @Inject
    public CourseSystemNotificationPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AppDataApi appDataApi;

    /**
     * The map goes to the API unchanged; no keys are added, removed or checked here, and an empty
     * map is passed on as it is.
     */
    public void getCourseSystemNotification(Map<String, String> map) {
        appDataApi.getCourseSystemNotification(map).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<BaseResult<SystemCourseNotificationEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<SystemCourseNotificationEntity> planListEntityBaseResult) {
                        // getMvpView() is read at the moment the response arrives, so the result
                        // goes to whichever view is attached then.
                        getMvpView().handleCourseSystemNotificationResult(planListEntityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Records the subscription in the shared dispose container with the
                        // presenter's other requests.
                        dispose.add(d);
                    }
                });
    }
}
