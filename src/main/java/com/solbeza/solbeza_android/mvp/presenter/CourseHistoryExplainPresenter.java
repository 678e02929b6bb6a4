/*
 * Fetches a CourseExplainEntity for the course history screen and hands only its data part to a
 * CourseHistoryExplainView. The request is keyed by a fixed string and passes through
 * RxSchedulers.compose. Its subscription is kept in the inherited dispose container.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CourseHistoryExplainPresenter extends BasePresenter<CourseHistoryExplainPresenter.CourseHistoryExplainView> {

    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public CourseHistoryExplainPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CourseHistoryExplainView extends MvpView {
        void handleCourseHistoryExplainResult(CourseExplainEntity courseExplainEntity);
    }

    public void getCourseHistoryExplain() {
        // The key is a fixed constant, so this method takes no parameters and every call sends the
        // same request.
        appDataApi.getCourseHistoryExplain("SCHOOLTIME_RECORD_EXPLAIN")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CourseExplainEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CourseExplainEntity> courseExplainEntityBaseResult) {
                        // Only getResultData is forwarded; the rest of the BaseResult, such as its
                        // result flag, is dropped here.
                        getMvpView().handleCourseHistoryExplainResult(courseExplainEntityBaseResult.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
