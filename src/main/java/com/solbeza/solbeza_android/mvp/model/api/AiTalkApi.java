/*
 * Declares Retrofit endpoints for the college planning pages: home statistics, the paged academy
 * list, the major-first plan list, creating and deleting a wish, and a share link. All paths are
 * relative, so they resolve against the base URL of the Retrofit instance that builds this
 * interface. Form objects become request bodies through that instance's converter.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.solbeza.student.model.bean.RecodePageResponseBean;
import com.solbeza.student.model.bean.ResponseBean;
import com.solbeza.student.model.bean.ResponseResultBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceListBean;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean;
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm;
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm;
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm;
import com.solbeza.student.page.college.model.form.CollegeWishDeleteForm;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AiTalkApi {
    /**
     * 首页数据
     */
    @GET("student/get")
    Observable<ResponseResultBean<CollegeEntranceHomeStatisticBean>> requestPurposeInfo();

    /**
     * 获取所有学院
     */
    @POST("establishMajor/college/list")
    Observable<ResponseResultBean<RecodePageResponseBean<CollegeAcademyListBean>>> getAcademyList(@Body CollegeAcademyListForm prams);

    /**
     * 专业优先
     */
    @POST("collegeApplicationCareerPlan/list/majorFirst")
    Observable<ResponseResultBean<CollegeEntranceListBean>> requestEntranceInfo(@Body CollegeEntranceListForm form);

    /**
     * 意向创建
     */
    @POST("collegeApplicationCareerPlan/detail/create")
    Observable<ResponseResultBean<CollegeWishCreateResultBean>> requestCreteWish(@Body CollegeWishCreateForm form);

    /**
     * Deletion returns a bare ResponseBean with no typed payload, so unlike the create call above,
     * callers can only read the status it carries.
     */
    @POST("collegeApplicationCareerPlan/detail/delete")
    Observable<ResponseBean> requestDeleteWish(@Body CollegeWishDeleteForm form);

    /**
     * 获取分享链接地址
     */
    @GET("anonymity/webDeanClass/sharTarget")
    Observable<ResponseResultBean<String>> requestDetailShareUrl(@Query("id") String id, @Query("type") String type);
}
