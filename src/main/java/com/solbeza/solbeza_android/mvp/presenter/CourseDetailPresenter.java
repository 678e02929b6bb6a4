/*
 * Loads one course's details from the server for a CourseDetailView and builds the tab list that
 * screen shows. getCourseDetail subscribes through RxSchedulers.compose with a BaseObserver
 * created with a false flag. It keeps the subscription in the inherited dispose container and
 * forwards the whole BaseResult, not just its data, to the view. initTabBeanList needs no network
 * and returns the tab entries in a fixed order, with an optional teacher tab.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.ResourceUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CourseDetailPresenter extends BasePresenter<CourseDetailPresenter.CourseDetailView> {

    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public CourseDetailPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CourseDetailView extends MvpView {
        void handleCourseDetailResult(BaseResult<CourseDetailEntity> courseDetailEntity);
    }

    public void getCourseDetail(String courseId) {
        appDataApi.getCourseDetail(courseId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CourseDetailEntity>>(getMvpView(), context, false) {
                    @Override
                    public void onPmNext(BaseResult<CourseDetailEntity> courseDetailEntityBaseResult) {
                        getMvpView().handleCourseDetailResult(courseDetailEntityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Returns four entries when hasTeacherTab is true (course, teacher, details, recommended) and
     * three otherwise. Every tab after the first therefore shifts by one position depending on the
     * flag, so callers mapping indices to pages must apply the same flag. A null Boolean throws
     * NullPointerException when unboxed in the if.
     */
    public ArrayList<CustomTabEntity> initTabBeanList(Boolean hasTeacherTab) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "课程";
            }

            @Override
            public int getTabSelectedIcon() {
                // Every entry returns 0 for both icon ids; only the title differs between tabs.
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        if (hasTeacherTab) {
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "教师";
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "详情";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                // Unlike the other titles, this one comes from string resources rather than a
                // literal.
                return ResourceUtil.getString(R.string.main_home_course_recommend_handpick);
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });


        return mTabEntities;
    }
}
