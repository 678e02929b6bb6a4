/*
 * Requests a ShoppingCartEntity result through AboutBuyApi and passes it to the attached view. It
 * also offers helpers that test or filter course lists by whether a course's type id equals the
 * experience-class type. The request uses a BaseObserver built from the current view and the
 * activity context, and its Disposable is stored in the inherited dispose collection. The helpers
 * never touch the network or the view. chooseClassJudge changes the list it receives in place.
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
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShoppingCartEntity;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassSeasonTypeEnum;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetBuyCourseListPresenter extends BasePresenter<GetBuyCourseListPresenter.GetBuyCourseListView> {
    @Inject
    AboutBuyApi aboutBuyApi;
    private Context context;

    @Inject
    public GetBuyCourseListPresenter(@ActivityContext Context context) {

        this.context = context;
    }

    /**
     * The result goes to handleGetNewBuyCourseListResult unchanged, and none of the helpers below
     * are applied here.
     */
    public void getNewBuyCourseList() {
        aboutBuyApi.getNewBuyCourseList().compose(RxSchedulers.<BaseResult<ShoppingCartEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<ShoppingCartEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ShoppingCartEntity> result) {
                        getMvpView().handleGetNewBuyCourseListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The subscription is kept in the presenter's inherited dispose collection
                        // with its other subscriptions rather than being discarded.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Returns true if any entry's class type id equals the experience type, and the loop visits
     * every entry either way. An empty list gives false. Each entity needs a non-null class and
     * type id, because equals is called on the type id.
     */
    public boolean hasExperienceClass(List<BuyCourseListEntity> buyCourseList) {
        boolean hasExperienceClass = false;
        for (BuyCourseListEntity entity : buyCourseList) {
            if (entity.getWebDeanClass().getTypeId().equals(ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType())) {
                hasExperienceClass = true;
            }
        }
        return hasExperienceClass;
    }

    /**
     * Leaves the list holding one kind of course, chosen by where the first experience course
     * appears. If that course is not at index 0, only experience courses are kept, so [A, E, B]
     * becomes [E]. If index 0 is an experience course and some other type exists, the experience
     * courses are removed, so [E, A, E] becomes [A]. A list with no experience course, or with
     * only experience courses, is not changed. The list is edited through its iterator, so it must
     * support removal.
     */
    public List<ShoppingCartEntity.GroupListBean.CourseListBean> chooseClassJudge(List<ShoppingCartEntity.GroupListBean.CourseListBean> courseList) {
        List<String> typeIds = new ArrayList<>();
        for (ShoppingCartEntity.GroupListBean.CourseListBean bean : courseList) {
            typeIds.add(bean.getTypeId());
        }
        String experienceType = ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType();
        // This is true when at least one type id differs from the experience type. For [E, E, A],
        // the frequency is 2 and the size is 3, so it is true.
        boolean hasOtherType = Collections.frequency(typeIds, ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType()) < typeIds.size();
        if (typeIds.indexOf(experienceType) > 0) {
            for (java.util.Iterator<ShoppingCartEntity.GroupListBean.CourseListBean> iterator =
                 courseList.iterator(); iterator.hasNext(); ) {
                ShoppingCartEntity.GroupListBean.CourseListBean value = iterator.next();
                if (!isExperienceCourse(value)) {
                    iterator.remove();
                }
            }
        } else if (typeIds.indexOf(experienceType) == 0 && hasOtherType) {
            for (java.util.Iterator<ShoppingCartEntity.GroupListBean.CourseListBean> iterator =
                 courseList.iterator(); iterator.hasNext(); ) {
                ShoppingCartEntity.GroupListBean.CourseListBean value = iterator.next();
                if (isExperienceCourse(value)) {
                    iterator.remove();
                }
            }
        }
        // This is the same list object the caller passed in, and it may now be shorter.
        return courseList;
    }

    /**
     * Any exception, such as one from a null type id, is printed and treated as "not experience".
     * As a result, chooseClassJudge removes such a course in its first branch and keeps it in its
     * second.
     */
    public boolean isExperienceCourse(ShoppingCartEntity.GroupListBean.CourseListBean courseBean) {
        try {
            return courseBean.getTypeId().equals(ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The view receives the BaseResult exactly as the API returned it, so any status checks are
     * left to the view.
     */
    public interface GetBuyCourseListView extends MvpView {
        void handleGetNewBuyCourseListResult(BaseResult<ShoppingCartEntity> result);
    }
}
