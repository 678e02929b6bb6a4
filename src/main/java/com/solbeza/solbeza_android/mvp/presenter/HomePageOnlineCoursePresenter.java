/*
 * Loads two lists of online course rows for the home page. getOnlineVerticalCourseList calls
 * getListWebDeanClassForHomePageLivingClass and getOnlineHorizontalCourseList calls
 * getListPromotionWebDeanClassForLivingClass. Both pass the caller's map unchanged through
 * RxSchedulers.compose(). Each subscribes with a BaseObserver given the view, the stored context
 * and true, then hands the BaseResult holding a list of CourseEntity.RowsBean to the matching view
 * callback. Each Disposable is added to the inherited dispose collection.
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

public class HomePageOnlineCoursePresenter extends BasePresenter<HomePageOnlineCoursePresenter.HomePageOnlineCourseView> {

    private Context context;

    /**
     * Assigned by field injection after the constructor, so it is null during construction and
     * must be set before either request method is called.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public HomePageOnlineCoursePresenter(@ActivityContext Context context){
        this.context = context;
    }

    public interface HomePageOnlineCourseView extends MvpView { //Home Page View

        /**
         * Both callbacks share one parameter type, so the method name alone tells the view which
         * list arrived.
         */
        void handleOnlineHorizontalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result);

        void handleOnlineVerticalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result);
    }

    /**
     * The map is neither checked nor copied, and getMvpView() is looked up again when the value is
     * delivered.
     */
    public void getOnlineVerticalCourseList(Map<String,String> map){
        appDataApi.getListWebDeanClassForHomePageLivingClass(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseEntity.RowsBean>>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<List<CourseEntity.RowsBean>> result) {

                        getMvpView().handleOnlineVerticalCourseResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        // Only registered; nothing in this class disposes the subscription.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same flow as getOnlineVerticalCourseList, with a different endpoint and result callback.
     */
    public void getOnlineHorizontalCourseList(Map<String,String> map){
        appDataApi.getListPromotionWebDeanClassForLivingClass(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseEntity.RowsBean>>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<List<CourseEntity.RowsBean>> result) {

                        getMvpView().handleOnlineHorizontalCourseResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }
}
