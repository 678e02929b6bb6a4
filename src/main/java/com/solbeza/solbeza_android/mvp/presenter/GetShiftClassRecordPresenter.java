/*
 * Requests the shift class record. getShiftClassRecord turns the caller's JSONObject into a UTF-8
 * JSON request body, sends it through ShiftClassApi and forwards the BaseResult to the view. The
 * api field is filled by injection after construction, so the request may run only after
 * injection.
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
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetShiftClassRecordPresenter extends BasePresenter<GetShiftClassRecordPresenter.GetShiftClassRecordView> {
    @Inject
    ShiftClassApi shiftClassApi;
    private Context context;

    @Inject
    public GetShiftClassRecordPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getShiftClassRecord(JSONObject body) {
        // The body is the JSONObject's toString() text; for example, an object holding id 5 is
        // sent as {"id":5}. A null JSONObject fails here with NullPointerException.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        shiftClassApi.getShiftClassRecord(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ShiftClassRecordEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftClassRecordEntity> result) {
                        getMvpView().handleGetShiftClassRecordResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }


    public interface GetShiftClassRecordView extends MvpView {
        /**
         * Declared with a raw BaseResult, so implementers get the result without its
         * ShiftClassRecordEntity type argument and must cast the data themselves.
         */
        void handleGetShiftClassRecordResult(BaseResult result);
    }
}
