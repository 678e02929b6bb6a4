/*
 * Turns one shared home-content response into separate LiveData streams for the college-entrance
 * home screen. Each getter launches a coroutine in viewModelScope and calls getHomeData. A Success
 * is mapped to that getter's own slice of the content, while Loading and Error results pass
 * through unchanged. getHomeData uses the base class cache to coordinate these calls: a busy flag
 * makes later callers wait for the running request, and a timestamp lets them reuse its stored
 * result for 15 seconds. Banners can instead come from a separate repository call, and group
 * applications post a one-shot result.
 */
package com.solbeza.student.page.college.ui.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.CareerPlannerBean
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeContentBean
import com.solbeza.student.page.college.model.bean.home.CollegeNoticeMessageBean
import com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData
import com.solbeza.student.page.college.model.form.CollegeApplyGroupForm
import com.solbeza.student.page.college.source.CollegeHomeRepository
import com.solbeza.student.page.college.util.parseContent
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.postHandleResultOn
import com.solbeza.student.util.postResultOn
import com.solbeza.student.util.throwInDebug
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CollegeEntranceHomeViewModel @Inject internal constructor(
    private val rep: CollegeHomeRepository,
    private val gson: Gson
) : BaseViewModel() {

    companion object {
        /**
         * Cache key for the busy flag; it is true only while getHomeData has a repository request
         * running.
         */
        private const val KEY_DEFERRED = "home_deferred"
        /**
         * Freshness window in milliseconds: 15 * 1000 = 15000, so a result stored at time T is
         * reused until T + 15000.
         */
        private const val CACHE_VALID_TIME = 15 * 1000L
        private const val KEY_CACHE_VALID_TIME = "home_ca_vat"
        private const val KEY_HOME_DATA = "home_data"
    }

    /**
     * Every property access calls provideLiveData with its string key, so each key names one
     * stream in the base class.
     */
    val navigationCategory
        get() = provideLiveData<HandleResult<List<CollegeEntranceHomeContentBean.IconList>>>(
            "nav_category"
        )

    val notifyMessage
        get() = provideLiveData<HandleResult<List<CollegeNoticeMessageBean>>>("notify")

    val careerList
        get() = provideLiveData<HandleResult<List<CareerPlannerBean>>>("career")

    val articleInfo
        get() = provideLiveData<HandleResult<List<CollegeArticleListBean>>>("college")
    val calendarState
        get() = provideLiveData<Boolean>("calendar_state")

    val menuState
        get() = provideLiveData<Boolean>("menu_state")

    val calendarInfo
        get() = provideLiveData<HandleResult<CollegeEntranceHomeCalendarData>>("remaining")

    val bannerList
        get() = provideLiveData<HandleResult<List<CollegeBannerBean>>>(
            "banner"
        )

    val applyGroupResult
        get() = provideLiveData<ConsumeResult<HandleResult<ResponseBean>>>("apply_group")

    fun changeCalendarState(expanded: Boolean) {
        // postValue hands the state to the main thread asynchronously, so it can be called from
        // any thread.
        calendarState.forceMutable.postValue(expanded)
    }

    fun changeMenuState(open: Boolean) {
        menuState.forceMutable.postValue(open)
    }

    fun getNavigationCategory() {
        viewModelScope.launch {
            navigationCategory.forceMutable.postHandleResultOn {
                when (val r = getHomeData()) {
                    is HandleResult.Loading,
                    is HandleResult.Error,
                    -> r
                    is HandleResult.Success -> HandleResult.Success(
                        (r.data.sysIconList ?: emptyList()).apply {
                            // Sorts each category's icons by homeSort, smallest first, and writes
                            // the sorted list back into the item. A null iconList stays null. The
                            // items belong to the cached result, so the cached content is sorted
                            // as well.
                            for (item in this) {
                                val sourceList = item.iconList
                                item.iconList = sourceList?.sortedBy {
                                    it.homeSort
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    fun getCalendarInfo() {
        viewModelScope.launch {
            calendarInfo.forceMutable.postHandleResultOn {
                when (val r = getHomeData()) {
                    is HandleResult.Loading,
                    is HandleResult.Error,
                    -> r
                    is HandleResult.Success -> HandleResult.Success(
                        CollegeEntranceHomeCalendarData(
                            r.data.periodToExam ?: ""
                        )
                    )
                }
            }
        }
    }

    fun getCareerList() {
        viewModelScope.launch {
            careerList.forceMutable.postHandleResultOn {
                // An absent consultants list is posted as an empty Success rather than as an
                // Error.
                when (val r = getHomeData()) {
                    is HandleResult.Loading,
                    is HandleResult.Error,
                    -> r
                    is HandleResult.Success -> HandleResult.Success(r.data.consultants ?: emptyList())
                }
            }
        }
    }

    fun getArticleInfo() {
        viewModelScope.launch {
            articleInfo.forceMutable.postHandleResultOn {
                when (val r = getHomeData()) {
                    is HandleResult.Loading,
                    is HandleResult.Error,
                    -> r
                    is HandleResult.Success -> HandleResult.Success(r.data.articlesV2 ?: emptyList())
                }
            }
        }
    }

    fun getNotifyMessage() {
        viewModelScope.launch {
            notifyMessage.forceMutable.postHandleResultOn {
                when (val r = getHomeData()) {
                    is HandleResult.Loading,
                    is HandleResult.Error,
                    -> r
                    is HandleResult.Success -> HandleResult.Success(r.data.notices ?: emptyList())
                }
            }
        }
    }

    fun getBannerList(bannerClassic: String = "", useCache: Boolean = false) {
        // Only a Success already held by bannerList short-circuits the call. A Loading, an Error
        // or no value at all still refetches when useCache is true.
        if (useCache && bannerList.value?.isSuccess == true) {
            return
        }
        viewModelScope.launch {
            bannerList.forceMutable.postHandleResultOn {
                // A non-empty bannerClassic fetches that banner set straight from the repository
                // and bypasses the home cache. An empty one reads bannerList from the shared home
                // data.
                if (bannerClassic.isNotEmpty()) {
                    rep.getBannerList(bannerClassic)
                } else {
                    when (val r = getHomeData()) {
                        is HandleResult.Loading,
                        is HandleResult.Error,
                        -> r
                        is HandleResult.Success -> HandleResult.Success(r.data.bannerList ?: emptyList())
                    }
                }.apply {
                    // Parsing runs on both banner sources. If one bean throws, the loop ends and
                    // the later beans stay unparsed. The exception goes to throwInDebug and does
                    // not leave this block.
                    if (this is HandleResult.Success) {
                        try {
                            for (bean in data) {
                                bean.parseContent(gson)
                            }
                        } catch (e: Throwable) {
                            e.throwInDebug()
                        }
                    }
                }
            }
        }
    }

    fun applyGroupPhone(phone: String) {
        viewModelScope.launch {
            applyGroupResult.forceMutable.postResultOn {
                // Not cached and not linked to home data, so each call sends its own request.
                rep.addGroupApply(CollegeApplyGroupForm(phone, 0))
            }
        }
    }

    // Waits for a running request to finish, then serves the cached data while it is still fresh.
    private suspend fun getHomeData(): HandleResult<CollegeEntranceHomeContentBean> {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "getting home data")
        }
        // Polls every 500 ms while another caller's request runs, with no timeout. Both exit paths
        // below clear the flag, so the wait ends whether that request returns or throws.
        while (getCache<Boolean>(KEY_DEFERRED) == true) {
            delay(500)
        }
        // A missing timestamp defaults to 0, which sends the first call to the network. Example: a
        // result stored at 100000 and read at 110000 gives 10000 < 15000, so the cached value is
        // returned.
        val cacheTime = getCache<Long>(KEY_CACHE_VALID_TIME) ?: 0L
        if (System.currentTimeMillis() - cacheTime < CACHE_VALID_TIME) {
            val cacheData =
                getCache<HandleResult<CollegeEntranceHomeContentBean>>(KEY_HOME_DATA)
            // If the timestamp is fresh but no data is stored, the call falls through to a new
            // request.
            if (cacheData != null) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(this), "get home data form cache")
                }
                return cacheData
            }
        }
        // The flag is set before the suspend call so that callers arriving during the request wait
        // in the loop above.
        putCache(KEY_DEFERRED, true)
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "request home data")
        }
        val result = try {
            rep.getEntranceHomeData()
        } catch (e: Throwable) {
            // Clears the flag before rethrowing so waiting callers stop polling and make their own
            // request. The exception then propagates out of getHomeData to its caller.
            putCache(KEY_DEFERRED, false)
            throw e
        }
        putCache(KEY_DEFERRED, false)
        // Whatever the repository returned is stored, including an Error result, so a failure is
        // served from cache for the next 15 seconds as well.
        putCache(KEY_HOME_DATA, result)
        putCache(KEY_CACHE_VALID_TIME, System.currentTimeMillis())
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "request home data isSuccess:${result.isSuccess}")
        }
        return result
    }
}
