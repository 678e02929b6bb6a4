/*
 * Fetches the home page's category list, appearance settings, recommended courses and featured
 * courses from MainHomeRemoteApi, and turns each reply into a HandleResult. The four methods share
 * one shape. A try block yields either Success holding the raw ResponseResultBean or Error holding
 * RequestFailException, and a second step unwraps that bean into its resultData. The only state is
 * the injected api, so the methods can be called in any order and none depends on another. Two
 * methods pass form fields as separate arguments, one sends a field map, and getAppearanceInfo
 * sends nothing.
 */
package com.solbeza.student.page.home.source

import android.util.Log

import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.MainHomeRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.model.form.HomeCategoryForm
import com.solbeza.student.page.home.model.form.HomeFeatureCourseForm
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import com.solbeza.student.util.toFieldMap

import java.util.concurrent.CancellationException
import javax.inject.Inject

import retrofit2.HttpException

/**
 * Each call turns a suspend API request into a HandleResult in two stages: network failure first,
 * then an unusable response body. A thrown exception never reaches the caller, except coroutine
 * cancellation, which is rethrown.
 */
class HomePageRepository @Inject constructor(private val api: MainHomeRemoteApi) {

    /**
     * 获取首页分类数据
     */
    suspend fun getCategoryList(
            form: HomeCategoryForm
    ): HandleResult<List<HomeCategoryBean>> {
        // The declared type keeps the whole ResponseResultBean rather than just its data, so the
        // server's code and msg are still available when the second stage decides whether the
        // reply is usable.
        val response: HandleResult<ResponseResultBean<List<HomeCategoryBean>>> = try {
            HandleResult.Success(
                    api.requestHomeCategory(
                            form.educationalType,
                            form.classGradeIndex
                    )
            )
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch. Without it, cancellation would be
            // swallowed and returned as an ordinary Error, and the calling scope would never learn
            // the coroutine was cancelled.
            throw e
        } catch (e: Throwable) {
            // Logging runs only while LogUtil.IS_IN_DEBUG is true. The Error result below is built
            // either way.
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseResultBean::class)
                // For an HttpException, the request URL is read from the raw response for the log
                // line. If any link in the ?. chain is null, the template prints "null" in place
                // of the URL.
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            // Any other Throwable is caught, not just IOException or HttpException, and wrapped as
            // RequestFailException. JSON parsing errors therefore end up here as well.
            HandleResult.Error(RequestFailException(e))
        }

        // In the second stage, a Success is kept only when isOk holds and resultData is non-null.
        // For example, a reply whose code passes isOk but carries a null resultData still becomes
        // ResponseEmptyException. A null code or msg is passed on as an empty string.
        return response.run {
            if (this is HandleResult.Success) {
                val responseBean = this.data
                val resultData = responseBean.resultData
                if (responseBean.isOk && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(
                            ResponseEmptyException(responseBean.code ?: "", responseBean.msg ?: "")
                    )
                }
            } else if (this is HandleResult.Error) {
                // An Error from the first stage passes through unchanged, so the caller still sees
                // the RequestFailException with its original cause.
                this
            } else {
                HandleResult.Loading
            }
        }
    }

    /**
     * Follows the same two stages as getCategoryList, but the API request takes no arguments.
     */
    suspend fun getAppearanceInfo(): HandleResult<SelectCurrentIndexMenuBean> {
        val response: HandleResult<ResponseResultBean<SelectCurrentIndexMenuBean>> = try {
            HandleResult.Success(api.requestAppearanceInfo())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseResultBean::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }

        // The unwrapping here is identical to getCategoryList. A reply is Success only with isOk
        // true and a non-null SelectCurrentIndexMenuBean.
        return response.run {
            if (this is HandleResult.Success) {
                val responseBean = this.data
                val resultData = responseBean.resultData
                if (responseBean.isOk && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(
                            ResponseEmptyException(responseBean.code ?: "", responseBean.msg ?: "")
                    )
                }
            } else if (this is HandleResult.Error) {
                this
            } else {
                HandleResult.Loading
            }
        }
    }

    /**
     * 获取推荐课程列表
     */
    suspend fun getRecommendCourseList(
            form: HomeRecommendCourseForm
    ): HandleResult<List<HomeRecommendCourseBean>> {
        // Sends form.getCityId as a third argument after the educational type and grade index that
        // getCategoryList also sends.
        val response: HandleResult<ResponseResultBean<List<HomeRecommendCourseBean>>> = try {
            HandleResult.Success(
                    api.requestRecommendList(
                            form.educationalType,
                            form.classGradeIndex,
                            form.getCityId
                    )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseResultBean::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }

        // An empty list of recommended courses is non-null and so counts as Success. Only a null
        // list or a failing isOk becomes ResponseEmptyException.
        return response.run {
            if (this is HandleResult.Success) {
                val responseBean = this.data
                val resultData = responseBean.resultData
                if (responseBean.isOk && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(
                            ResponseEmptyException(responseBean.code ?: "", responseBean.msg ?: "")
                    )
                }
            } else if (this is HandleResult.Error) {
                this
            } else {
                HandleResult.Loading
            }
        }
    }

    /**
     * 获取精选课程列表
     */
    suspend fun requestFeaturedCourseList(
            form: HomeFeatureCourseForm
    ): HandleResult<List<CourseListBean>> {
        // Unlike the other methods, the form is not read field by field. It goes through
        // toFieldMap and reaches the API as a single map argument.
        val response: HandleResult<ResponseResultBean<List<CourseListBean>>> = try {
            HandleResult.Success(
                    api.requestFeaturedCourseList(
                            form.toFieldMap()
                    )
            )
        } catch (e: CancellationException) {
            // Rethrown here for the same reason as in getCategoryList: cancellation must propagate
            // rather than be turned into a RequestFailException.
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseResultBean::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }

        return response.run {
            if (this is HandleResult.Success) {
                val responseBean = this.data
                val resultData = responseBean.resultData
                // As with recommended courses, an empty CourseListBean list still yields Success,
                // so callers must handle an empty list separately from an Error.
                if (responseBean.isOk && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(
                            ResponseEmptyException(responseBean.code ?: "", responseBean.msg ?: "")
                    )
                }
            } else if (this is HandleResult.Error) {
                this
            } else {
                HandleResult.Loading
            }
        }
    }


}
