/*
 * Requests the shift class list. getShiftClassList serializes the caller's JSONObject into a JSON
 * request body and posts it through ShiftClassApi. It then forwards the
 * BaseResult<ShiftClassListEntity> to the view's handleShiftClassListResult. Because shiftClassApi
 * is set by field injection after construction, the method must not run before injection
 * completes.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetShiftClassListPresenter extends BasePresenter<GetShiftClassListPresenter.ShiftClassView> {
    @Inject
    ShiftClassApi shiftClassApi;
    private Context context;

    @Inject
    public GetShiftClassListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getShiftClassList(JSONObject body) {
        // The JSON text is sent as UTF-8 with an application/json media type; for example, a
        // JSONObject holding page 1 becomes the body {"page":1}. A null body throws
        // NullPointerException here, before any request is made.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        shiftClassApi.getShiftClassList(requestBody)
                .compose(RxSchedulers.<BaseResult<ShiftClassListEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ShiftClassListEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftClassListEntity> result) {
                        getMvpView().handleShiftClassListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }


    public interface ShiftClassView extends MvpView {
        public void handleShiftClassListResult(BaseResult<ShiftClassListEntity> result);
    }
}
