/*
 * Fetches home-page banner data for a view. Each public method sends one request on the injected
 * AppDataApi and applies RxSchedulers.compose(). It subscribes with a BaseObserver built from the
 * current view and the stored context, and hands a successful value unchanged to the matching
 * BannerListListView callback. Every subscription's Disposable is added to the inherited dispose
 * collection. The API field is filled by field injection after the constructor runs, so the
 * request methods work only once injection has finished.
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
import com.solbeza.solbeza_android.mvp.model.entity.BannerDetail;
import com.solbeza.solbeza_android.mvp.model.entity.BannerEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomePageBannerActivityPresenter extends BasePresenter<HomePageBannerActivityPresenter.BannerListListView> {

    /**
     * Activity context set once in the constructor and passed to every BaseObserver this presenter
     * creates.
     */
    private Context context;

    /**
     * Package-visible so the members injector can assign it after construction, which means it is
     * still null inside the constructor.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public HomePageBannerActivityPresenter(@ActivityContext Context context){
        this.context = context;
    }

    /**
     * Each callback receives the BaseResult exactly as emitted, with no unwrapping or checking
     * done in this presenter.
     */
    public interface BannerListListView extends MvpView{

        void handleBannerResult(BaseResult<List<BannerEntity>> result);
        void handleBannerDetailResult(BaseResult<BannerDetail> result);
    }

    /**
     * Takes no parameters. getMvpView() is read once when the observer is built and again when the
     * value arrives, so each read uses whatever view is current at that moment.
     */
    public void getBannerList(){
        appDataApi.getBannerList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<BannerEntity>>>(getMvpView(),context) {

                    @Override
                    public void onPmNext(BaseResult<List<BannerEntity>> listBaseResult) {

                        getMvpView().handleBannerResult(listBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        // Only registered here; nothing in this class disposes the subscription
                        // itself.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same flow as getBannerList, but the id goes straight to the API without any check, and the
     * result is routed to handleBannerDetailResult.
     */
    public void getBannerDetailById(String id){
        appDataApi.getBannerDetailById(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<BannerDetail>>(getMvpView(),context) {

                    @Override
                    public void onPmNext(BaseResult<BannerDetail> result) {

                        getMvpView().handleBannerDetailResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {

                        dispose.add(d);
                    }
                });
    }
}
