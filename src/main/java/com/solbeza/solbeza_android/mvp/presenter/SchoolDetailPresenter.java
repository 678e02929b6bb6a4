/*
 * Fetches the details of one school through AppDataApi and passes the wrapped result to the
 * attached SchoolDetailView. The request goes through RxSchedulers.compose(), and its Disposable
 * is kept in the inherited dispose container. Each emitted result is forwarded to
 * handleSchoolDetailResult. appDataApi is set by field injection after the constructor runs, so
 * getSchoolDetail needs injection to have happened first.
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
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SchoolDetailPresenter extends BasePresenter<SchoolDetailPresenter.SchoolDetailView> {
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public SchoolDetailPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getSchoolDetail(String schuId){
        appDataApi.getSchoolDetails(schuId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<SchoolDetailEntity>>(getMvpView(),context,true) {



                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Recording the subscription in the shared dispose container lets the
                        // presenter cancel this request together with its other pending calls.
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(BaseResult<SchoolDetailEntity> schoolDetailEntityBaseResult) {
                        // getMvpView() is read again when the result arrives, not captured at
                        // subscribe time.
                        getMvpView().handleSchoolDetailResult(schoolDetailEntityBaseResult);
                    }
                });

    }


    public interface SchoolDetailView extends MvpView {
        void handleSchoolDetailResult(BaseResult<SchoolDetailEntity> baseBody);
    }
}
