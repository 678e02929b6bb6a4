/*
 * Supplies the college score screen with a year list, a province rank header with chart data, a
 * personal rank score, grade lines grouped by year and a paged rank list. Each is held in a
 * LiveData or list container that the base class creates on first access through provideLiveData
 * or provideCache. Requests run in viewModelScope and post HandleResult values. getRankHeader and
 * getRankScore both go through getRankHeaderData, which caches successful header responses by year
 * id and score. When a response has no personal score, the year list is fetched again with
 * useCache set to false.
 */
package com.solbeza.student.page.college.ui.score

import com.solbeza.student.model.doOnSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.successData
import com.solbeza.student.model.mapSuccess
import com.solbeza.student.model.onSuccess
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.DictImpl
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.ScoreSectionAllYearBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceGradeLineBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.form.CollegeScoreRangeListFrom
import com.solbeza.student.page.college.source.CollegeScoreRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.postHandleResultOn
import com.solbeza.student.util.trimZero
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollegeScoreViewModel @Inject constructor(
  internal val rep: CollegeScoreRepository,
  private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

  companion object {
    private const val LIVE_DATA_KEY_RANK_HEADER = "rank_header"
    private const val LIVE_DATA_KEY_RANK_SCORE = "rank_score"
    private const val LIVE_DATA_KEY_GRADE_LINE = "grade_line"
    private const val CACHE_KEY_YEAR_LIST = "year_list"
    private const val CACHE_KEY_REQUEST_YEAR_LIST = "request_year_list"
    private const val CACHE_KEY_RANK_LIST = "rank_list"
  }

  val rankHeader get() = provideLiveData<HandleResult<CollegeProvinceScoreRankHeaderBean>>(LIVE_DATA_KEY_RANK_HEADER)
  val rankScore get() = provideLiveData<HandleResult<CollegeProvinceScoreRankHeaderBean.HeaderInfo>>(LIVE_DATA_KEY_RANK_SCORE)
  val gradeLineList get() = provideLiveData<HandleResult<List<CollegeProvinceGradeLineBean>>>(LIVE_DATA_KEY_GRADE_LINE)
  /**
   * The year list loads itself when observed. Each time an observer becomes active while the held
   * value is not a success, onActive calls getYearList(true), so a failed load is retried on the
   * next activation.
   */
  val yearList: LiveData<HandleResult<List<CollegeDictBean>>>
    get() = provideCache(CACHE_KEY_YEAR_LIST) {
      object : MutableLiveData<HandleResult<List<CollegeDictBean>>>() {
        override fun onActive() {
          if (value?.isSuccess != true) {
            getYearList(true)
          }
        }
      }
    }

  /**
   * Each page response is wrapped in a RecodePageResponseBean whose records come from
   * responseList. Its paging info is built from the form's page number and size plus the record
   * count, which is 0 when records is null.
   */
  val rankList: ViewModelListRequestContainer<CollegeScoreRangeListFrom, CollegeProvinceScoreRankBean>
    get() = provideCache(CACHE_KEY_RANK_LIST) {
      requestList(viewModelScope) { from: CollegeScoreRangeListFrom ->
        rep.getRankList(from).mapSuccess {
          RecodePageResponseBean<CollegeProvinceScoreRankBean>().apply {
            records = it.responseList
            initLocalData(from.pageNumber, from.pageSize, records?.size ?: 0)
          }
        }
      }
    }

  fun getYearList(useCache: Boolean) {
    val key = "${CACHE_KEY_REQUEST_YEAR_LIST}:$useCache"
    // The in-flight flag key includes useCache, so a cached and an uncached request may overlap. A
    // repeat call with the same flag returns while the first is still pending.
    if (getCache<Boolean>(key) == true) return else putCache(key, true)
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val cd = yearList
        // A success carrying a null scoreSectionAllYear becomes an empty list; postValue is used
        // because this runs on Dispatchers.IO.
        val result = configRep.getCollegeSystemInfo(ScoreSectionAllYearBean::class.java, useCache)
          .mapSuccess { it.scoreSectionAllYear ?: emptyList() }
        cd.forceMutable.postValue(result)
      } finally {
        // Clearing the flag in finally lets later calls run even if the fetch throws.
        putCache(key, false)
      }
    }
  }

  fun getRankScore(yearId: String, year: String, score: String) {
    viewModelScope.launch {
      val cd = rankScore.forceMutable
      cd.postHandleResultOn {
        // A success without personalScoreResponse posts an empty HeaderInfo instead of null.
        getRankHeaderData(yearId, year, score).mapSuccess {
          it.personalScoreResponse ?: CollegeProvinceScoreRankHeaderBean.HeaderInfo()
        }
      }
    }
  }

  fun getRankHeader(yearId: String, year: String, score: String) {
    viewModelScope.launch {
      val cd = rankHeader.forceMutable
      cd.postHandleResultOn {
        getRankHeaderData(yearId, year, score).doOnSuccess {
          // chartData is filled before the result is posted, so observers receive it ready.
          it.parseChartData()
        }
      }
    }
  }

  fun getGradeLineList(yearId: String) {
    viewModelScope.launch {
      val cd = gradeLineList.forceMutable
      cd.postHandleResultOn {
        rep.getGradeLineList(yearId).mapSuccess {
          mutableListOf<CollegeProvinceGradeLineBean>().apply {
            // Years are flattened into one list: a title row carrying examYear, then that year's
            // detail rows with trimmed scores. localPosition restarts at 0 for each year, so two
            // details give title, 0, 1.
            for (i in it) {
              val title = CollegeProvinceGradeLineBean().apply {
                isTitleType = true
                examYear = i.examYear
              }
              add(title)
              var count = -1
              i.filterDetailList?.forEach { item ->
                item.score = item.score?.trimZero()
                item.localPosition = ++count
                add(item)
              }
            }
          }
        }
      }
    }
  }

  // cache for header score
  private suspend fun getRankHeaderData(
    yearId: String,
    year: String,
    score: String
  ): HandleResult<CollegeProvinceScoreRankHeaderBean> {
    // Only yearId and score form the cache key; year is used only to stamp the fetched response.
    val key = "$yearId,$score"
    getCache<CollegeProvinceScoreRankHeaderBean>(key)?.let {
      return HandleResult.Success(it)
    }
    val result = rep.getRankHeader(CollegeScoreRangeListFrom(yearId, score, 1, 1, 1))
    // A null here covers both a failed request and a success that lacks a personal score.
    if (result.successData?.personalScoreResponse == null) {
      // 如果获取不到省排、或者获取失败时, 需要重新获取年份列表
      getYearList(false)
    }
    // Only successes are cached, after which their personal score is stamped with the requested
    // year, year id and score.
    result.onSuccess {
      putCache(key, it)
      it.personalScoreResponse?.apply {
        this.locateYear = year
        this.locateYearId = yearId
        this.locateScore = score
      }
    }
    return result
  }

  private fun CollegeProvinceScoreRankHeaderBean.parseChartData() {
    // Each map key is cut to its first run of digits, or kept whole if it has none. Points are
    // then sorted descending as strings, so "9" sorts above "10".
    chartData = if (examScoreDrawResponse.isNullOrEmpty()) {
      emptyList()
    } else {
      val regexScope = Pattern.compile("\\d+")
      examScoreDrawResponse!!.entries
        .map {
          val match = regexScope.matcher(it.key)
          val key = if (match.find()) it.key.substring(match.start(), match.end()) else it.key
          DictImpl(key, it.value)
        }
        .sortedByDescending { it.key }
        .toMutableList()
        .also {
          // pad the chart with the first and last points repeated
          if (it.size > 1) {
            // With more than one point, the first and last are repeated, turning [a, b] into [a,
            // a, b, b]; a single point stays as is.
            it.add(0, it.first())
            it.add(it.last())
          }
        }
    }
  }

}
