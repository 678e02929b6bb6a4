/*
 * Loads three system configuration sets (course, college and college subject) from CommonRemoteApi
 * and caches each one under its own key in a LocalCacheDataSource. Each getter passes its target
 * class, key and useCache flag to getOrInit along with a fetch block, and the block wraps the
 * API's raw string answer in a HandleResult. The cached files live in a "system" folder under the
 * app's cache directory.
 */
package com.solbeza.student.ui.source

import android.content.Context
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.exception.RequestFailException
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SystemConfigurationRepository @Inject constructor(
    private val api: CommonRemoteApi,
    context: Context,
    gson: Gson
) {

    companion object {
        private const val KEY_COURSE = "courseSystem"
        private const val KEY_COLLEGE = "collegeSystem"
        private const val KEY_COLLEGE_SUBJECT = "collegeSubjectSystem"
    }

    /**
     * All three keys share this one cache folder, so each set is told apart only by its key.
     */
    private val localCache = LocalCacheDataSource(File(context.cacheDir, "system"), gson)

    suspend fun <T> getCourseSystemInfo(target: Class<T>, useCache: Boolean = true): HandleResult<T> =
        localCache.getOrInit(target, KEY_COURSE, useCache) { request { requestCourseSystemInfo() } }

    suspend fun <T> getCollegeSystemInfo(target: Class<T>, useCache: Boolean = true): HandleResult<T> =
        localCache.getOrInit(target, KEY_COLLEGE, useCache) { request { requestCollegeSystemInfo() } }

    suspend fun <T> getCollegeSubjectSystemInfo(target: Class<T>, useCache: Boolean = true): HandleResult<T> =
        localCache.getOrInit(target, KEY_COLLEGE_SUBJECT, useCache) { request { requestCollegeSubjectSystemInfo() } }

    private suspend fun request(block: suspend CommonRemoteApi.() -> String): HandleResult<String> =
        try {
            HandleResult.Success(api.block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure becomes an Error that wraps the cause in RequestFailException, so
            // the getters never throw for a failed request.
            HandleResult.Error(RequestFailException(e))
        }
}
