/*
 * Loads coupon lists from AboutBuyApi for a CouponView. Both public methods turn the given
 * JSONObject into a JSON request body, call their endpoint, apply the shared RxSchedulers
 * transformer and subscribe with a BaseObserver. That observer hands the result to the view and
 * registers the Disposable in the inherited dispose collection. getCouponList yields a plain list
 * of CouPonEntity, while getCouponNewList yields a RecodePageResponseBean of NewCouponEntity.
 * aboutBuyApi is set by field injection after the constructor runs, so neither request may be made
 * before injection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;
import com.solbeza.solbeza_android.mvp.model.entity.NewCouponEntity;
import com.solbeza.student.model.bean.RecodePageResponseBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CouponPresenter extends BasePresenter<CouponPresenter.CouponView> {

    @Inject
    AboutBuyApi aboutBuyApi;
    private Context context;

    @Inject
    public CouponPresenter(@ActivityContext Context context){
        this.context = context;
    }

    public void getCouponList(JSONObject couponParameters){
        // The JSONObject's toString output becomes the body verbatim, sent with a UTF-8 JSON media
        // type. A null couponParameters throws here, before any request starts.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), couponParameters.toString());
        aboutBuyApi.getCouponList(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CouPonEntity>>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<List<CouPonEntity>> t) {
                        // The view receives the whole BaseResult wrapper, not just the list inside
                        // it.
                        getMvpView().handleCouponListResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Same flow as getCouponList, against a different endpoint and with a paged result type.
     */
    public void getCouponNewList(JSONObject couponParameters){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), couponParameters.toString());
        aboutBuyApi.getCouponNewList(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<RecodePageResponseBean<NewCouponEntity>>>(getMvpView(), context,true) {

                    @Override
                    public void onPmNext(BaseResult<RecodePageResponseBean<NewCouponEntity>> t) {
                        getMvpView().handleCouponNewListResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface CouponView extends MvpView{
        void handleCouponListResult(BaseResult<List<CouPonEntity>> result);
        void handleCouponNewListResult(BaseResult<RecodePageResponseBean<NewCouponEntity>> result);
    }

}
