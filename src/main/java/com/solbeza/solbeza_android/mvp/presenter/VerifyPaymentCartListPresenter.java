/*
 * Sends an advance-order form for verification and turns the server's order response into a
 * BuyCourseListOrderEntity. verifyPaymentCartList posts the form through AboutBuyApi, adds the
 * subscription to the inherited dispose collection, and hands the whole BaseResult to the view.
 * transformBuyCourseListOrderEntity shares no state with the request and only maps one response
 * object onto a new entity.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.NumberUtil;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassAdvanceOrderResponse;
import com.solbeza.solbeza_android.mvp.model.entity.CreateAdvanceOrderForm;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VerifyPaymentCartListPresenter extends BasePresenter<VerifyPaymentCartListPresenter.VerifyPaymentCartListView> {
    @Inject
    AboutBuyApi aboutBuyApi;


    private Context context;

    @Inject
    public VerifyPaymentCartListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface VerifyPaymentCartListView extends MvpView {

        void handleVerifyPaymentCartListResult(BaseResult<ClassAdvanceOrderResponse> result);

    }

    public void verifyPaymentCartList(CreateAdvanceOrderForm form) {
        aboutBuyApi.verifyPaymentCartList(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ClassAdvanceOrderResponse>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<ClassAdvanceOrderResponse> result) {
                        getMvpView().handleVerifyPaymentCartListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * The response itself must not be null, since its getters are called directly. Each money
     * amount is unboxed with 0d given as the fallback value.
     */
    public BuyCourseListOrderEntity transformBuyCourseListOrderEntity(ClassAdvanceOrderResponse response) {
        BuyCourseListOrderEntity orderEntity = new BuyCourseListOrderEntity();
        orderEntity.setPaymentCartActualPay(NumberUtil.unbox(response.getPaymentCartActualPay(),0d));
        orderEntity.setPaymentCartTotalPay(NumberUtil.unbox(response.getPaymentCartTotalPay(),0d));
        orderEntity.setPaymentCartTotalMaterialCharge(NumberUtil.unbox(response.getPaymentCartTotalMaterialCharge(),0d));
        // Boolean.TRUE.equals treats null like false, so a missing flag marks the course as not
        // free and avoids an unboxing error.
        orderEntity.setFreeCourse(Boolean.TRUE.equals(response.getFreeCourse()));
        orderEntity.setPaymentCartTotalOtherCharge(NumberUtil.unbox(response.getPaymentCartTotalOtherCharge(),0d));
        orderEntity.setPaymentCartTotalReduce(NumberUtil.unbox(response.getPaymentCartTotalReduce(),0d));
        // Integral value and amount are stored as strings, with an empty string given as the
        // fallback.
        orderEntity.setIntegralValue(NumberUtil.toString(response.getIntegralValue(),""));
        orderEntity.setIntegralAmount(NumberUtil.toString(response.getIntegralAmount(),""));
        // The course list goes through CollectionUtil.nonNull before the entity stores it.
        orderEntity.setOrderEntities(CollectionUtil.nonNull(response.getCourses()));
        return orderEntity;
    }
}
