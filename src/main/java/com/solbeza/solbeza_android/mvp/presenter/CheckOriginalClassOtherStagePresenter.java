/*
 * Sends a JSON check request to ShiftClassApi and passes the wrapped reply to the attached view.
 * The Context comes in through the constructor and the shiftClassApi field through later member
 * injection, so checkOriginalClassOtherStage must not run before injection. Each subscription's
 * Disposable goes into the inherited dispose holder.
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

public class CheckOriginalClassOtherStagePresenter extends BasePresenter<CheckOriginalClassOtherStagePresenter.CheckOriginalClassOtherStageView> {

    @Inject
    ShiftClassApi shiftClassApi;
    private Context context;

    @Inject
    public CheckOriginalClassOtherStagePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CheckOriginalClassOtherStageView extends MvpView {
        void handleCheckOriginalClassOtherStageResult(BaseResult result);
    }

    public void checkOriginalClassOtherStage(JSONObject jsonObject) {
        // The object is turned into its JSON text and sent with a UTF-8 JSON media type; a null
        // jsonObject throws here before any request is made.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        shiftClassApi.checkOriginalClassOtherStage(requestBody)
                .compose(RxSchedulers.<BaseResult<String>>compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<String> result) {
                        getMvpView().handleCheckOriginalClassOtherStageResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
