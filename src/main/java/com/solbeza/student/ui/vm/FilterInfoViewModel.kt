/*
 * Loads filter choices (areas, course types, semesters, subjects, grades and dictionary codes)
 * from the repository into named LiveData streams, each value a ConsumeResult wrapping a
 * HandleResult. Course-type lists and dictionary entries are kept in an LRU cache in the companion
 * object, shared by every instance and keyed by int hashes. A static counter, raised in init and
 * lowered in onCleared, decides when that cache is emptied. Most loaders drop a call while their
 * stream holds Loading, set Loading, check the cache and then post the repository result. Callers
 * observe the no-argument getters and start work through the overloads that take arguments or the
 * _2 variants.
 */
package com.solbeza.student.ui.vm

import android.util.Log
import android.util.LruCache
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.model.bean.com.GradeListInfo
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.isSuccess
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.form.CourseTypeRequestForm
import com.solbeza.student.ui.source.FilterInfoRepository
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.throwInDebug
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * desc   : ViewModel for [FilterInfoRepository]
 *
 */
class FilterInfoViewModel @Inject constructor(private val rep: FilterInfoRepository) :
    BaseViewModel() {

    /**
     * Registers this instance in the shared counter so the cache outlives it while other instances
     * exist.
     */
    init {
        addCount()
    }

    companion object {
        /**
         * Number of live instances as tracked by addCount and clearCache; it is static, so all
         * instances share it.
         */
        private var count = 0
        /**
         * Holds at most 10 entries, since LruCache counts each entry as size 1 by default. Keys
         * are either a request form's hash plus a stream's hash, or a dictionary code's string
         * hash.
         */
        private val mCache: LruCache<Int, Any> = LruCache(10)
        /**
         * The cast is unchecked: a wrong T for a key fails only where the caller uses the value,
         * not here.
         */
        private fun <T> get(key: Int): T? {
            return mCache[key] as T?
        }

        private fun put(key: Int, v: Any) {
            mCache.put(key, v)
        }

        /**
         * A negative count is clamped to 0 before the increment, so -1 becomes 0 and then 1.
         */
        private fun addCount() {
            count = count.run {
                if (this < 0) 0
                else this
            }
            count++
        }

        /**
         * While count is above 0 this only lowers it and keeps the cache. With count 1, a call
         * lowers it to 0 and returns; only a call made when count is already 0 or less empties the
         * cache.
         */
        private fun clearCache() {
            count.run {
                if (this > 0) {
                    count--
                    return
                }
            }
            mCache.evictAll()
        }
    }

    /**
     * Each getter returns the stream registered under its string key. The loaders below fetch it
     * again through these getters, and the stream's hashCode becomes part of the cache keys.
     */
    fun getAreaList() = provideLiveData<ConsumeResult<HandleResult<List<AreaEntity.ProvinceBean>>>>("area_list")
    fun getClassTypeList() = provideLiveData<ConsumeResult<HandleResult<List<CourseListTypeEntity.ScreenTypeBean>>>>("class_type_list")
    fun getSemesterList() = provideLiveData<ConsumeResult<HandleResult<List<CourseListTypeEntity.ScreenTypeBean>>>>("semester_list")
    fun getSubjectList() = provideLiveData<ConsumeResult<HandleResult<List<CourseListTypeEntity.ScreenTypeBean>>>>("subject_list")
    fun getGradeList() = provideLiveData<ConsumeResult<HandleResult<GradeListInfo>>>("grade_list")
    fun getDictCode() = provideLiveData<ConsumeResult<HandleResult<DictCodeBean>>>("dict_code")

    /**
     * 获取行政区域信息
     */
    fun getAreaList_2() {
        // A stored success is reused; otherwise the repository is asked. Either way a new
        // ConsumeResult is posted, so observers get a fresh event even on reuse. There is no
        // Loading guard here.
        viewModelScope.launch {
            val oldValue = getAreaList().value
            getAreaList().forceMutable.postValue(
                    ConsumeResult(oldValue?.peek?.takeIf { it.isSuccess } ?: rep.getAreaList())
            )
        }
    }

    /**
     * 获取课程类型信息
     */
    fun getClassTypeList(form: CourseTypeRequestForm) {
        viewModelScope.launch {
            // Adding the stream's hash keeps keys apart between class type, semester and subject,
            // which all call rep.getCourseType with the same form. For example, form hash 100 plus
            // stream hash 7 gives key 107.
            val requestKey = form.hashCode() + getClassTypeList().hashCode()
            val liveData = getClassTypeList().forceMutable
            val oldValue = liveData.value?.peek
            // A stream already in Loading means a request is running, so this call is dropped.
            if (oldValue?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(liveData), "Duplicated request: ${List::class.simpleName}")
                }
                return@launch
            } else {
                // Set with value, not postValue, so the Loading state is visible at once to the
                // next call's guard.
                liveData.value = ConsumeResult(HandleResult.Loading)
            }
            // A cache hit skips the repository entirely.
            val cache: List<CourseListTypeEntity.ScreenTypeBean>? = get(requestKey)
            val newConsumeResult = cache?.let {
                HandleResult.Success(cache)
            } ?: when (val newValue = rep.getCourseType(form)) {
                is HandleResult.Loading, is HandleResult.Error -> newValue
                is HandleResult.Success -> {
                    // Only a non-null list is cached. A null list yields an empty success without
                    // caching, so the next call asks the repository again.
                    newValue.data.clasS_TYPE?.let { put(requestKey, it) }
                    val types = newValue.data.clasS_TYPE ?: listOf()
                    HandleResult.Success(types)
                }
            }
            // Replaces the Loading state with the final result. Errors are posted as they are and
            // never cached.
            liveData.postValue(ConsumeResult(newConsumeResult))
        }
    }

    /**
     * 获取课程季节信息
     */
    fun getSemesterList(form: CourseTypeRequestForm) {
        viewModelScope.launch {
            val requestKey = form.hashCode() + getSemesterList().hashCode()
            val liveData = getSemesterList().forceMutable
            val oldValue = liveData.value?.peek
            if (oldValue?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(liveData), "Duplicated request: ${List::class.simpleName}")
                }
                return@launch
            } else {
                liveData.value = ConsumeResult(HandleResult.Loading)
            }
            val cache: List<CourseListTypeEntity.ScreenTypeBean>? = get(requestKey)
            val newConsumeResult = cache?.let {
                HandleResult.Success(cache)
            } ?: when (val newValue = rep.getCourseType(form)) {
                is HandleResult.Loading, is HandleResult.Error -> newValue
                is HandleResult.Success -> {
                    // Same flow as the class-type loader, but it reads and caches the semester
                    // field.
                    newValue.data.semester?.let { put(requestKey, it) }
                    val types = newValue.data.semester ?: listOf()
                    HandleResult.Success(types)
                }
            }
            liveData.postValue(ConsumeResult(newConsumeResult))
        }
    }

    /**
     * 获取科目信息
     */
    fun getSubjectList(form: CourseTypeRequestForm) {
        viewModelScope.launch {
            val requestKey = form.hashCode() + getSubjectList().hashCode()
            val liveData = getSubjectList().forceMutable
            val oldValue = liveData.value?.peek
            if (oldValue?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(liveData), "Duplicated request: ${List::class.simpleName}")
                }
                return@launch
            } else {
                liveData.value = ConsumeResult(HandleResult.Loading)
            }
            val cache: List<CourseListTypeEntity.ScreenTypeBean>? = get(requestKey)
            val newConsumeResult = cache?.let {
                HandleResult.Success(cache)
            } ?: when (val newValue = rep.getCourseType(form)) {
                is HandleResult.Loading, is HandleResult.Error -> newValue
                is HandleResult.Success -> {
                    // Same flow as the class-type loader, but it reads and caches the subject
                    // field.
                    newValue.data.subject?.let { put(requestKey, it) }
                    val types = newValue.data.subject ?: listOf()
                    HandleResult.Success(types)
                }
            }
            liveData.postValue(ConsumeResult(newConsumeResult))
        }
    }

    /**
     * 获取年级信息
     */
    fun getGradeList_2() {
        viewModelScope.launch {
            val value = getGradeList().value
            // An existing success is reposted in a new ConsumeResult before the Loading guard
            // runs, so no request is made.
            if (value?.peek?.isSuccess == true) {
                getGradeList().forceMutable.postValue(ConsumeResult(value.peek))
                return@launch
            }
            val liveData = getGradeList().forceMutable
            val oldValue = liveData.value?.peek
            if (oldValue?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(liveData), "Duplicated request: ${GradeListInfo::class.simpleName}")
                }
                return@launch
            } else {
                liveData.value = ConsumeResult(HandleResult.Loading)
            }
            // Runs the repository call on the IO dispatcher. Grades come from the dictionary code
            // ALL_GRADE_4 wrapped in GradeListInfo, and they are not stored in the LRU cache.
            val newConsumeResult = withContext(Dispatchers.IO) {
                ConsumeResult(
                        when (val newValue = rep.getDictCode("ALL_GRADE_4")) {
                            is HandleResult.Loading, is HandleResult.Error -> newValue
                            is HandleResult.Success -> HandleResult.Success(
                                    GradeListInfo(newValue.data)
                            )
                        }
                )
            }
            liveData.postValue(newConsumeResult)
        }
    }

    /*
     1. 获取字典编码
     2. 每次获取字典编码时不会立即更新到UI，而是需要获取所有id的值后通过[getDictCode]更新到UI
     3. 参数[code]的长度大于0，多个code时，需要监听 [getDictCode()]
     */
    fun getDictCode(vararg code: String) {
        // With no codes the coroutine below posts only Loading, because both loops are empty.
        if (code.isEmpty()) throwInDebug(
                IllegalArgumentException("code size need more than 0")
        )
        // A single cached code is posted directly, with no Loading state and no coroutine.
        if (code.size == 1) {
            val cache: DictCodeBean? = get(code[0].hashCode())
            if (cache != null) {
                getDictCode().forceMutable.postValue(ConsumeResult(HandleResult.Success(cache)))
                return
            }
        }
        // Runs on IO, which is why Loading is sent with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            getDictCode().forceMutable.postValue(ConsumeResult(HandleResult.Loading))
            // results holds finished lookups and deferred holds running ones. Both are sized to
            // the number of codes.
            val results = SimpleArrayMap<String, HandleResult<DictCodeBean>>(code.size)
            val deferred = SimpleArrayMap<String, Deferred<HandleResult<DictCodeBean>>>(code.size)
            for (c in code) {
                val cache: DictCodeBean? = get(c.hashCode())
                if (cache != null) {
                    results.put(c, HandleResult.Success(cache))
                } else {
                    // Each uncached code is fetched concurrently in this scope. A success is
                    // cached under the code's string hash.
                    deferred.put(
                            c,
                            async {
                                when (val newValue = rep.getDictCode(c)) {
                                    is HandleResult.Success -> {
                                        put(c.hashCode(), newValue.data)
                                        newValue
                                    }
                                    is HandleResult.Loading, is HandleResult.Error -> newValue
                                }
                            }
                    )
                }
            }
            // Awaits every running lookup and merges it into results. An Error stays a stored
            // result rather than being thrown.
            for (i in 0 until deferred.size()) {
                results.put(deferred.keyAt(i), deferred.valueAt(i).await())
            }
            // Posts one value per code in the caller's order. It switches to Main and sets value
            // so no intermediate value is merged away, as postValue could do. With codes A and B,
            // observers see Loading, then A's result, then B's. A repeated code posts its result
            // again.
            for (c in code) {
                results[c]?.let {
                    withContext(Dispatchers.Main) {
                        getDictCode().forceMutable.value = ConsumeResult(it)
                    }
                }
            }
            deferred.clear()
            results.clear()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Lowers the shared instance count; the cache is emptied only under the rule in
        // clearCache.
        clearCache()
    }
}
