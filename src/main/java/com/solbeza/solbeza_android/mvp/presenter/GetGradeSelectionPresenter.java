/*
 * Loads grade data for a parent code through AppDataApi and passes the wrapped
 * ThreeGradeCodeEntity to GetGradeSelectionView. getAllGradeInfo starts the request and adds its
 * subscription to the inherited dispose collection. The result comes back through
 * handleGetGradeSelectionResult. The constructor takes the activity Context, and AppDataApi is
 * injected into the field after construction.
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
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Description ：获取年级信息
 */
public class GetGradeSelectionPresenter extends BasePresenter<GetGradeSelectionPresenter.GetGradeSelectionView> {

    /**
     * Activity context, handed to the observer of each request.
     */
    private Context context;

    /**
     * Package access lets the members injector set it; it is null until that happens.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public GetGradeSelectionPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * pcode goes to getParentCode unchanged, with no check for null or empty values here.
     */
    public void getAllGradeInfo(String pcode) {//获取学段，学科，版本信息
        appDataApi.getParentCode(pcode)
                .compose(RxSchedulers.<BaseResult<ThreeGradeCodeEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ThreeGradeCodeEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ThreeGradeCodeEntity> baseResult) {
                        // The view is fetched again when the response arrives.
                        getMvpView().handleGetGradeSelectionResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The subscription is kept in the collection inherited from BasePresenter.
                        dispose.add(d);
                    }
                });
    }


    /**
     * The presenter calls only handleGetGradeSelectionResult; the four init methods are part of
     * the contract that every implementing view must still fulfil.
     */
    public interface GetGradeSelectionView extends MvpView {

        public void handleGetGradeSelectionResult(BaseResult<ThreeGradeCodeEntity> result);

        public void initFirstGradeSelectionRecyclerView();

        public void initSecondGradeSelectionRecyclerView();

        public void initThirdGradeSelectionRecyclerView();

        public void initGradeSelectionTabRecyclerView();
    }
}
