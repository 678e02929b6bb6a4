/*
 * Requests the list of target classes for a shift. The caller's JSONObject is turned into a JSON
 * request body and sent through ShiftClassApi. The result is pushed to the attached
 * ShiftTargetClassListView. Unlike the presenters that take a query map, this one carries its
 * parameters in the request body. The API arrives by field injection after construction, and each
 * subscription is kept in the inherited dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetShiftTargetClassListPresenter extends BasePresenter<GetShiftTargetClassListPresenter.ShiftTargetClassListView> {

    /**
     * Injected after construction; calling getShiftTargetClassList before injection dereferences
     * null.
     */
    @Inject
    ShiftClassApi shiftClassApi;

    private Context context;

    @Inject
    public GetShiftTargetClassListPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getShiftTargetClassList(JSONObject jsonObj) {
        // jsonObj.toString() produces compact JSON text, and the media type labels it as UTF-8
        // JSON. A null jsonObj throws here, before any request is made.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        shiftClassApi.getShiftTargetClassList(requestBody).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ShiftClassListEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<ShiftClassListEntity> result) {
                        // Forwards the result untouched; the view reads the ShiftClassListEntity
                        // out of the wrapper itself.
                        getMvpView().handleShiftTargetClassListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept with the presenter's other subscriptions in the shared dispose
                        // collection.
                        dispose.add(d);
                    }

                });
    }

    /**
     * The single callback the hosting screen implements to receive the class list result.
     */
    public interface ShiftTargetClassListView extends MvpView {
        void handleShiftTargetClassListResult(BaseResult<ShiftClassListEntity> result);
    }
}
