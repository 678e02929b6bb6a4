/*
 * Keeps one cached LiveData per target class and data kind (college, college subject, course) and
 * fills it from SystemConfigurationRepository. Each get...Observer call goes through provideCache,
 * which reuses the LiveData stored under the class hash plus a suffix or builds and stores a new
 * one. When useCache is non-null, the new LiveData calls the matching get...Data the first time it
 * gains an observer and has no success value. get...Data then looks up that same cached LiveData
 * and passes it to getHandleData, which posts Loading and then the repository result.
 */
package com.solbeza.student.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SystemConfigurationViewModel @Inject constructor(
    private val rep: SystemConfigurationRepository
) : BaseViewModel() {

    /**
     * 获取院校信息
     * @param target [Class<T>]
     * @param useCache [Boolean]
     */
    fun <T> getCollegeData(target: Class<T>, useCache: Boolean) {
        viewModelScope.launch {
            // The lookup passes a non-null useCache, so an entry first created here is the
            // self-requesting kind.
            val liveData = getCollegeObserver<T>(target, useCache).forceMutable
            getHandleData(liveData) {
                rep.getCollegeSystemInfo(target, useCache)
            }
        }

    }

    /**
     * 获取院校科目信息
     * @param target [Class<T>]
     * @param useCache [Boolean]
     */
    fun <T> getCollegeSubjectData(target: Class<T>, useCache: Boolean) {
        viewModelScope.launch {
            val liveData = getCollegeSubjectObserver<T>(target, useCache).forceMutable
            getHandleData(liveData) {
                rep.getCollegeSubjectSystemInfo(target, useCache)
            }
        }

    }


    /**
     * 获取课程信息
     * @param target [Class<T>]
     * @param useCache [Boolean]
     */
    fun <T> getCourseData(target: Class<T>, useCache: Boolean) {
        viewModelScope.launch {
            val liveData = getCourseObserver<T>(target, useCache).forceMutable
            getHandleData(liveData) {
                rep.getCourseSystemInfo(target, useCache)
            }
        }

    }

    /**
     * 处理数据获取
     * @param liveData [MutableLiveData<HandleResult<T>>]
     * @param block [Function0<HandleResult<out T>>]
     */
    private inline fun <T> getHandleData(
        liveData: MutableLiveData<HandleResult<T>>,
        block: () -> HandleResult<out T>
    ) {
        // Skips a second Loading when onActive has already set it synchronously before requesting.
        if (liveData.value != HandleResult.Loading)
            liveData.forceMutable.postValue(HandleResult.Loading)
        liveData.forceMutable.postValue(block())
    }

    /**
     * 提供缓存
     * 存在 -> 返回
     * 不存在 -> 创建 -> 返回
     * @param target [Class<T>]
     * @param suffix [String]
     * @param useCache [Boolean?]
     * @param requestInit [Function1<Boolean, Unit>]
     * @return LiveData<HandleResult<T?>>
     */
    private inline fun <T> provideCache(
        target: Class<T>,
        suffix: String,
        useCache: Boolean?,
        crossinline requestInit: (Boolean) -> Unit
    ): LiveData<HandleResult<T?>> {
        // The key ignores useCache, so the first call for a class and suffix fixes which kind of
        // LiveData is kept; for example, a hash of 12345 with "col" gives "12345_col".
        val key = target.hashCode().toString() + "_$suffix"
        return getCache(key) ?: let {
            // Returns what getCache holds for the key after the put, not the freshly built object
            // itself.
            putCacheIfAbsent(key,
                when (useCache) {
                    // With a null useCache nothing is requested automatically, so callers must
                    // call the matching get...Data themselves.
                    null -> MutableLiveData<HandleResult<T?>>()
                    else -> object : MutableLiveData<HandleResult<T?>>() {
                        // Runs when the LiveData gains its first active observer, so re-observing
                        // after a failure requests again, while a success is kept.
                        override fun onActive() {
                            if (value?.isSuccess != true) {
                                // A null value means no request has posted yet, so getHandleData
                                // posts Loading itself instead.
                                if (value != null)
                                    value = HandleResult.Loading
                                requestInit(useCache)
                            }
                        }
                    }
                }
            )
            getCache(key)!!
        }

    }

    /**
     * 获取院校观察者
     * @param target [Class<T>]
     * @param useCache [Boolean?]
     */
    fun <T> getCollegeObserver(target: Class<T>, useCache: Boolean? = true):
            LiveData<HandleResult<T?>> =
        provideCache(target, "col", useCache) {
            getCollegeData(target, it)
        }

    /**
     * 获取院校专业观察者
     * @param target [Class<T>]
     * @param useCache [Boolean?]
     * @return [LiveData<HandleResult<T?>]
     */
    fun <T> getCollegeSubjectObserver(target: Class<T>, useCache: Boolean? = true):
            LiveData<HandleResult<T?>> =
        provideCache(target, "col_sub", useCache) {
            getCollegeSubjectData(target, it)
        }

    /**
     * 获取课程观察者
     * @param target [Class<T>]
     * @param useCache [Boolean?]
     */
    fun <T> getCourseObserver(target: Class<T>, useCache: Boolean? = true):
            LiveData<HandleResult<T?>> =
        provideCache(target, "cou", useCache) {
            getCourseData(target, it)
        }


}
