/*
 * Fetches an exam order list from the server and hands the result to the attached view.
 * getExamOrderList turns the caller's JSON parameters into a UTF-8 JSON request body, sends it
 * through the injected AppDataApi with the shared RxSchedulers transformer, and forwards the
 * decoded BaseResult to handleExamOrderListResult. Each subscription is added to the inherited
 * dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.ExamOrderListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExamOrderListPresenter extends BasePresenter<ExamOrderListPresenter.ExamOrderListView> {
    private Context context;
    /**
     * Field injection runs after construction, so appDataApi is still null inside the constructor
     * and only usable once the injector has run.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public ExamOrderListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getExamOrderList(JSONObject params) {
        // The whole params object is sent as its toString() JSON text, so keys and values reach
        // the server exactly as the caller built them.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        appDataApi.getExamOrderListRecord(body).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ExamOrderListEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ExamOrderListEntity> value) {
                        // getMvpView() is read again when the result arrives, so the view attached
                        // at that moment receives it.
                        getMvpView().handleExamOrderListResult(value);
                    }

                    @Override
                    public void onPmSubScribe(Disposable subScribe) {
                        dispose.add(subScribe);
                    }
                });
    }

    public interface ExamOrderListView extends MvpView {
        void handleExamOrderListResult(BaseResult<ExamOrderListEntity> result);
    }
}
