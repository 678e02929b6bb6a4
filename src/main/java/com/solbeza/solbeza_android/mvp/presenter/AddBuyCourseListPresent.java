/*
 * Adds a course to the buy course list. addToBuyCourseList sends the course id to AboutBuyApi,
 * applies the RxSchedulers transformer and passes the raw BaseResult to AddBuyCourseListView. It
 * uses the two-argument BaseObserver constructor, and its Disposable is stored in the inherited
 * dispose field.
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

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddBuyCourseListPresent extends BasePresenter<AddBuyCourseListPresent.AddBuyCourseListView> {

    @Inject
    AboutBuyApi aboutBuyApi;

    private Context context;

    @Inject
    public AddBuyCourseListPresent(@ActivityContext Context context){
        // aboutBuyApi is not set at this point; it is field-injected once the constructor returns.
        this.context = context;
    }

    public void addToBuyCourseList(String courseId) {
        aboutBuyApi.addToBuyCourseList(courseId)
            .compose(RxSchedulers.compose())
            .subscribe(new BaseObserver<BaseResult>(getMvpView(), context) {
                @Override
                public void onPmNext(BaseResult baseResult) {
                    getMvpView().handleAddBuyCourseListResult(baseResult);
                }

                @Override
                public void onPmSubScribe(Disposable d) {
                    dispose.add(d);
                }
            } );
    }

    public interface AddBuyCourseListView extends MvpView {
        void handleAddBuyCourseListResult(BaseResult baseResult);
    }
}
