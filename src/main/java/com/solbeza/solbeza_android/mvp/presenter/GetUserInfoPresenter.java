/*
 * Fetches the current user's information through AccountApi and passes the wrapped UserInfoEntity
 * to the attached GetUserInfoView. getUserInfo takes no parameters and applies
 * RxSchedulers.compose() to the call. The API is set by field injection after the constructor
 * stores the context, and the subscription is added to the inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetUserInfoPresenter extends BasePresenter<GetUserInfoPresenter.GetUserInfoView> {

    /**
     * Null until field injection has run, so getUserInfo must not be called before then.
     */
    @Inject
    AccountApi accountApi;

    private Context context;

    @Inject
    public GetUserInfoPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getUserInfo() {
        // Uses the two-argument BaseObserver constructor, unlike the other presenters here, which
        // pass true as a third argument; what that flag changes is decided inside BaseObserver.
        accountApi.getUserInfo().compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<UserInfoEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<UserInfoEntity> result) {
                        getMvpView().handleGetUserInfoResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept in the shared dispose collection like the other presenters'
                        // subscriptions.
                        dispose.add(d);
                    }
                });
    }

    /**
     * The single callback through which the screen receives the user info result.
     */
    public interface GetUserInfoView extends MvpView {
        void handleGetUserInfoResult(BaseResult<UserInfoEntity> result);
    }
}
