/*
 * Loads three explanatory texts through AppDataApi.getMaterialPrice, each selected by a fixed key
 * string, and forwards the BaseResult<MaterialPriceEntity> to the attached MaterialPriceView. The
 * three request methods differ only in the key and the callback: the material cost and 1V1
 * material cost requests both report through handleMaterialPriceResult, and the other declaration
 * reports through handleOtherPriceDeclareResult. Every subscription's Disposable goes into the
 * inherited dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MaterialPricePresenter extends BasePresenter<MaterialPricePresenter.MaterialPriceView> {

    @Inject
    AppDataApi appDataApi;
    /**
     * Activity context handed to each BaseObserver created below.
     */
    private Context context;


    @Inject
    public MaterialPricePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Uses the key "MATERIAL_COST_EXPLAIN". The observer gets true as a third constructor
     * argument, as in all three request methods here.
     */
    public void getMaterialPriceDeclare() {
        appDataApi.getMaterialPrice("MATERIAL_COST_EXPLAIN")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MaterialPriceEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<MaterialPriceEntity> entityBaseResult) {
                        getMvpView().handleMaterialPriceResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Uses the key "ONE_MATERIAL_COST_EXPLAIN" with the same callback as getMaterialPriceDeclare.
     * A view that triggers both cannot tell from the callback alone which key a result came from;
     * results arrive in response order.
     */
    public void get1V1MaterialPriceDeclare() {
        appDataApi.getMaterialPrice("ONE_MATERIAL_COST_EXPLAIN")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MaterialPriceEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<MaterialPriceEntity> entityBaseResult) {
                        getMvpView().handleMaterialPriceResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Uses the key "OTHER_DECLARE", the only one that is routed to handleOtherPriceDeclareResult.
     */
    public void getOtherPriceDeclare() {
        appDataApi.getMaterialPrice("OTHER_DECLARE")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MaterialPriceEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<MaterialPriceEntity> entityBaseResult) {
                        getMvpView().handleOtherPriceDeclareResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * A view must implement both callbacks even if it calls only one of the request methods.
     */
    public interface MaterialPriceView extends MvpView {
        void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> entityBaseResult);
        void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> entityBaseResult);
    }
}
