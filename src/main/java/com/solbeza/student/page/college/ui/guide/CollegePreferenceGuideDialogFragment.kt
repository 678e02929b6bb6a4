/*
 * A dialog for users who are logged in. It collects province, year, batch, subjects, score and
 * ranking, then submits them. In onViewCreated it builds a CollegePreferenceGuideDataProcessor
 * around the score and ranking inputs and binds that processor's parameter object to the layout.
 * All clicks go through one single-click listener. The processor reports each submit attempt as a
 * result code through applyResult, which either dismisses the dialog or sends the user to the
 * field that needs attention. Subject lists and selections flow from the guide view model into a
 * grid adapter, and adapter selection changes flow back into that view model.
 */
package com.solbeza.student.page.college.ui.guide

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegePreferenceGuideBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.guide.dialog.batch.CollegeGuideBatchDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.province.CollegeGuideProvinceDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeBlueBorderSubjectViewHolder
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectAdapter
import com.solbeza.student.page.college.ui.guide.dialog.year.CollegeGuideYearDialogFragment
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.showToast
import javax.inject.Inject

@RequireLoggedIn
class CollegePreferenceGuideDialogFragment : BaseDialogFragment() {
    /**
     * Stays null until getAdapter first runs, which happens in initSubjectList; every later call
     * reuses this instance.
     */
    private var mAdapter: CollegeGuideSubjectAdapter? = null
    /**
     * The selection callback reads mDataProcessor only when it fires. This works only because
     * onViewCreated assigns mDataProcessor before initSubjectList first creates the adapter;
     * moving that call earlier would make a selection hit an uninitialized lateinit.
     */
    private fun getAdapter() = mAdapter ?: CollegeGuideSubjectAdapter(CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT, CollegeBlueBorderSubjectViewHolder())
        .also {
            it.onSelectedChangeCallback = { selected ->
                mDataProcessor.guideViewModel.setSelectedSubject(selected)
            }
        }.also {
            mAdapter = it
        }

    /**
     * Set by the injection in onAttach, so it is ready before onViewCreated passes it to the data
     * processor.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FraCollegePreferenceGuideBinding

    /** 数据处理类 */
    private lateinit var mDataProcessor: CollegePreferenceGuideDataProcessor

    /**
     * Uses the root fragment's store when there is one, otherwise the activity's. The view models
     * therefore outlive this dialog and are shared with any other fragment that resolves the same
     * owner.
     */
    private fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return (this.getRootFragment() ?: requireActivity()).also {
            if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(this), "vm store owner: " + it::class.simpleName)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onViewCreated reads viewModelFactory.
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.BindingResult<FraCollegePreferenceGuideBinding>(
            R.layout.fra_college_preference_guide,
            inflater,
            container
        ).also {
            // The binding is kept for every later view access; the listeners and applyResult all
            // depend on it being set here.
            autoHideIme = true
            mBinding = it.binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //点击监听
        val singleClick = ViewSingleClickListener { v ->
            when (v) {
                mBinding.slAction -> {
                    mDataProcessor.applyForm()
                }
                //省份
                mBinding.tvProvince -> if (parentFragmentManager.findFragmentByTag("sel_province") == null) {
                    CollegeGuideProvinceDialogFragment()
                        .show(parentFragmentManager, "sel_province")
                }
                //年份
                mBinding.tvYear -> {
                    // The year picker opens only while vipAvailable is false; otherwise the click
                    // does nothing.
                    if (!mDataProcessor.parameter.vipAvailable.get()) {
                        CollegeGuideYearDialogFragment().show(parentFragmentManager, "sel_year")
                    }
                }
                //批次
                mBinding.tvBatch -> {
                    CollegeGuideBatchDialogFragment().show(parentFragmentManager, "sel_batch")
                }
                mBinding.ibClose -> {
                    cancelDialog()
                }
                else -> {}
            }
        }
        //初始化数据处理类
        mDataProcessor = CollegePreferenceGuideDataProcessor(
            viewLifecycleOwner,
            getViewModelStoreOwner().viewModelStore,
            viewModelFactory,
            childFragmentManager,
            mBinding.etScore,
            mBinding.etRanking,
            mBinding.tvRankingTip
        ) { applyResult(it) }
        //设置参数
        mBinding.data = mDataProcessor.parameter
        // Every clickable view shares the same single-click listener, so the when block above is
        // the only place click handling is defined.
        mBinding.tvProvince.setOnClickListener(singleClick)
        mBinding.tvYear.setOnClickListener(singleClick)
        mBinding.tvBatch.setOnClickListener(singleClick)
        mBinding.slAction.setOnClickListener(singleClick)
        mBinding.ibClose.setOnClickListener(singleClick)
        initSubjectList(mBinding.rvSubject)
        initData()
    }

    private fun initData() {
        val owner = viewLifecycleOwner
        mDataProcessor.guideViewModel.apply {
            // Both observers are scoped to the view lifecycle, so they stop when the view is
            // destroyed even though the view models live on in the shared store. A new list
            // replaces the adapter's items, and a new selection updates which items are marked.
            subjectList.observe(owner) {
                getAdapter().setList(it)
            }
            selectedSubject.observe(owner) {
                getAdapter().setSelected(it)
            }
        }
        // Only an error result reacts here: it shows the throwable's message, or an empty toast
        // when the message is null, and then closes the dialog. All other states are ignored.
        mDataProcessor.volunteerInfoViewModel.volunteerInfo.observe(owner) {
            when (it) {
                is HandleResult.Error -> {
                    showToast(it.throwable.message.orEmpty())
                    cancelDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Maps a verification code to a user hint; codes not listed do nothing. For example,
     * STATE_EMPTY_PROVINCE shows a toast and then reopens the province picker through the same
     * click path, so the tag guard still applies.
     */
    private fun applyResult(result: Int) {
        when (result) {
            // Uses dismissAllowingStateLoss so the dismiss does not throw if the host's state has
            // already been saved.
            CollegePreferenceVerifyConstant.STATE_SUCCESS -> dismissAllowingStateLoss()
            CollegePreferenceVerifyConstant.STATE_EMPTY_PROVINCE -> {
                showToast(R.string.college_preference_select_province_hint)
                mBinding.tvProvince.performClick()
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT -> {
                showCenterToast(R.string.college_preference_select_subject_hint)
            }
            CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT -> {
                showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE -> {
                mBinding.etScore.showIme()
                showCenterToast(R.string.college_preference_input_score_hint)
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_hint)
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_BATCH -> {
                // For the batch and year cases, the picker is opened through performClick, which
                // reuses the same rules as a user tap, including the vipAvailable check for the
                // year.
                mBinding.tvBatch.performClick()
                showToast(R.string.college_preference_select_batch_hint)
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_YEAR -> {
                showToast(R.string.college_preference_select_year_hint)
                mBinding.tvYear.performClick()
            }
            CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_outside_hint)
            }
            else -> {}
        }
    }

    private fun initSubjectList(rcv: RecyclerView) {
        // Lays out the subjects in a grid whose column count is SUBJECT_SPAN_COUNT.
        val layoutManager = GridLayoutManager(rcv.context, CollegePreferenceVerifyConstant.SUBJECT_SPAN_COUNT)
        rcv.layoutManager = layoutManager
        // Spacing comes from two dimension resources, with the top and bottom values explicitly
        // set to zero.
        rcv.addItemDecoration(
            RecyclerDividerSpaceDecoration(
                DimenResourceId(R.dimen.college_entrance_preference_dialog_margin_rl),
                DimenResourceId(R.dimen.my_dp_20),
            ).setTopAndBottom(0, 0)
        )
        // Goes through getAdapter, so this call creates and caches the adapter instance.
        rcv.adapter = getAdapter()
    }

    /**
     * Returns the dialog style resource that this fragment is displayed with.
     */
    override fun getTheme(): Int {
        return R.style.CollegePreferenceGuidDialogTheme
    }
}
