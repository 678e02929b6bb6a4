/*
 * Loads the home page's course categories, two article lists and a city's area code for a
 * HomePageView. Each method sends one AppDataApi request through RxSchedulers.compose() and
 * subscribes with a BaseObserver made from the view and the stored context. It forwards the
 * emitted value to a single view callback and adds the Disposable to the inherited dispose
 * collection. The three map-based methods pass the caller's map as given and pass true as a third
 * BaseObserver argument. getCityCode instead builds its own JSON body, leaves out that argument,
 * and receives a bare AreaCodeEntity rather than a BaseResult.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageContentPresenter extends BasePresenter<HomePageContentPresenter.HomePageView> {

    private Context context;

    /**
     * Set by field injection after the constructor, so it is null during construction and must be
     * in place before any request method runs.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public HomePageContentPresenter(@ActivityContext Context context){
        this.context = context;
    }

    public interface HomePageView extends MvpView { //Home Page View
        void handleGetHomeCourseTypeListResult(BaseResult<List<ClassTypeEntity>> result); //获取首页课程分类

        void handleAutoScrollResult(BaseResult<ArticleEntity> result);

        void handleTopNewsResult(BaseResult<ArticleEntity> result);

        /**
         * Unlike the other callbacks, this one gets the entity itself, matching the
         * BaseObserver<AreaCodeEntity> type used in getCityCode.
         */
        void handleAreaCodeResult(AreaCodeEntity entity);
    }

    /**
     * The map is neither checked nor copied here, so later changes the caller makes to it are not
     * guarded against.
     */
    public void getHomeCourseTypeList(Map<String,String> map){
        appDataApi.queryHomeCourseTypeList(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<ClassTypeEntity>>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<List<ClassTypeEntity>> listBaseResult) {
                        getMvpView().handleGetHomeCourseTypeListResult(listBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }

    /**
     * Calls the same getSelectArticleList endpoint as getTopNewsList. The two differ only in which
     * callback receives the result, so the map contents alone decide which articles come back.
     */
    public void getSelectArticleList(Map<String,String> map){
        appDataApi.getSelectArticleList(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ArticleEntity>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> result) {
                        getMvpView().handleAutoScrollResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }

    /**
     * Because both article requests share one view, the view tells the responses apart only by
     * which callback is invoked.
     */
    public void getTopNewsList(Map<String,String> map){
        appDataApi.getSelectArticleList(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ArticleEntity>>(getMvpView(),context,true) {

                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> result) {
                        getMvpView().handleTopNewsResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });

    }

    public void getCityCode(String cityName) {
        // For cityName "X" the body becomes {"cityName":"X"}. Android's JSONObject drops the key
        // when the value is null, so a null cityName gives {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityName",cityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON request body with an explicit UTF-8 content type, not as a parameter map
        // like the other methods.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        appDataApi.getCityCode(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AreaCodeEntity>(getMvpView(),context) {

                    @Override
                    public void onPmNext(AreaCodeEntity entity) {

                        getMvpView().handleAreaCodeResult(entity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }
}
