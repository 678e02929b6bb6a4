/*
 * Wraps each call on CollegeRemoteApi so that a failure becomes either a HandleResult.Error or an
 * exception thrown inside a Flow. Every call rethrows coroutine cancellation and logs other
 * errors, with the request URL when the error is an HttpException, only in debug builds.
 * getPurposeInfo adds a shared cache in the companion object. The cache holds a soft reference
 * that is valid for three minutes, plus a request flag and timestamp. Together these let calls
 * that overlap within 1.5 seconds wait for a running request instead of starting another.
 */
package com.solbeza.student.page.college.source

import android.os.SystemClock
import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeContentBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.model.form.CollegeApplyGroupForm
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import com.solbeza.student.util.trimZero
import java.lang.ref.SoftReference
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CollegeHomeRepository @Inject constructor(
    private val api: CollegeRemoteApi
) {

    suspend fun getEntranceHomeData(): HandleResult<CollegeEntranceHomeContentBean> {
        val response = try {
            api.requestEntranceHomeContent()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    },
                    e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }
        // Success needs both a non-null resultData and isOk(). A null payload or a non-ok code
        // yields ResponseEmptyException, with a missing code or msg passed as "".
        response.resultData?.let {
            return if (response.isOk()) {
                HandleResult.Success(it)
            } else {
                HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
            }
        }
        return HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
    }

    suspend fun getPurposeInfo(
        useCache: Boolean
    ): HandleResult<CollegeEntranceHomeStatisticBean> {
        // 有数据 且缓存有效
        if (useCache) {
            val cacheData = getStatisticCache()
            if (cacheData != null) {
                return HandleResult.Success(cacheData)
            }
        }
        // 短时间内 判定有请求在发生 等待并返回
        if (SystemClock.elapsedRealtime() - requestTime < REQUEST_INTERVAL) {
            while (isRequesting) {
                delay(500)
            }
            getStatisticCache()?.let {
                return HandleResult.Success(it)
            }
        }
        // Set before the request and cleared in the finally block, so waiters are released on
        // success, error and cancellation alike.
        isRequesting = true
        // 无数据或已过期
        cleanCache()
        // Marks the start of this request; the REQUEST_INTERVAL check above measures against this
        // value.
        requestTime = SystemClock.elapsedRealtime()
        val response = try {
            api.requestPurposeInfo().apply {
                // The score is normalized before putCache, so the cached bean and the returned
                // bean carry the same trimmed score.
                this.resultData?.let {
                    it.score = it.score.trimZero()
                }
                this.resultData?.let {
                    putCache(it)
                }
                // A null payload is never cached. When result is not true or the data is null, the
                // response is rewritten to carry an empty bean, so callers receive a default
                // object instead of an error.
                if (this.result != true || this.resultData == null) {
                    // 结果异常时默认一个空数据对象返回
                    this.result = true
                    this.resultData = CollegeEntranceHomeStatisticBean()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    },
                    e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        } finally {
            isRequesting = false
        }
        response.resultData?.let {
            return if (response.isOk()) {
                HandleResult.Success(it)
            } else {
                HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
            }
        }
        return HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
    }

    /**
     * Returns a cold flow, so no request is made until it is collected, and each collection
     * repeats the request. Failures surface as RequestFailException or ResponseEmptyException
     * thrown to the collector.
     */
    suspend fun preCheckInfo(form: CollegeModifyVipPreCheckForm): Flow<CollegeGuidePrevCheckBean> {
        return flow {
            val response = try {
                api.requestPreCheckVip(form)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.e(
                        LogUtil.getLogTag(CollegeGuidePrevCheckBean::class),
                        if (e is HttpException) {
                            "url:${e.response()?.raw()?.request()?.url()} handle error"
                        } else {
                            "handle error"
                        },
                        e
                    )
                }
                throw RequestFailException(e)
            }

            // The cast is needed because the null check on a property read does not smart-cast
            // resultData.
            if (response.isOk() && response.resultData != null) {
                emit(response.resultData as CollegeGuidePrevCheckBean)
            } else {
                throw ResponseEmptyException(response.code ?: "", response.msg ?: "")
            }
        }
    }

    /**
     * Emits the whole response rather than its payload, and does not look at resultData.
     */
    suspend fun savePurposeInfo(form: CollegePurposePreferenceForm): Flow<ResponseBean> {
        return flow {
            val response = try {
                api.savePurposeInfo(form)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.e(
                        LogUtil.getLogTag(ResponseBean::class),
                        if (e is HttpException) {
                            "url:${e.response()?.raw()?.request()?.url()} handle error"
                        } else {
                            "handle error"
                        },
                        e
                    )
                }
                throw RequestFailException(e)
            }

            // A non-ok code raises RequestFailException carrying the server code and msg, not
            // ResponseEmptyException as the other calls do.
            if (response.isOk()) {
                emit(response)
            } else {
                throw RequestFailException(response.code ?: "", response.msg ?: "")
            }
        }
    }

    suspend fun getBannerList(bannerClassic: String?): HandleResult<List<CollegeBannerBean>> {
        val response = try {
            api.requestBannerInfo(bannerClassic)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    },
                    e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }

        // Same rule as getEntranceHomeData, written as an expression. A null payload falls to the
        // elvis branch whatever the code.
        return response.resultData?.let {
            if (response.isOk()) {
                HandleResult.Success(it)
            } else {
                HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
            }
        } ?: HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
    }

    /**
     * Only isOk() decides the outcome; the full ResponseBean is returned on success.
     */
    suspend fun addGroupApply(form: CollegeApplyGroupForm): HandleResult<ResponseBean> {
        val response = try {
            api.requestAddGroup(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    },
                    e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }

        return if (response.isOk()) {
            HandleResult.Success(response)
        } else {
            HandleResult.Error(RequestFailException(response.code ?: "", response.msg ?: ""))
        }
    }

    /**
     * Follows the same success rule: non-null resultData plus isOk().
     */
    suspend fun getPreShowNotice(): HandleResult<CollegeGuidePrevNoticeBean> {
        val response = try {
            api.requestPreShowNotice()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    },
                    e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }
        response.resultData?.let {
            return if (response.isOk()) {
                HandleResult.Success(it)
            } else {
                HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
            }
        }
        return HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
    }

    /**
     * State here is shared by every repository instance in the process, so all injected copies see
     * one cache and one request flag.
     */
    companion object {

        /**
         * Locks on the companion object, the same lock as putCache and cleanCache. An entry that
         * the garbage collector has cleared, or that has reached VALID_CACHE_TIME, resets both
         * fields. Example: stored at 10000 ms and read at 190000 ms gives 180000, which is not
         * below 180000, so it is treated as expired.
         */
        private fun getStatisticCache(): CollegeEntranceHomeStatisticBean? {
            synchronized(this) {
                val data = mCache?.get()
                // 无数据或数据过期
                if (data == null || SystemClock.elapsedRealtime() - mCacheTime >= VALID_CACHE_TIME) {
                    mCache = null
                    mCacheTime = 0L
                    return null
                }
                return data
            }
        }

        private fun putCache(data: CollegeEntranceHomeStatisticBean) {
            synchronized(this) {
                // The timestamp is taken at store time, so validity counts from when the response
                // arrived rather than from when it was requested.
                mCacheTime = SystemClock.elapsedRealtime()
                // A soft reference lets the runtime reclaim the bean under memory pressure;
                // getStatisticCache then reports a miss.
                mCache = SoftReference(data)
            }
        }

        private fun cleanCache() {
            synchronized(this) {
                mCacheTime = 0L
                mCache = null
            }
        }

        /**
         * 3 × 60 × 1000 = 180000 ms, three minutes of validity.
         */
        private const val VALID_CACHE_TIME = 3 * 60 * 1000L
        /**
         * Window in milliseconds within which a new call assumes an earlier request may still be
         * running.
         */
        private const val REQUEST_INTERVAL = 1500L
        /**
         * Volatile gives visibility across threads, because requestTime and isRequesting are read
         * and written outside the synchronized blocks.
         */
        @Volatile
        private var mCacheTime: Long = 0L
        @Volatile
        private var mCache: SoftReference<CollegeEntranceHomeStatisticBean>? = null
        @Volatile
        private var requestTime: Long = 0L
        @Volatile
        private var isRequesting = false
    }
}
