/*
 * Sends a caller-built JSON object to the shift target-class list endpoint and forwards the
 * ShiftClassListEntity result to the view. It follows the same flow as ShiftClassPresenter:
 * serialize the JSONObject into an OkHttp body, subscribe with a loading-dialog callback, and hand
 * the reply to the view. Dagger supplies the context through the constructor and appDataApi
 * afterwards, so getShiftTargetClassList needs injection done and a view attached.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShiftTargeClasstListPresenter extends BasePresenter<ShiftTargeClasstListPresenter.CourseView> {

    /**
     * Given to each BaseSubscriber alongside the view.
     */
    private Context context;

    /**
     * 创建dagger 实例
     *
     * @param context
     */
    @Inject
    public ShiftTargeClasstListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    ShiftClassApi appDataApi;

    public interface CourseView extends MvpView {
        /**
         * Gets the whole BaseResult with no prior success check.
         */
        void handleShiftTargetClassListResult(BaseResult<ShiftClassListEntity> shiftClassListEntityBaseResult);
    }

    /**
     * mJSONObject must be non-null because toString is called on it. Its text becomes the body
     * unchanged, so {"a":1} is sent as {"a":1} in UTF-8.
     */
    public void getShiftTargetClassList(JSONObject mJSONObject) {
        // Parsed on each call. The charset part makes RequestBody.create encode the JSON string as
        // UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, mJSONObject.toString());
        appDataApi.getShiftTargetClassList(body)
                .compose(RxSchedulers.compose(() -> getMvpView().showDialog()))
                .subscribe(new BaseSubscriber<BaseResult<ShiftClassListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<ShiftClassListEntity> courseVoBaseResult) {
                        // The view is fetched again when the reply arrives, not taken from the
                        // subscriber.
                        getMvpView().handleShiftTargetClassListResult(courseVoBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        // Held in the inherited dispose collection so the subscription stays
                        // reachable from the presenter.
                        dispose.add(disposable);
                    }
                });
    }
}
