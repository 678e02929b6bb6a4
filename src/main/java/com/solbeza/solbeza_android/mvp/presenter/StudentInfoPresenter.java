/*
 * Handles the student profile screen's server calls through AccountApi and turns region and grade
 * trees into nested string lists. The update methods convert their input into multipart or field
 * maps, run the call through RxSchedulers.compose(), keep each subscription in the inherited
 * dispose container and report results to StudentInfoView. Three of them also post RxBus event 31
 * when the response reports new coupons. The setGradeData and setAreaData methods only build
 * lists, keeping positions aligned between tree levels. accountApi is field-injected after
 * construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ModifyUserInfoForm;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.util.ReflectUtilKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudentInfoPresenter extends BasePresenter<StudentInfoPresenter.StudentInfoView> {
    /**
     * Every request method dereferences this field, so each one needs field injection to have
     * happened first.
     */
    @Inject
    AccountApi accountApi;

    private Context context;

    @Inject
    public StudentInfoPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Text parts are built by generateRequestBody, so null map values are sent as empty strings in
     * the same upload as the file part.
     */
    public void updateStudentInfoInfo(Map<String,String> map, MultipartBody.Part file) {
        accountApi.uploadStudentInfo(generateRequestBody(map),file)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<StringResultEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<StringResultEntity> t) {
                        // A null result returns here before the view callback, so the view hears
                        // nothing for it.
                        if (t == null) {
                            return;
                        }
                        // The count is sent as text, so 2 becomes "2". A count of 0 or less, or a
                        // null result body, posts nothing, and only the view is told.
                        if(t.getResultData() != null&&t.getResultData().getNewCouponCount() > 0) {
                            // event 31: new coupons after profile change
                            RxBus.getInstance().post(new EventObject(31,
                                    "" + t.getResultData().getNewCouponCount()));
                        }
                        // The coupon event is posted before this call.
                        getMvpView().handleUpdateStudentInfoResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Uploads only the avatar file part. The coupon check matches the other update methods, but
     * the count must also pass StringUtils.isNotEmpty before the event is posted.
     */
    public void editStudentHead(MultipartBody.Part file) {
        accountApi.editStudentHead(file)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<StringResultEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<StringResultEntity> t) {
                        if (t == null) {
                            return;
                        }
                        if(t.getResultData() != null&&t.getResultData().getNewCouponCount() > 0) {
                            if(StringUtils.isNotEmpty(t.getResultData().getNewCouponCount(),true)){
                                RxBus.getInstance().post(new EventObject(31,
                                        "" + t.getResultData().getNewCouponCount()));
                            }
                        }
                        // Uses the same view callback as the profile updates, so the view gets no
                        // sign of which request produced the result.
                        getMvpView().handleUpdateStudentInfoResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same flow as updateStudentInfoInfo but without a file part; null map values still become
     * empty strings.
     */
    public void updateStudentInfo(Map<String,String> body) {
        accountApi.updateStudentInfo(generateRequestBody(body))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<StringResultEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<StringResultEntity> t) {
                        if (t == null) {
                            return;
                        }
                        if(t.getResultData() != null&&t.getResultData().getNewCouponCount() > 0) {
                            RxBus.getInstance().post(new EventObject(31,
                                    "" + t.getResultData().getNewCouponCount()));
                        }
                        getMvpView().handleUpdateStudentInfoResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Turns the form into a field map with ReflectUtilKt.toFieldMap on the computation scheduler,
     * then flat-maps that map into accountApi.editStudentInfo. Unlike the other update methods, it
     * never posts the coupon event.
     */
    public void editStudentInfo(ModifyUserInfoForm modifyUserInfoForm) {
        Observable.just(modifyUserInfoForm)
                .observeOn(Schedulers.computation())
                .map(ReflectUtilKt::toFieldMap)
                .flatMap(accountApi::editStudentInfo)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<StringResultEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<StringResultEntity> t) {
                        if (t == null) {
                            return;
                        }
                        getMvpView().handleUpdateStudentInfoResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * There is no null check here; the result reaches handleGetStudentInfoResult as received.
     */
    public void getStudentInfo() {
        accountApi.getStudentInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<StudentInfoEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<StudentInfoEntity> baseBody) {
                        getMvpView().handleGetStudentInfoResult(baseBody);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }



    /**
     * The result goes to handleGetStudentScoreInfoResult, whose default in StudentInfoView is
     * empty, so views that do not override it drop the response.
     */
    public void requestPurposeInfo() {
        accountApi.requestPurposeInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CollegeEntranceHomeStatisticBean>>(getMvpView(), context){

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(BaseResult<CollegeEntranceHomeStatisticBean> t) {
                        getMvpView().handleGetStudentScoreInfoResult(t);
                    }
                });
    }
    public interface StudentInfoView extends MvpView {

        void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> baseBody);

        void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> baseBody);

        default void handleGetStudentScoreInfoResult(BaseResult<CollegeEntranceHomeStatisticBean> baseBody){

        };
    }



    /**
     * For each top-level entry, returns the dictName values of its children in order. Entries A
     * (children x, y) and B (child z) give [[x, y], [z]]. getChilden() on each top-level entry
     * must not be null.
     */
    public ArrayList<ArrayList<String>> setGradeDataSecond(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> resultData) {

        ArrayList<ArrayList<String>> schoolGradeSecond = new ArrayList<>();
        for (int i = 0; i < resultData.size(); i++) {
            ArrayList<String> gradeChildenSchool = new ArrayList<>();
            ArrayList<ArrayList<String>> gradeChildenSchoolTh = new ArrayList<>();
            for (int j = 0; j < resultData.get(i).getChilden().size(); j++) {
                gradeChildenSchool.add(resultData.get(i).getChilden().get(j).getDictName());
                ArrayList<String> gradeChildenSchoolThe = new ArrayList<>();
                // A child with no grandchildren, whether the list is null or empty, gets a single
                // empty string. This keeps the inner lists one-to-one with the child positions.
                if (resultData.get(i).getChilden().get(j).getChilden() == null || resultData.get(i).getChilden().get(j).getChilden().size() == 0) {
                    gradeChildenSchoolThe.add("");
                    gradeChildenSchoolTh.add(gradeChildenSchoolThe);
                    continue;
                }
                for (int k = 0; k < resultData.get(i).getChilden().get(j).getChilden().size(); k++) {
                    gradeChildenSchoolThe.add(resultData.get(i).getChilden().get(j).getChilden().get(k).getDictName());
                }
                gradeChildenSchoolTh.add(gradeChildenSchoolThe);
            }
            schoolGradeSecond.add(gradeChildenSchool);
        }
        return schoolGradeSecond;
    }

    /**
     * Returns the third level of the same tree: for each top-level entry, one list per child
     * holding the grandchildren's dictName values. Entry A with child x (grandchildren p, q) and
     * child y (none) gives [[[p, q], [""]]]. Outer and middle positions match setGradeDataSecond's
     * output for the same input.
     */
    public ArrayList<ArrayList<ArrayList<String>>> setGradeDataThird(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> resultData) {
        ArrayList<ArrayList<ArrayList<String>>> schoolGradeThird = new ArrayList<>();
        for (int i = 0; i < resultData.size(); i++) {
            ArrayList<String> gradeChildenSchool = new ArrayList<>();
            ArrayList<ArrayList<String>> gradeChildenSchoolTh = new ArrayList<>();
            for (int j = 0; j < resultData.get(i).getChilden().size(); j++) {
                gradeChildenSchool.add(resultData.get(i).getChilden().get(j).getDictName());
                ArrayList<String> gradeChildenSchoolThe = new ArrayList<>();
                // Null and empty grandchild lists are treated alike, each yielding [""].
                if (resultData.get(i).getChilden().get(j).getChilden() == null || resultData.get(i).getChilden().get(j).getChilden().size() == 0) {
                    gradeChildenSchoolThe.add("");
                    gradeChildenSchoolTh.add(gradeChildenSchoolThe);
                    continue;
                }
                for (int k = 0; k < resultData.get(i).getChilden().get(j).getChilden().size(); k++) {
                    gradeChildenSchoolThe.add(resultData.get(i).getChilden().get(j).getChilden().get(k).getDictName());
                }
                gradeChildenSchoolTh.add(gradeChildenSchoolThe);
            }
            schoolGradeThird.add(gradeChildenSchoolTh);
        }
        return schoolGradeThird;
    }

    /**
     * Copies areaEntity.getResultData() and returns, per province, its city names in order.
     * Provinces P1 (cities c1, c2) and P2 (city c3) give [[c1, c2], [c3]]. Each province's
     * getCityList() must be non-null.
     */
    public ArrayList<ArrayList<String>> setAreaDataSecond(AreaEntity areaEntity) {
        ArrayList<ArrayList<String>> cityECity = new ArrayList<>();
        ArrayList<AreaEntity.ProvinceBean> dataa = new ArrayList<>();
        // addAll throws NullPointerException if getResultData() is null, so even an empty
        // AreaEntity must carry a list.
        dataa.addAll(areaEntity.getResultData());
        for (int i = 0; i < dataa.size(); i++) {
            ArrayList<String> cityBeanss = new ArrayList<>();
            ArrayList<ArrayList<String>> cityBeanssTh = new ArrayList<>();
            for (int j = 0; j < dataa.get(i).getCityList().size(); j++) {
                cityBeanss.add(dataa.get(i).getCityList().get(j).getCityName());
            }
            cityECity.add(cityBeanss);
        }
        return cityECity;
    }

    /**
     * Returns district names per city per province, with positions matching setAreaDataSecond. A
     * city without districts gets [""], so P1 with c1 (districts d1, d2) and c2 (none) yields
     * [[[d1, d2], [""]]].
     */
    public ArrayList<ArrayList<ArrayList<String>>> setAreaDataThird(AreaEntity areaEntity) {
        ArrayList<ArrayList<ArrayList<String>>> cityECity = new ArrayList<>();
        ArrayList<AreaEntity.ProvinceBean> data = new ArrayList<>();
        data.addAll(areaEntity.getResultData());
        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> cityBeanss = new ArrayList<>();
            ArrayList<ArrayList<String>> cityBeanssTh = new ArrayList<>();
            for (int j = 0; j < data.get(i).getCityList().size(); j++) {
                ArrayList<String> cityBeanssThe = new ArrayList<>();
                if (data.get(i).getCityList().get(j).getDistrictList() == null || data.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                    cityBeanssThe.add("");
                    cityBeanssTh.add(cityBeanssThe);
                    continue;
                }
                for (int k = 0; k < data.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                    cityBeanssThe.add(data.get(i).getCityList().get(j).getDistrictList().get(k).getDistrictName());
                }
                cityBeanssTh.add(cityBeanssThe);
            }
            cityECity.add(cityBeanssTh);
        }
        return cityECity;
    }
    /**
     * Wraps each value as a multipart/form-data text body under the same key. A null value is sent
     * as "" rather than left out, so {name=null} still produces a name part with empty content.
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String,String> map) {
        Map<String, RequestBody> maps = new HashMap<>();
        Set<String> strings = map.keySet();
        for (String s : strings) {
            maps.put(s,RequestBody.create(MediaType.parse("multipart/form-data"), map.get(s)==null?"":map.get(s)));
        }
        return maps;
    }
}
