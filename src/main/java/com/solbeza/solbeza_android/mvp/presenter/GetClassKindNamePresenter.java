/*
 * Requests a String for a given id through AppDataApi and passes the wrapped result to the
 * attached view. The observer is built with the current view, the activity context and true, and
 * its Disposable is stored in the inherited dispose collection. Errors are logged with their text
 * before the base observer handles them.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetClassKindNamePresenter extends BasePresenter<GetClassKindNamePresenter.GetClassKindNameView> {
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetClassKindNamePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The id is passed through unchecked. The view receives the whole BaseResult through
     * handleGetClassNameResult.
     */
    public void getClassKindName(String id) {
        appDataApi.getClassKindName(id).compose(RxSchedulers.<BaseResult<String>>compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<String> result) {
                        getMvpView().handleGetClassNameResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's text is logged under a fixed tag first. Calling super
                        // afterwards keeps the normal error handling in place.
                        LogUtils.d("错误", e.toString());
                        super.onError(e);
                    }
                });
    }


    public interface GetClassKindNameView extends MvpView {
        void handleGetClassNameResult(BaseResult<String> result);
    }
}
