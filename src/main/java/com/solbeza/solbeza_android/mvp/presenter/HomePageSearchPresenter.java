/*
 * Runs home page searches for teachers and for articles on behalf of a HomePageSearchView. Both
 * methods send the caller's parameter map through the injected AppDataApi and apply the shared
 * RxSchedulers transformer. Each then subscribes a BaseObserver that forwards the full BaseResult
 * to the view's matching handler and stores its Disposable in the inherited dispose container. The
 * two searches share no state, so they can be issued in either order or together.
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
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class HomePageSearchPresenter extends BasePresenter<HomePageSearchPresenter.HomePageSearchView> {

    /**
     * Assigned by the members injector after construction and null before that.
     */
    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public HomePageSearchPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The map is passed on as is; nothing here checks which keys it holds.
     */
    public void getHomePageSearchTeacherList(Map<String, Object> params) {
        appDataApi.getHomePageSearchTeacherList(params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<TeacherListEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<TeacherListEntity> entity) {
                        getMvpView().handleHomePageSearchTeacherListResult(entity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * Same flow as the teacher search; only the endpoint and the result type differ.
     */
    public void getHomePageSearchArticleList(Map<String, Object> params) {
        appDataApi.getHomePageSearchArticleList(params)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ArticleEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<ArticleEntity> baseResult) {
                        getMvpView().handleHomePageSearchArticleListResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    public interface HomePageSearchView extends MvpView {

        void handleHomePageSearchTeacherListResult(BaseResult<TeacherListEntity> entity);

        void handleHomePageSearchArticleListResult(BaseResult<ArticleEntity> entity);
    }

}
