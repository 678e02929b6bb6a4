/*
 * Declares the Retrofit endpoints for moving a student from one class to another. A GET reports
 * whether transfer is enabled, and five POSTs send a RequestBody built by the caller. Those POSTs
 * list transferable classes and target classes, list past records, check for a different stage,
 * and confirm the transfer. Each call returns an RxJava Observable of the result wrapper, so no
 * request goes out until something subscribes.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every annotation holds an absolute URL, which overrides whatever base URL the Retrofit instance
 * was built with.
 */
public interface ShiftClassApi {

    /**
     * 转班支持情况
     */
    @GET("https://app.learning.example/webDeanTransfer/transferEnable")
    Observable<BaseResult<Boolean>> checkTransferEnable();

    /**
     * 转班列表
     */
    @POST("https://app.learning.example/webDeanTransfer/transferableClassList")
    Observable<BaseResult<ShiftClassListEntity>> getShiftClassList(@Body RequestBody body);

    /**
     * 转班到班级列表
     */
    @POST("https://app.learning.example/webDeanTransfer/transferableTargetClassList")
    Observable<BaseResult<ShiftClassListEntity>> getShiftTargetClassList(@Body RequestBody body);

    /**
     * 转班记录
     */
    @POST("https://app.learning.example/webDeanTransfer/transferClassRecordList")
    Observable<BaseResult<ShiftClassRecordEntity>> getShiftClassRecord(@Body RequestBody body);

    /**
     * 转班到不同学段提示
     */
    @POST("https://app.learning.example/webDeanTransfer/checkOriginalClassOtherStage")
    Observable<BaseResult<String>> checkOriginalClassOtherStage(@Body RequestBody body);


    /**
     * 确认转班
     */
    @POST("https://app.learning.example/webDeanTransfer/transferClass")
    Observable<BaseResult<Object>> confirmShiftClass(@Body RequestBody body);
}
