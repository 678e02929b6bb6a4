/*
 * Binds a college-preference page's score and ranking inputs to two shared view models and one
 * page parameter object. A lifecycle observer runs view setup and then the view-model observers
 * once on ON_CREATE, and marks the instance destroyed on destruction. Selections flow from the
 * guide view model into parameter, while a score, typed or restored by updateParameterData, is
 * sent with the first available year to the score view model. Its rank result becomes rankingRange
 * and fills the ranking box, whose watcher warns when a typed ranking falls outside that range and
 * scrolls the warning into view when needed.
 */
package com.solbeza.student.page.college.ui.guide

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.ui.util.initSelectedEndWhenShowIme
import com.solbeza.student.ui.util.limitInputIntTextRange
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.setTextEnd
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import kotlin.ranges.IntRange

/**
 * All four view arguments are optional; each block in initView that uses one is skipped when it is
 * null, so the processor can serve pages without those inputs.
 */
open class CollegePreferenceDataProcessor constructor(
    protected val lifecycleOwner: LifecycleOwner,
    modelStore: ViewModelStore,
    viewModelFactory: ViewModelProvider.Factory,
    private val scoreEditText: EditText? = null,
    private val rankingEditText: EditText? = null,
    private val rankingStateTip: TextView? = null,
    private val llRankingStateTip: LinearLayout? = null,
) {

    /**
     * Both view models come from the store passed in, so anything sharing that store sees the same
     * instances and their live data.
     */
    val scoreViewModel: CollegeScoreViewModel =
        ViewModelProvider(modelStore, viewModelFactory).get(CollegeScoreViewModel::class.java)

    val guideViewModel: CollegeGuideViewModel =
        ViewModelProvider(modelStore, viewModelFactory).get(CollegeGuideViewModel::class.java)

    val parameter = CollegePreferencePageParameter()

    /**
     * Latest successful rank result, or null after an error or before any result; the ranking
     * watcher hides the tip while this is null.
     */
    private var currentRankingData: CollegeProvinceScoreRankHeaderBean.HeaderInfo? = null
    /**
     * First entry of the fetched year list; rank requests are only sent once this is set.
     */
    protected var currentRankingYearData: CollegeDictBean? = null
        private set
    /**
     * Allowed ranking interval parsed from the rank result; every failure path assigns the shared
     * IntRange.EMPTY instance, which the ranking watcher checks by identity.
     */
    protected var rankingRange: IntRange = IntRange.EMPTY
        private set
    /**
     * Last non-empty score passed to checkScore, used to tell a changed score from a repeated one.
     */
    private var lastScore = ""
    private var isInitialized = false
    private var isDestroyed = false

    /**
     * Set by getScoreRange before each rank request; true means the request restores stored data,
     * so the next result puts the saved ranking back instead of overwriting it with the range
     * bound.
     */
    private var isInitRankingRange = false

    init {
        // When added to an owner already past CREATED, the androidx lifecycle replays ON_CREATE to
        // this observer, so setup still runs; either destroyed branch calls onDestroy and detaches
        // the observer.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (isDestroyed) {
                    return
                }
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    onDestroy()
                    source.lifecycle.removeObserver(this)
                    return
                }
                when (event) {
                    Lifecycle.Event.ON_CREATE -> onCreate()
                    Lifecycle.Event.ON_DESTROY -> {
                        onDestroy()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {
                        //nothing to do...
                    }
                }
            }
        })
    }

    /**
     * 在完成视图初始化完成之后调用，在此处填充ViewModel的观察逻辑
     *
     */
    protected open fun initData() {
        // Each guide selection is mirrored into parameter whenever it changes, including the
        // values pushed by updateParameterData.
        guideViewModel.selectedProvince.observe(lifecycleOwner) {
            parameter.province.set(it)
        }
        guideViewModel.selectedYear.observe(lifecycleOwner) {
            parameter.year.set(it)
        }
        guideViewModel.selectedSubject.observe(lifecycleOwner) {
            // Subject list is turned into one string by the util, with 2 and the separator passed
            // in.
            val subjectNames = CollegePreferenceUtil.createSubjectSeparateNames(it, 2, "、")
            parameter.subject.set(subjectNames)
        }
        guideViewModel.selectedBatch.observe(lifecycleOwner) {
            parameter.batch.set(it)
        }

        // Only Success and Error change the stored rank data; any other result state exits without
        // touching the range.
        scoreViewModel.rankScore.observe(lifecycleOwner) { result ->
            currentRankingData = when (result) {
                is HandleResult.Success -> result.data
                is HandleResult.Error -> null
                else -> return@observe
            }
            initRangeData(currentRankingData)
        }

        // A new year list re-requests the range for the score already in parameter, because
        // getScoreRange returns early while no year is known.
        scoreViewModel.yearList.observe(lifecycleOwner) { result ->
            if (result is HandleResult.Success && result.data != null) {
                currentRankingYearData = result.data.firstOrNull()
                getScoreRange()
            }
        }

    }

    /**
     * 分数发生变化时触发
     * @param score
     */
    protected open fun onScoreChange(score: String) {
        // Requests a range for a user-entered score with isInit false, so the result overwrites
        // the ranking box.
        getScoreRange(score, false)
    }

    /**
     * 组件销毁时触发
     *
     */
    protected open fun onDestroy() {
        // Clearing isInitialized together with setting isDestroyed keeps onCreate from running
        // setup again.
        isDestroyed = true
        isInitialized = false
    }


    /**
     * 刷新排名可变范围
     * @param data CollegeProvinceScoreRankHeaderBean.HeaderInfo?
     */
    protected open fun initRangeData(data: CollegeProvinceScoreRankHeaderBean.HeaderInfo?) {
        // Error or missing data clears the ranking year and range, which also makes the ranking
        // watcher hide its tip.
        if (data == null) {
            parameter.rankingYear.set(null)
            rankingRange = IntRange.EMPTY
            return
        }
        // A null locateRank gives an empty list; an empty string splits to one blank piece, whose
        // toInt throws and is caught below as EMPTY.
        val rankRanges = data.locateRank?.split("-") ?: emptyList<String>()
        rankingRange = if (rankRanges.isEmpty()) {
            IntRange.EMPTY
        } else {
            try {
                // Example: "1200-1350" gives 1200..1350, and a single "1200" gives
                // 1200..Int.MAX_VALUE because the second piece is missing.
                IntRange(rankRanges[0].toInt(), rankRanges.getOrNull(1)?.toInt() ?: Int.MAX_VALUE)
            } catch (e: Throwable) {
                IntRange.EMPTY
            }
        }
        // The flag is consumed here, so only the first result after a restore keeps the saved
        // ranking.
        if (isInitRankingRange) {
            isInitRankingRange = false
            rankingEditText?.setText(parameter.ranking.get())
        } else {
            // For a user score the ranking box is set to the last piece of locateRank, e.g. 1350
            // for "1200-1350".
            rankingEditText?.let {
                it.setTextEnd(rankRanges.lastOrNull())
            }
            val yearStr = data.locateYear
            if (yearStr != parameter.rankingYear.get()) {
                parameter.rankingYear.set(yearStr)
            }
        }
    }

    /**
     * 使用页面的涉及逻辑填充的数据来刷新 [CollegePreferencePageParameter]
     * @param data ExaminationResultInformationData
     */
    fun updateParameterData(data: ExaminationResultInformationData) {
        // An entry with an empty key leaves the new bean unfilled, yet it is still set, so an
        // earlier selection is replaced.
        val province = CollegeProvinceBean()
        data.province.takeIf { it.key.isNotEmpty() }?.let {
            province.provinceId = it.key
            province.provinceName = it.value
        }
        guideViewModel.setSelectedProvince(province)

        val year = CollegeDictBean()
        data.year?.takeIf { it.key.isNotEmpty() }?.let {
            year.type = it.key
            year.content = it.value

        }
        guideViewModel.setSelectedYear(year)


        guideViewModel.setSelectedSubject(data.subjectList.takeIf { it.isNotEmpty() }?.map {
            CollegeDictBean().apply {
                type = it.key
                content = it.value
            }
        } ?: emptyList())

        val batch = CollegeEducationLevelBean()
        data.batch.takeIf { it.key.isNotEmpty() }?.let {
            batch.type = it.key
            batch.content = it.value
        }
        guideViewModel.setSelectedBatch(batch)

        // Score is stored before getScoreRange below, which reads it back from parameter.
        parameter.id = data.id
        parameter.score.set(data.score)

        parameter.ranking.set(data.ranking)
        parameter.vipAvailable.set(data.isVip)

        // Sends the stored score with isInit true so the ranking restored above survives the
        // coming result.
        getScoreRange()
    }

    /**
     * Views are wired before observers so results arriving from live data find the listeners
     * already in place.
     */
    private fun onCreate() {
        if (!isInitialized && !isDestroyed) {
            isInitialized = true
            initView()
            initData()
        }
    }

    private fun initView() {
        scoreEditText?.let {
            debugRequire(scoreEditText.onFocusChangeListener == null)
            // Leaving the score field triggers the check, so scores shorter than the maximum
            // length are still sent.
            scoreEditText.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    checkScore((v as TextView).text.toString())
                }
            }

            val scoreMaxLength = it.resources.getInteger(R.integer.college_preference_score_max_length)
            checkInputMaxLength(scoreEditText, scoreMaxLength)
            scoreEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Reaching the maximum length checks the score at once, without waiting for focus
                // to leave.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == scoreMaxLength) {
                        checkScore(s.toString())
                    }
                }
            })

            scoreEditText.initSelectedEndWhenShowIme()
            scoreEditText.limitInputIntTextRange(
                1,
                it.resources.getInteger(R.integer.college_preference_score_max)
            )
        }
        rankingEditText?.let { view ->
            checkInputMaxLength(
                view,
                view.resources.getInteger(R.integer.college_preference_ranking_max_length)
            )

            view.initSelectedEndWhenShowIme()
            // Range checking is only attached when a tip view was supplied.
            rankingStateTip?.apply {
                view.addTextChangedListener(object : TextWatcher {
                    private var mPostCheckRunnable: Runnable? = null

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Without a range or rank data there is nothing to compare against, so
                        // both tip views are hidden.
                        if (rankingRange === IntRange.EMPTY || currentRankingData == null) {
                            llRankingStateTip?.visibility = View.GONE
                            this@apply.visibility = View.GONE
                            return
                        }
                        // Empty or non-numeric text returns early and leaves the tip as it was.
                        val ranking = s.toString().toIntOrNull() ?: return
                        val realRankingRange = rankingRange
                        // Example: with range 1200..1350, typing 1400 shows the warning formatted
                        // with locateScore, 1200 and 1350.
                        if (ranking !in realRankingRange) {
                            llRankingStateTip?.visibility = View.VISIBLE
                            this@apply.apply {
                                text = StringResourceId(R.string.college_preference_input_ranking_range_warning_format)
                                    .string(
                                        currentRankingData?.locateScore ?: "",
                                        realRankingRange.first,
                                        realRankingRange.last
                                    )
                                visibility = View.VISIBLE

                                // The runnable is created once per watcher and reused; posting
                                // defers it until the new text has been laid out.
                                val runnable = mPostCheckRunnable ?: Runnable {
                                    val paddingHorizontal = paddingStart + paddingEnd
                                    // Text wider than the tip's width minus horizontal padding is
                                    // start-aligned so wrapped lines read naturally; shorter text
                                    // is centred.
                                    gravity = if (paint.measureText(text.toString()) > width - paddingHorizontal) {
                                        Gravity.START
                                    } else {
                                        Gravity.CENTER_HORIZONTAL
                                    }
                                    checkNeedScrollToVisibility(this)
                                }.apply {
                                    mPostCheckRunnable = this
                                }
                                post(runnable)
                            }
                        } else {
                            // In-range values hide both the tip and its container.
                            llRankingStateTip?.visibility = View.GONE
                            visibility = View.GONE
                        }
                    }

                })
            }
        }
    }

    private fun checkNeedScrollToVisibility(textView: TextView) {
        debugRequire(textView.width > 0 && textView.height > 0)
        // Walks up to the nearest ScrollView or NestedScrollView, summing each parent's top to get
        // the tip's offset inside the scroll content; the scroll view's own top is not added.
        var parent = textView.parent
        var top = textView.top
        var scrollView: ViewGroup? = null
        while (parent != null) {
            if (parent is ScrollView || parent is NestedScrollView) {
                scrollView = parent as ViewGroup
                break
            }
            if (parent is View) {
                top += parent.top
            }
            parent = parent.parent
        }

        // Bottom edge of the tip in scroll-content coordinates.
        val maxScrollY = top + textView.height
        if (scrollView == null) {
            return
        }
        val contentView = scrollView.getChildAt(0) ?: return
        // Content height includes the child's vertical margins when its layout params carry them.
        val scrollContentHeight = contentView.height + let {
            val layoutParams = contentView.layoutParams
            if (layoutParams !is ViewGroup.MarginLayoutParams) {
                0
            } else {
                layoutParams.topMargin + layoutParams.bottomMargin
            }
        }
        val scrollViewContentHeight = scrollView.height - (scrollView.paddingTop + scrollView.paddingBottom)
        // Scrolls only when content is taller than the viewport (scroll view height minus vertical
        // padding).
        if (scrollContentHeight - scrollViewContentHeight > 0) {
            // Aligns the tip's bottom with the viewport's bottom: a tip bottom at 900 in a 600 px
            // viewport gives scrollY 300.
            val scrollY = maxScrollY - scrollViewContentHeight
            if (scrollY != scrollView.scrollY) {
                when (scrollView) {
                    is ScrollView -> scrollView.smoothScrollTo(0, scrollY)
                    is NestedScrollView -> scrollView.smoothScrollTo(0, scrollY)
                }
            }
        }
    }

    private fun checkInputMaxLength(view: EditText, max: Int) {
        // Reuses an existing LengthFilter slot so other input filters on the view keep their
        // order.
        val filters = view.filters
        val maxLengthFilterIndex = filters.indexOfFirst { it is InputFilter.LengthFilter }
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "hint:${view.hint}, find filter index:$maxLengthFilterIndex, "
                + "require max:$max, cur max:${(filters.getOrNull(maxLengthFilterIndex) as? InputFilter.LengthFilter)?.max}"
            )
        }
        if (maxLengthFilterIndex < 0) {
            // With no LengthFilter present, the array is copied one longer and the new filter
            // placed in the last slot.
            view.filters = filters.copyOf(filters.size + 1).also {
                it[it.lastIndex] = InputFilter.LengthFilter(max)
            }
        } else {
            val maxLengthFilter = filters[maxLengthFilterIndex] as InputFilter.LengthFilter
            if (maxLengthFilter.max != max) {
                // The array is assigned back to the view so the replaced filter takes effect.
                filters[maxLengthFilterIndex] = InputFilter.LengthFilter(max)
                view.filters = filters
            }
        }
    }

    internal fun checkScore(score: String) {
        if (score.isNotEmpty() && !isDestroyed) {
            checkState()
            // The first non-empty score is recorded, and goes through onScoreChange unless it is
            // the stored score whose range updateParameterData is still fetching. A changed score
            // goes through onScoreChange, and the same score just requests the range again. None
            // of this runs once destroyed.
            if (lastScore.isEmpty()) {
                lastScore = score
                if (!isInitRankingRange) onScoreChange(score)
            } else if (score != lastScore) {
                lastScore = score
                onScoreChange(score)
            } else {
                getScoreRange(score, false)
            }
        }
    }

    private fun getScoreRange() {
        // Nothing is requested while no score is stored.
        val score = parameter.score.get().let {
            if (it.isNullOrEmpty()) {
                return
            }
            it
        }
        getScoreRange(score, true)
    }

    private fun getScoreRange(score: String, isInit: Boolean) {
        // The flag is set even when no year is known yet, so the request made when the year list
        // arrives still counts as a restore if no other score came first.
        this.isInitRankingRange = isInit

        // Only a failed year fetch is retried here; a fetch still in progress will call back
        // through the yearList observer.
        if (currentRankingYearData == null) {
            //如果没有可用的年份数据
            if (scoreViewModel.yearList.value is HandleResult.Error) {
                //如果之前真实获取年份失败了，这里重试一次好了
                scoreViewModel.getYearList(false)
            }
            return
        }
        // Rank range is requested with the year's key, value and the score; the answer arrives
        // through the rankScore observer.
        scoreViewModel.getRankScore(currentRankingYearData!!.key, currentRankingYearData!!.value, score)
    }


    /**
     * Throws only in debug builds when used after destruction; release builds continue silently.
     */
    private fun checkState() {
        if (isDestroyed) {
            if (LogUtil.IS_IN_DEBUG) {
                throw IllegalStateException("is destroyed")
            }
        }

    }
}
