/*
 * Sends a class-transfer request through ShiftCourseApi and reports the server's string result to
 * the attached ShiftCourseConfirmView. shiftCourseConfirm builds a two-entry parameter map and
 * runs transferClass through RxSchedulers.compose(). It keeps the subscription's Disposable in the
 * inherited dispose container and forwards each result to handleShiftCourseConfirmResult.
 * shiftCourseApi is field-injected after construction.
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShiftCourseConfirmPresenter extends BasePresenter<ShiftCourseConfirmPresenter.ShiftCourseConfirmView> {
    @Inject
    ShiftCourseApi shiftCourseApi;

    private Context context;

    @Inject
    public ShiftCourseConfirmPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * oldId goes under the key originalCstId and newId under targetTtId, so
     * shiftCourseConfirm("a", "b") sends {originalCstId=a, targetTtId=b}. A null id is stored as a
     * null value, which HashMap accepts.
     */
    public void shiftCourseConfirm(String oldId,String newId) {
        Map<String,String> params=new HashMap<>();
        params.put("targetTtId",newId);
        params.put("originalCstId",oldId);

        shiftCourseApi.transferClass(params).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<String> t) {
                        getMvpView().handleShiftCourseConfirmResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface ShiftCourseConfirmView extends MvpView {
        void handleShiftCourseConfirmResult(BaseResult<String> baseBody);
    }
}
