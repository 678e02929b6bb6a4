/*
 * Submits a shift-class confirmation to ShiftClassApi as a JSON body and passes the full reply
 * wrapper to the view. The Context comes through the constructor and shiftClassApi through member
 * injection afterwards, and confirmShiftClass needs both. Each request's Disposable is stored in
 * the inherited dispose holder.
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

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ConfirmShiftClassPresenter extends BasePresenter<ConfirmShiftClassPresenter.ConfirmShiftClassView> {

    @Inject
    ShiftClassApi shiftClassApi;
    private Context context;

    @Inject
    public ConfirmShiftClassPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface ConfirmShiftClassView extends MvpView {
        void handleConfirmShiftClassResult(BaseResult result);
    }

    public void confirmShiftClass(JSONObject jsonObject) {
        // The JSONObject is sent as its JSON text under a UTF-8 JSON media type; a null argument
        // throws here before any network call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        shiftClassApi.confirmShiftClass(requestBody)
                .compose(RxSchedulers.<BaseResult<Object>>compose())
                .subscribe(new BaseObserver<BaseResult<Object>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<Object> result) {
                        getMvpView().handleConfirmShiftClassResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
