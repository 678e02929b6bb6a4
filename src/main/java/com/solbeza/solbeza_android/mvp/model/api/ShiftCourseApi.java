/*
 * Declares the Retrofit endpoints for moving class units between classes. They check that online
 * transfer is enabled, list the original and target classes, and fetch each side's unit catalogue.
 * They also verify the count and amount of a planned transfer, perform it, and list past records.
 * Unlike the class-transfer calls, every parameter goes in the URL query, either through a
 * QueryMap or a single cosuId. Every call returns an RxJava Observable of the result wrapper.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTransferInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ShiftCourseApi {

    /**
     * 是否支持在线转课
     */
    @GET("https://app.learning.example/webDeanClassUnitChange/changeEnable")
    Observable<BaseResult<Boolean>> checkShiftCourseEnable();

    /**
     * 转课列表
     */
    @GET("https://app.learning.example/webDeanClassUnitChange/listOriginalClass")
    Observable<BaseResult<ShiftCourseListEntity>> getShiftCourseList(@QueryMap Map<String,String> params);

    /**
     * 转入列表
     */
    @GET("https://app.learning.example/webDeanClassUnitChange/listTargetClass")
    Observable<BaseResult<ShiftCourseListEntity>> getShiftTargetCourseList(@QueryMap Map<String,String> params);

    /**
     * 验证转课信息
     */
    @POST("https://app.learning.example/webDeanClassUnitChange/getClassTransferInfo")
    Observable<BaseResult<ClassTransferInfoEntity>> getClassTransferInfo(@QueryMap Map<String,String> params);

    /**
     * 转课
     */
    @POST("https://app.learning.example/webDeanClassUnitChange/transferClass")
    Observable<BaseResult<String>> transferClass(@QueryMap Map<String,String> params);

    /**
     * 转课记录列表
     */
    @POST("https://app.learning.example/webDeanClassUnitChange/listRecord")
    Observable<BaseResult<ShiftCourseRecordEntity>> getShiftCourseRecordList(@QueryMap Map<String,String> params);

    /**
     * 获取原班级转课目录
     */
    @GET("https://app.learning.example/webDeanClassUnitChange/listOriginalClassUnit")
    Observable<BaseResult<List<ShiftCourseTimetableEntity>>> getShiftCourseTimetable(@Query("cosuId") String cosuId);

    /**
     * 获取转入班级转课目录
     */
    @GET("https://app.learning.example/webDeanClassUnitChange/listTargetClassUnit")
    Observable<BaseResult<List<ShiftCourseTimetableEntity>>> getTargetCourseTimetable(@Query("cosuId") String cosuId);

}
