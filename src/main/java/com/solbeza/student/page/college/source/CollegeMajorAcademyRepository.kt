/*
 * Fetches college major and academy data from CollegeRemoteApi and turns every outcome into a
 * HandleResult, so request failures come back as values and only cancellation is thrown. Three
 * suspend methods share one chain: run the request in runCatching, rethrow cancellation, map an OK
 * response with non-null resultData to Success, map any other response to ResponseEmptyException,
 * and map a thrown failure to RequestFailException after a debug-only log. The three-level major
 * tree instead goes through a LocalCacheDataSource, with the network request as its initializer.
 */
package com.solbeza.student.page.college.source

import android.content.Context
import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyListBean
import com.solbeza.student.page.college.model.bean.major.CollegeThreeLevelUndergradMajorBean
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm
import com.solbeza.student.page.college.model.form.CollegeAcademyMajorListForm
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.model.form.CollegeThreeLevelMajorForm
import com.solbeza.student.ui.source.LocalCacheDataSource
import com.solbeza.student.util.isOk
import com.solbeza.student.util.LogUtil
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * college major（专业） or academy（院校） page data repository
 */
class CollegeMajorAcademyRepository @Inject constructor(
    private val api: CollegeRemoteApi,
    context: Context,
    gson: Gson
) {

    companion object {
        /**
         * Fixed cache key for the three-level major tree; changing it means entries stored under
         * the old key are no longer looked up.
         */
        private const val KEY_THREE_MAJOR = "tLevel"
    }

    /**
     * Stores entries in a "major" folder under the app cache dir; the two durations are 3,600,000
     * and 259,200,000, which is one hour and 72 hours in milliseconds.
     */
    private val localCache = LocalCacheDataSource(
        File(
            context.cacheDir,
            "major"
        ),
        gson,
        60 * 60 * 1000L,
        72 * 60 * 60 * 1000L
    )

    /**
     * 请求失败时在调试模式下输出错误日志
     */
    private fun logRequestError(tagClass: KClass<*>, e: Throwable) {
        // Logs only in debug builds; in release the error still reaches the caller inside the
        // returned Error.
        if (LogUtil.IS_IN_DEBUG) {
            // For an HttpException the message includes the request URL taken from the raw
            // response; any other throwable gets a plain message.
            Log.e(
                LogUtil.getLogTag(tagClass),
                if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
                e
            )
        }
    }

    /**
     * 获取专业开设院校列表
     *
     */
    suspend fun getSpecialtyOfferAcademyList(form: CollegeSpecialtyAcademyForm):
            HandleResult<CollegeMajorOfferAcademyListBean> {
        // runCatching wraps the suspend call, so network and HTTP failures (including
        // HttpException) become the getOrElse branch instead of propagating. Cancellation is
        // rethrown by onFailure, so it still cancels the caller.
        return api.runCatching {
            requestSpecialtyOfferAcademyList(form)
        }.onFailure { if (it is CancellationException) throw it }.map {
            // Success requires both isOk() and a non-null resultData; an OK response with null
            // data still becomes an Error.
            it.takeIf { data ->
                data.isOk() && data.resultData != null
            }?.run {
                // The !! holds because takeIf has already rejected a null resultData.
                HandleResult.Success(resultData!!)
            } ?: HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
        }.getOrElse {
            // A null code or msg on the response is passed on as an empty string, so
            // ResponseEmptyException always gets non-null text.
            logRequestError(ResponseResultBean::class, it)
            HandleResult.Error(RequestFailException(it))
        }
    }

    /**
     *  获取"三级专业树", 数据缓存到本地
     */
    suspend fun getMajorList(form: CollegeThreeLevelMajorForm): HandleResult<CollegeThreeLevelUndergradMajorBean> {
        // getOrInit decides whether the stored tree is used or the lambda below is run, so the
        // request may not be sent at all.
        return localCache.getOrInit(
            CollegeThreeLevelUndergradMajorBean::class.java,
            KEY_THREE_MAJOR,
            true,
        ) {
            api.runCatching {
                requestMajorList(form)
            }.onFailure { if (it is CancellationException) throw it }.map {
                // No isOk() or null-data check here; any response the API returns is wrapped as
                // Success and handed to the cache.
                HandleResult.Success(it)
            }.getOrElse {
                // Logged under String's tag, not ResponseResultBean's as in the other methods.
                logRequestError(String::class, it)
                HandleResult.Error(RequestFailException(it))
            }
        }
    }

    /**
     * 查询院校列表
     *
     */
    suspend fun getAcademyList(
        form: CollegeAcademyListForm
    ): HandleResult<RecodePageResponseBean<CollegeAcademyListBean>>
    {
        // Same chain as getSpecialtyOfferAcademyList, with a paged academy list as the unwrapped
        // resultData.
        return api.runCatching {
            requestAcademyList(form)
        }.onFailure { if (it is CancellationException) throw it }.map {
            it.takeIf { data -> data.isOk() && data.resultData != null }?.run {
                HandleResult.Success(resultData!!)
            } ?: HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
        }.getOrElse {
            logRequestError(ResponseResultBean::class, it)
            HandleResult.Error(RequestFailException(it))
        }
    }

    /**
     * 查询院校专业分页列表
     *
     */
    suspend fun getAcademyMajorList(form: CollegeAcademyMajorListForm):
            HandleResult<RecodePageResponseBean<CollegeAcademyMajorListBean>> {
        // Same chain again, unwrapping a paged list of majors for one academy.
        return api.runCatching {
            requestAcademyMajorList(form)
        }.onFailure { if (it is CancellationException) throw it }.map {
            it.takeIf { data ->
                data.isOk() && data.resultData != null
            }?.run {
                HandleResult.Success(resultData!!)
            } ?: HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
        }.getOrElse {
            logRequestError(ResponseResultBean::class, it)
            HandleResult.Error(RequestFailException(it))
        }
    }
}
