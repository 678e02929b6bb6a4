/*
 * Loads two lists of course rows for the home page. getVerticalCourseList calls
 * getListWebDeanClassForHomePage and getHorizontalCourseList calls getListPromotionWebDeanClass.
 * Both pass the caller's map unchanged and run it through RxSchedulers.compose(). Each subscribes
 * with a BaseObserver given the view, the stored context and true, then forwards the BaseResult
 * holding a list of CourseEntity.RowsBean to the matching callback. Every Disposable is added to
 * the inherited dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePageCoursePresenter extends BasePresenter<HomePageCoursePresenter.HomePageCourseView> {

    private Context context;

    /**
     * Filled by field injection after the constructor, so it is null until injection completes.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public HomePageCoursePresenter(@ActivityContext Context context){
        this.context = context;
    }

    public interface HomePageCourseView extends MvpView { //Home Page View

        /**
         * Both callbacks take the same type, so only the method name marks which list a result
         * belongs to.
         */
        void handleHorizontalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result);

        void handleVerticalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result);
    }

    /**
     * Map keys and values are passed on without any check or copy, and getMvpView() is read again
     * when the value arrives.
     */
    public void getVerticalCourseList(Map<String,String> map){
        appDataApi.getListWebDeanClassForHomePage(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseEntity.RowsBean>>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<List<CourseEntity.RowsBean>> result) {

                        getMvpView().handleVerticalCourseResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        // Only registered; this class never disposes the subscription itself.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Differs from getVerticalCourseList only in the endpoint called and the callback that
     * receives the result.
     */
    public void getHorizontalCourseList(Map<String,String> map){
        appDataApi.getListPromotionWebDeanClass(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseEntity.RowsBean>>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<List<CourseEntity.RowsBean>> result) {

                        getMvpView().handleHorizontalCourseResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }


}
