/*
 * Sends a map of string parameters through ShiftCourseApi and passes the ClassTransferInfoEntity
 * result to the attached view. The observer is built with the current view, the activity context
 * and true, and its Disposable is stored in the inherited dispose collection. Only the call and
 * the forwarding of its result happen here, and which keys the map needs is up to the caller.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTransferInfoEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetClassTransferInfoPresenter extends BasePresenter<GetClassTransferInfoPresenter.GetClassTransferInfoView> {
    @Inject
    ShiftCourseApi shiftCourseApi;
    private Context context;

    @Inject
    public GetClassTransferInfoPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The params map is passed through as is, without copying or validation, so its keys and
     * values are whatever the caller supplied.
     */
    public void getClassTransferInfo(Map<String, String> params) {
        shiftCourseApi.getClassTransferInfo(params).compose(RxSchedulers.<BaseResult<ClassTransferInfoEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ClassTransferInfoEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ClassTransferInfoEntity> result) {
                        getMvpView().handleGetClassTransferInfoResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    // This only calls the base handler, so failures follow BaseObserver's behavior
                    // and nothing extra reaches the view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The view receives the BaseResult unchanged through handleGetClassTransferInfoResult.
     */
    public interface GetClassTransferInfoView extends MvpView {
        void handleGetClassTransferInfoResult(BaseResult<ClassTransferInfoEntity> result);
    }
}
