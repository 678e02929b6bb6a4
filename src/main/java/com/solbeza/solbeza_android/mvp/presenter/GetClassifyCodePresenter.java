/*
 * Fetches a code tree for a parent code through AppDataApi, prunes it to branches at least three
 * levels deep, and hands the pruned list to the attached view. getThreeGrade starts the request;
 * the anonymous observer filters the response in onPmNext and keeps its subscription in the
 * inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetClassifyCodePresenter extends BasePresenter<GetClassifyCodePresenter.GetClassifyCodeView> {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetClassifyCodePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void getThreeGrade(String parentCode) {
        appDataApi.getParentCode(parentCode)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ThreeGradeCodeEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ThreeGradeCodeEntity> courseBaseResult) {
                        // A failed result, a null payload, or a null or empty top-level child list
                        // ends here with no view call at all.
                        if (courseBaseResult.getResult() && courseBaseResult.getResultData() != null) {
                            if (courseBaseResult.getResultData().getChilden() != null && courseBaseResult.getResultData().getChilden().size() > 0) {
                                // Copied into a new ArrayList so the removals below leave the
                                // response's own list untouched.
                                ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> list_parentName1 = new ArrayList<>(courseBaseResult.getResultData().getChilden());
                                // keep only entries whose first child has children of its own
                                Iterator<ThreeGradeCodeEntity.ChildenBeanXX> iterator = list_parentName1.iterator();
                                while (iterator.hasNext()) {
                                    ThreeGradeCodeEntity.ChildenBeanXX data = iterator.next();
                                    if (data.getChilden() == null || data.getChilden().size() == 0) {
                                        iterator.remove();
                                    } else {
                                        // Only the first child's list is checked. Example: A with
                                        // no children is removed, B whose first child has children
                                        // [x] is kept, and C whose first child has an empty list
                                        // is removed even if a later child has children.
                                        if (data.getChilden().get(0).getChilden() == null || data.getChilden().get(0).getChilden().size() == 0) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // May pass an empty list when every entry was pruned, since only
                                // the unfiltered list was checked for size.
                                getMvpView().handleGetClassifyCodeResult(list_parentName1);
                            }
                        }
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface GetClassifyCodeView extends MvpView {

        void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result);
    }
}
