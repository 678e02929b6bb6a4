/*
 * Shows where a score ranks in the province for a chosen year, as a header summary and a paged
 * list. The score can arrive from the volunteer info view model or be typed by the user. Years
 * arrive from the score view model's year list, and the first year is picked automatically. Both
 * paths store their value in `mCurrentYear` or `mCurrentScore` and then call `refreshData`, which
 * requests nothing until both are set. Header results are bound straight to the layout, while list
 * pages go through `pageRequestHelper`.
 */
package com.solbeza.student.page.college.ui.score.rank

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraProvinceRankQueryBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankBean
import com.solbeza.student.page.college.model.form.CollegeScoreRangeListFrom
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel
import com.solbeza.student.page.college.ui.score.CollegeScoreYearAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.popup.ListPopupWindowFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.hideIme
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.limitInputIntTextRange
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.showCenterToast
import javax.inject.Inject

class ProvinceRankQueryFragment : BaseLazyFragment() {
    @Inject
    lateinit var eventAnalytics: EventAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: FraProvinceRankQueryBinding
    /**
     * Both view models are scoped to this fragment. Their factory is the injected
     * `viewModelFactory`, so neither may be read before injection in `onAttach`.
     */
    private val viewModel: CollegeScoreViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private val scoreViewModel: CollegeVolunteerInfoViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private var mYearAdapter: CollegeScoreYearAdapter? = null
    private var mAdapter: ProvinceRankQueryAdapter? = null
    private var mCurrentYear: CollegeDictBean? = null
    /**
     * An empty value means no score is known yet, and `refreshData` stays a no-op until it is
     * filled.
     */
    private var mCurrentScore: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before any `viewModels` delegate is read, because
        // `factoryProducer` reads the lateinit `viewModelFactory`.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.BindingResult<FraProvinceRankQueryBinding>(
            R.layout.fra_province_rank_query,
            inflater,
            container
        ).also {
            // Every later method reads `mBinding`, so this must run before `onLazyInitView` and
            // the observers.
            mBinding = it.binding
        }
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        autoHideIme = true
        // The year toggle's checked state opens and closes the popup. The popup's dismiss listener
        // unchecks the toggle, so closing the popup any other way keeps the two in step.
        mBinding.pdtYear.setOnCheckedChangeListener { checkedView, checked ->
            if (checked) {
                yearPopupWindow.show(checkedView)
            } else {
                yearPopupWindow.dismiss()
            }
        }
        mBinding.rvContent.layoutManager = LinearLayoutManager(view.context)
        mBinding.rvContent.adapter = adapter
        initListener()
    }

    override fun onLazyInitData() {
        eventAnalytics.onEvent("BitQuery")
        val viewLifecycleOwner = viewLifecycleOwner
        // On error the header binding is cleared. On success the personal score block has its
        // source, province and year filled from the year selected when the result arrives, before
        // it is bound.
        viewModel.rankHeader.observe(viewLifecycleOwner) {
            if (it is HandleResult.Error) {
                val t = it.throwable
                mBinding.data = null
            }
            if (it is HandleResult.Success && it.data != null) {
                val bean = it.data
                bean.personalScoreResponse?.let { response ->
                    response.locateSource =
                        getString(
                            R.string.province_grade_rank_default_source_year_format,
                            mCurrentYear?.value ?: ""
                        )
                    response.locateProvince =
                        getString(R.string.province_grade_rank_default_province)
                    response.locateYear = mCurrentYear?.value
                }
                mBinding.data = bean
            }
        }

        viewModel.yearList.observe(viewLifecycleOwner) {
            if (it is HandleResult.Error) {
                val t = it.throwable
                pageRequestHelper.onFail(true)
                yearAdapter.setList(listOf())
            }
            if (it is HandleResult.Success && it.data != null) {
                val list = it.data
                // With no years, the helper is told the load succeeded with an empty page so it
                // can show its empty state. No year is ever selected, so `refreshData` sends
                // nothing.
                if (list.isEmpty()) {
                    pageRequestHelper.onSuccess(listOf(), true, true)
                }
                yearAdapter.setList(list)
                // The first year is selected automatically. `changeYear` returns early when the
                // item equals the current year, so a repeated equal list does not request again.
                list.firstOrNull()?.let { dict ->
                    changeYear(dict)
                }
            }
        }

        scoreViewModel.volunteerInfo.observe(viewLifecycleOwner) {
            if (it is HandleResult.Error) {
                val t = it.throwable
                // Failing to load the volunteer info leaves this page.
                onBackPressed()
            }
            if (it is HandleResult.Success && it.data != null) {
                val bean = it.data
                // `updateList` is true, so the header and the list are both reloaded. An empty
                // score opens the guide dialog instead.
                changeScore(bean.score, true)
            }
        }
    }

    /**
     * The popup is looked up in three places in order: the fragment cache under the tag's hash,
     * then the child fragment manager by tag, and otherwise a new instance is created. Whichever
     * path supplies it, the year adapter and the dismiss listener are attached afterwards.
     */
    private val yearPopupWindow: ListPopupWindowFragment by lazy {
        val fragmentManager = childFragmentManager
        val tag = ListPopupWindowFragment::class.java.simpleName
        // Reuse a cached or already attached popup before creating a new one
        var popup = getCache(tag.hashCode()) as? ListPopupWindowFragment
        if (popup != null) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "use cache, container=${javaClass.simpleName}, fra:${popup::class.simpleName}, tag:$tag"
                )
            }
        } else {
            popup = fragmentManager.findFragmentByTag(tag) as? ListPopupWindowFragment
            if (popup == null) {
                popup = ListPopupWindowFragment()
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(
                        LogUtil.getLogTag(this),
                        "new instance, container=${javaClass.simpleName}, fra:${popup::class.simpleName}, tag:$tag"
                    )
                }
                putCache(tag.hashCode(), popup)
                // `commitNowAllowingStateLoss` adds the popup synchronously, so it is attached
                // before the first `show` call.
                fragmentManager.beginTransaction().add(popup, tag).commitNowAllowingStateLoss()
            }
        }
        popup.also {
            it.setAdapter(yearAdapter)
            it.setDismissListener {
                mBinding.pdtYear.setChecked(false)
            }
        }
    }

    /**
     * Created on first access. Item clicks are throttled to one per 1000 ms; a click selects the
     * year and closes the popup.
     */
    private val yearAdapter: CollegeScoreYearAdapter
        get() {
            if (mYearAdapter == null) {
                mYearAdapter = CollegeScoreYearAdapter().also {
                    it.setOnItemClickListener { adapter, view, position ->
                        (adapter.getItemOrNull(position) as? CollegeDictBean)?.let { item ->
                            if (view.isSingleClick(false, 1000L)) {
                                changeYear(item)
                                yearPopupWindow.dismiss()
                            }
                        }
                    }
                }
            }
            return mYearAdapter!!
        }

    private val adapter: ProvinceRankQueryAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = ProvinceRankQueryAdapter()
            }
            return mAdapter!!
        }

    private fun initListener() {
        // A single throttled listener serves both views and picks the action by comparing the
        // clicked view.
        val listener = ViewSingleClickListener {
            with(mBinding) {
                when (it) {
                    tvActionInput -> etGrade.showIme()
                    slAction -> search(etGrade.text.toString())
                }
            }
        }
        mBinding.slAction.setOnClickListener(listener)
        mBinding.tvActionInput.setOnClickListener(listener)
        // Only the IME "Go" action is consumed. Any other action returns false and keeps its
        // default handling.
        mBinding.etGrade.setOnEditorActionListener { textView, keyId, _ ->
            var consumed = false
            if (textView.isSingleClick() && keyId == EditorInfo.IME_ACTION_GO) {
                consumed = true
                mBinding.etGrade.hideIme()
                search(textView.text.toString())
            }
            consumed
        }
        // Input is limited to integers from 1 up to the configured maximum score.
        mBinding.etGrade.limitInputIntTextRange(
            1,
            resources.getInteger(R.integer.college_preference_score_max)
        )
    }

    /**
     * Repeating the current year does nothing. A new year reloads both the header and the list.
     */
    private fun changeYear(year: CollegeDictBean) {
        if (year == mCurrentYear) {
            return
        }
        mCurrentYear = year
        mBinding.pdtYear.text = year.value
        refreshData(true)
    }

    /**
     * A typed score passes `updateList` = false, so only the header is fetched again. For example,
     * typing 600 with a year set calls `getRankHeader(key, value, "600")` while the list keeps its
     * current pages.
     */
    private fun search(score: String) {
        if (score.length == 0) {
            showCenterToast(R.string.province_grade_rank_score_search_empty_hint)
        } else {
            changeScore(score, false)
        }
    }

    /**
     * An empty score shows the guide dialog on the parent fragment manager, and cancelling that
     * dialog navigates back. The toast is shown either way before returning.
     */
    private fun changeScore(score: String, updateList: Boolean) {
        if (score.isEmpty()) {
            CollegePreferenceGuideDialogFragment().also {
                it.cancelListener = android.content.DialogInterface.OnCancelListener { dialog ->
                    onBackPressed()
                }
            }.show(parentFragmentManager, "score")
            showCenterToast(R.string.province_grade_rank_score_empty_hint)
            return
        }
        // An unchanged score sends no duplicate request.
        if (score == mCurrentScore) {
            return
        }
        // Writing the value into the field keeps the input in sync when the score comes from the
        // volunteer info rather than the keyboard.
        mBinding.etGrade.setText(score)
        mCurrentScore = score
        refreshData(updateList)
    }

    /**
     * Requests go out only when a year is selected and the score is non-empty. With a year but
     * score "" nothing happens. With both set, the header is fetched, and the list is refreshed
     * only when `updateList` is true.
     */
    private fun refreshData(updateList: Boolean) {
        mCurrentYear?.let {
            if (mCurrentScore.isNotEmpty()) {
                viewModel.getRankHeader(it.key, it.value, mCurrentScore)
                if (updateList) {
                    pageRequestHelper.refresh()
                }
            }
        }
    }

    /**
     * Built on first access and capturing `viewLifecycleOwner` at that moment, so its first use
     * must happen while the view exists.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeProvinceScoreRankBean> by fragmentLazy {
        val viewLifecycleOwner = viewLifecycleOwner
        val rankList = viewModel.rankList
        // For each page, the request form is built from the current year key and score plus the
        // paging values the helper supplies. If no year is selected, the page request is reported
        // as failed.
        ListRequestHelper.Builder<CollegeProvinceScoreRankBean>(viewLifecycleOwner) { from ->
            val requestForm = mCurrentYear?.let {
                CollegeScoreRangeListFrom(
                    it.key,
                    mCurrentScore,
                    from.pageNumber,
                    from.pageSize,
                    from.requestIndex
                )
            }
            if (requestForm == null) {
                onFail()
            } else {
                rankList.request(requestForm)
            }
        }.apply { defaultInitialized(mBinding.rvContent, this@ProvinceRankQueryFragment.adapter, mBinding.srlRefresh, onClickListener = { _, _, _ ->
            refreshData(true)
        }) }.build().also { helper ->
            rankList.setObserver(viewLifecycleOwner) { result, form ->
                result.handle(helper, form)
            }
        }
    }
}
