/*
 * Looks up an area code for a district name. It builds a JSON body, posts it through
 * AppDataApi.getAreaCode and passes the returned AreaCodeEntity to the attached RightChooseView.
 * Unlike the other presenters here, the reply is not wrapped in BaseResult, so the view receives
 * the entity itself. appDataApi is injected after construction, and the subscription is passed to
 * the inherited dispose field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RightChoosePresenter extends BasePresenter<RightChoosePresenter.RightChooseView> {

    private Context context;

    @Inject
    AppDataApi appDataApi;

    public interface RightChooseView extends MvpView {
        void handleAreaCodeResult(AreaCodeEntity areaCodeEntity);
    }

    @Inject
    public RightChoosePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getAreaCode( String districtName){
        // The body is {"cityId":"","districtName":name}, and cityId is always sent empty. Under
        // the org.json rule that putting null removes a mapping, a null districtName leaves only
        // cityId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityId","");
            jsonObject.put("districtName", districtName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses OkHttp's RequestBody.create(MediaType, String), so the JSON text goes out with a
        // JSON UTF-8 content type.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        appDataApi.getAreaCode(json)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AreaCodeEntity>(getMvpView(), context) {
                    @Override
                    public void onPmNext(AreaCodeEntity areaCodeEntity) {
                        getMvpView().handleAreaCodeResult(areaCodeEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
