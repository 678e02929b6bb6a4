/*
 * Requests home page data for a HomePageView: a city code looked up by city name, and a list of
 * recommended course sorts. Each request method builds its call on the injected AppDataApi and
 * applies the shared RxSchedulers transformer. It then subscribes a BaseObserver whose onPmNext
 * hands the response unchanged to the matching handle method on the view, and whose onPmSubScribe
 * stores the Disposable in the inherited dispose container. The api field is set by field
 * injection after construction, so no request may be made before that injection completes.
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
import com.solbeza.solbeza_android.mvp.model.entity.HomePageCourseSortEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePagePresenter extends BasePresenter<HomePagePresenter.HomePageView> {

    /**
     * Package-private so the members injector in the same package can assign it; it stays null
     * until that injection runs.
     */
    @Inject
    AppDataApi appDataApi;

    /**
     * Activity context handed to every BaseObserver this presenter creates.
     */
    private Context context;

    @Inject
    public HomePagePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Wraps the name in a one-key JSON object, so "Lima" becomes {"cityName":"Lima"}, and posts it
     * as a UTF-8 JSON request body.
     */
    public void getCityCode(String cityName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityName", cityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        appDataApi.getCityCode(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AreaCodeEntity>(getMvpView(), context) {

                    @Override
                    public void onPmNext(AreaCodeEntity areaCodeEntity) {
                        getMvpView().handleCityCodeResult(areaCodeEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });

    }

    /**
     * Takes no input and passes false as the observer's third argument, unlike getCityCode; the
     * whole BaseResult wrapper, not just its payload, reaches the view.
     */
    public void getIndexRecommendClass() {
        appDataApi.getIndexRecommendClass()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<HomePageCourseSortEntity>>>(getMvpView(), context, false) {
                    @Override
                    public void onPmNext(BaseResult<List<HomePageCourseSortEntity>> baseResult) {
                        getMvpView().handleIndexRecommendClassResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    public interface HomePageView extends MvpView {

        void handleCityCodeResult(AreaCodeEntity areaCodeEntity);

        void handleIndexRecommendClassResult(BaseResult<List<HomePageCourseSortEntity>> entity);
    }
}
