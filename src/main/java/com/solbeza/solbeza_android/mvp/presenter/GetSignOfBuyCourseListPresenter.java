/*
 * Submits a caller-built map to the createPayOrder endpoint and hands the typed BaseResult of
 * CreateOrderEntity to the attached view. The call is wrapped by RxSchedulers with a dialog
 * listener, and its Disposable is stored in the inherited dispose container. appDataApi is
 * injected after construction and must be set before the request.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetSignOfBuyCourseListPresenter extends BasePresenter<GetSignOfBuyCourseListPresenter.GetSignOfBuyCourseListView>{

    /**
     * Package-private so the members injector can assign it; it is null until injection.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetSignOfBuyCourseListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    //创建支付签名
    public void createPayOrder(Map<String, String> map){
        // The presenter adds no keys of its own and passes the caller's map as is, so the caller
        // decides every request field. The whole BaseResult goes to the view without unwrapping.
        appDataApi.createPayOrder(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult<CreateOrderEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CreateOrderEntity> result) {
                        getMvpView().handleSignOfBuyCourseListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface GetSignOfBuyCourseListView extends MvpView {
        void handleSignOfBuyCourseListResult(BaseResult<CreateOrderEntity> result);
    }
}
