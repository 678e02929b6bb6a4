/*
 * Shows the grade lines for a default province, filtered by a year picked from a pull-down popup.
 * After lazy init, the fragment watches one view model for the year options and another for the
 * grade-line results. It then requests the list with the current year key, which is empty until a
 * year is chosen. Picking a year in the popup goes through changeYear, which updates the tab text
 * and requests again only when the year differs. The popup, the year adapter and the list adapter
 * are each created on first access and then reused, while the empty-view helper is rebuilt on
 * every access.
 */
package com.solbeza.student.page.college.ui.score.grade

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.ScoreSectionAllYearBean
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel
import com.solbeza.student.page.college.ui.score.CollegeScoreYearAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.popup.ListPopupWindowFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showError
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showNormal
import com.solbeza.student.util.helper.adapter.createDefaultEmptyViewHelper
import javax.inject.Inject

class ProvinceGradeLineFragment : BaseLazyFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CollegeScoreViewModel by viewModels { viewModelFactory }
    private val yearViewModel: SystemConfigurationViewModel by viewModels { viewModelFactory }

    private var mCurrentYear: CollegeDictBean? = null
    private var mYearAdapter: CollegeScoreYearAdapter? = null
    private var mAdapter: ProvinceGradeLineAdapter? = null

    private var mTvTitle: TextView? = null
    private var mPdtYear: PullDownTabView? = null
    private var mRvContent: RecyclerView? = null

    override fun onAttach(context: Context) {
        // The factory has to be injected here, before viewModel or yearViewModel is first read,
        // because both delegates resolve through it when first accessed.
        super.onAttach(context)
        getStudentApplication().appComponent
            .collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_province_grade_line,
            inflater,
            container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mTvTitle = view.findViewById(R.id.tv_province_title)

        mPdtYear = view.findViewById<PullDownTabView>(R.id.pdt_year).apply {
            // Checking the tab opens the popup anchored to it, and unchecking closes it. The
            // popup's dismiss listener unchecks the tab, so closing the popup in any way keeps the
            // tab state matched.
            setOnCheckedChangeListener { v, isChecked ->
                if (isChecked) {
                    yearPopupWindow.show(v)
                } else {
                    yearPopupWindow.dismiss()
                }
            }
        }

        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(view.context)
            // The qualified reference is needed because a bare adapter inside apply would mean the
            // RecyclerView's own adapter property.
            adapter = this@ProvinceGradeLineFragment.adapter
        }
    }

    override fun onLazyInitData() {
        yearViewModel.getCollegeObserver(ScoreSectionAllYearBean::class.java)
            .observe(viewLifecycleOwner, object : Observer<HandleResult<ScoreSectionAllYearBean?>> {
                override fun onChanged(it: HandleResult<ScoreSectionAllYearBean?>) {
                    if (it !is HandleResult.Success) {
                        return
                    }

                    it.data?.let { data ->
                        yearViewModel.getCollegeObserver(ScoreSectionAllYearBean::class.java)
                            .removeObserver(this)
                        yearAdapter.setList(data.scoreSectionAllYear)
                        // The all-time entry is inserted after setList, so it sits at position 0
                        // ahead of the fetched years.
                        yearAdapter.addData(
                            0,
                            CollegeDictBean().apply {
                                this.type = ""
                                this.content = getString(R.string.province_grade_line_query_all_time)
                            }
                        )
                    }
                }
            })
        viewModel.gradeLineList.observe(viewLifecycleOwner) {
            // An error clears the list and shows the error view, whose click calls request()
            // again. The when below takes no further action for Error.
            if (it is HandleResult.Error) {
                adapter.setList(listOf())
                adapterEmptyHelper.showError()
            }
            when (it) {
                is HandleResult.Success -> {
                    // A success with null data leaves both the title and the list unchanged.
                    it.data?.let { l ->
                        val defaultProvince =
                            getString(R.string.province_grade_rank_default_province)
                        mTvTitle?.text =
                            getString(
                                R.string.province_grade_line_header_title_format,
                                defaultProvince
                            )
                        adapter.setList(l)
                        // Only an empty result shows the normal empty message; a non-empty list is
                        // simply displayed by the adapter.
                        if (l.isEmpty()) {
                            adapterEmptyHelper.showNormal()
                        }
                    }
                }
                else -> {}
            }
        }
        request()
    }

    private fun request() {
        // On the first load no year has been chosen, so an empty key is sent.
        viewModel.getGradeLineList(mCurrentYear?.key ?: "")
    }

    internal fun changeYear(year: CollegeDictBean) {
        // Reselecting an equal year is ignored, so picking the same entry twice triggers one
        // request. mCurrentYear is updated first, so a later retry through request() uses the new
        // year.
        if (year != mCurrentYear) {
            mCurrentYear = year
            mPdtYear?.text = year.value
            viewModel.getGradeLineList(year.key)
        }
    }

    // Reuses a cached or already attached popup before creating a new one.
    internal val yearPopupWindow: ListPopupWindowFragment by lazy {
        val fm = childFragmentManager
        val tag = ListPopupWindowFragment::class.java.simpleName
        // Lookup order is the cache keyed by the tag's hash code, then a fragment already attached
        // under the tag (for example after recreation), and only then a new instance.
        val popup = (getCache(tag.hashCode()) as? ListPopupWindowFragment)?.apply {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this@ProvinceGradeLineFragment),
                    "use cache, container=${this@ProvinceGradeLineFragment.javaClass.simpleName}, " +
                            "fra:${this.javaClass.kotlin.simpleName}, tag:$tag"
                )
            }
        }
            ?: (fm.findFragmentByTag(tag) as? ListPopupWindowFragment)
            ?: ListPopupWindowFragment().apply {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(
                        LogUtil.getLogTag(this@ProvinceGradeLineFragment),
                        "new instance, container=${this@ProvinceGradeLineFragment.javaClass.simpleName}, " +
                                "fra:${this.javaClass.kotlin.simpleName}, tag:$tag"
                    )
                }
                putCache(tag.hashCode(), this)
                // commitNowAllowingStateLoss attaches the popup synchronously, so it is in place
                // before the first show, and it does not throw if state was already saved.
                fm.beginTransaction().add(
                    this,
                    tag
                ).commitNowAllowingStateLoss()
            }
        // The adapter and dismiss listener are set on whichever instance was found, including a
        // cached or restored one.
        popup.apply {
            setAdapter(yearAdapter)
            setDismissListener { mPdtYear?.isChecked = false }
        }
    }

    private val yearAdapter: CollegeScoreYearAdapter
        get() = mYearAdapter ?: CollegeScoreYearAdapter().apply {
            mYearAdapter = this
            setOnItemClickListener { adapter, view, position ->
                adapter.getItemOrNull(position)?.let {
                    // Only a CollegeDictBean item that passes isSingleClick(false, 1000L) is acted
                    // on. After changing the year, the popup is closed, which also unchecks the
                    // tab through the dismiss listener.
                    if (it is CollegeDictBean && view.isSingleClick(false, 1000L)) {
                        changeYear(it)

                        yearPopupWindow.dismiss()
                    }
                }
            }
        }

    private val adapter: ProvinceGradeLineAdapter
        get() = mAdapter ?: ProvinceGradeLineAdapter().apply {
            mAdapter = this
        }

    private val adapterEmptyHelper: IQuickAdapterEmptyViewHelper
        get() = adapter.createDefaultEmptyViewHelper(
            requireContext(),
            onNormalShowing = {
                it.message = getString(R.string.tip_empty_content)
            },
            onErrorClickListener = { _, _, _ ->
                request()
            })
}
