/*
 * Fetches the timetable list for one course through AppDataApi and passes the wrapped list, with a
 * flag chosen by the caller, to the attached view. getCoursePlanTimetableList starts the request
 * and adds its subscription to the inherited dispose collection. The result comes back through the
 * single callback in CoursePlanTimetableListView. The constructor supplies the activity Context,
 * and AppDataApi is written into its field only after construction.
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
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * des: 获取课程安排列表
 */
public class GetCoursePlanTimetableListPresenter extends BasePresenter<GetCoursePlanTimetableListPresenter.CoursePlanTimetableListView> {

    /**
     * Activity context from the constructor, handed to each BaseObserver this presenter creates.
     */
    private Context context;

    /**
     * Not private, so the members injector in this package can assign it; it stays null until that
     * happens.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetCoursePlanTimetableListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The presenter never reads showDialog; it is passed unchanged to the view along with the
     * result.
     */
    public void getCoursePlanTimetableList(String courseId, boolean showDialog) {
        appDataApi.getCoursePlanList(courseId)
                .compose(RxSchedulers.<BaseResult<List<CoursePlanTimetableEntity>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<CoursePlanTimetableEntity>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<List<CoursePlanTimetableEntity>> baseResult) {
                        // getMvpView() is called again when the response arrives, not reused from
                        // subscribe time.
                        getMvpView().handleCoursePlanTimetableListResult(baseResult, showDialog);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The Disposable goes into the inherited collection, so the presenter
                        // keeps track of the running request.
                        dispose.add(d);
                    }
                });
    }

    public interface CoursePlanTimetableListView extends MvpView {
        public void handleCoursePlanTimetableListResult(BaseResult<List<CoursePlanTimetableEntity>> result, boolean showDialog);
    }
}
