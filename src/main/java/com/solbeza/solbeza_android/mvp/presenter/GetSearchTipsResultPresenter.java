/*
 * Fetches dictionary data from AppDataApi and forwards the BaseResult<DictEntity> to the attached
 * view. The dictionary code is fixed inside the presenter, and appDataApi must be injected after
 * construction before getDict runs.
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
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetSearchTipsResultPresenter extends BasePresenter<GetSearchTipsResultPresenter.DictView> {

    /**
     * Given to the BaseObserver along with the view.
     */
    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetSearchTipsResultPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Always requests the same code, "INDEX_SEARCH", so callers cannot ask for another dictionary
     * through this method.
     */
    public void getDict() {
        appDataApi.getDict("INDEX_SEARCH")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<DictEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<DictEntity> baseResult) {
                        // The view is fetched when the result comes back.
                        getMvpView().handleDictResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept in the dispose container inherited from BasePresenter.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Despite the class name, the view contract is the dictionary callback alone.
     */
    public interface DictView extends MvpView {
        void handleDictResult(BaseResult<DictEntity> baseResult);
    }
}
