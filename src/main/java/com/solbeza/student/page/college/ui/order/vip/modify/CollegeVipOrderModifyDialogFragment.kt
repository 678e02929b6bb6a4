/*
 * A dialog for logged-in users to edit a VIP order's score, ranking and chosen subjects, then
 * submit the form. show() puts the pay id in the arguments, onCreate reads it back, and
 * onViewCreated passes it, the activity's view model store and three input views to a
 * CollegeVipOrderDataProcessor. That processor holds the form parameter bound to the layout and a
 * guide view model whose subject list and selection drive the grid adapter. It reports each submit
 * outcome as an integer state, and onStateCallback either closes the dialog or shows a hint.
 * onAttach must inject before onViewCreated reads viewModelFactory.
 */
package com.solbeza.student.page.college.ui.order.vip.modify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeVipOrderModifyBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeBlueBorderSubjectViewHolder
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectAdapter
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.showCenterToast
import javax.inject.Inject

@RequireLoggedIn
class CollegeVipOrderModifyDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FraCollegeVipOrderModifyBinding
    private lateinit var mDataProcessor: CollegeVipOrderDataProcessor
    private var mAdapter: CollegeGuideSubjectAdapter? = null
    private var mPayId = ""
    /**
     * Builds the adapter on first call and caches it in mAdapter, so the grid and both observers
     * share one instance whichever runs first. Each selection change in the grid is pushed to the
     * guide view model, which echoes it back through the selectedSubject observer.
     */
    private fun getAdapter(): CollegeGuideSubjectAdapter =
        if (mAdapter != null) mAdapter!!
        else CollegeGuideSubjectAdapter(CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT, CollegeBlueBorderSubjectViewHolder())
            .also { adapter ->
                mAdapter = adapter
                adapter.onSelectedChangeCallback = {
                    mDataProcessor.guideViewModel.setSelectedSubject(it)
                }
            }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in show(); with no key the pay id falls back to an
        // empty string.
        mPayId = requireArguments().getString("extra_data_id", "")!!
    }

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult = CreateViewResult.BindingResult<FraCollegeVipOrderModifyBinding>(
        R.layout.fra_college_vip_order_modify,
        inflater, container
    ).apply {
        autoHideIme = true
        // Later view setup reaches every view through this binding, so it must be stored before
        // onViewCreated runs.
        mBinding = binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves both buttons and picks the action by which view was tapped.
        // Submitting calls applyForm, and the result comes back through onStateCallback.
        val clickListener = ViewSingleClickListener {
            when (it) {
                mBinding.slAction -> {
                    mDataProcessor.applyForm()
                }
                mBinding.ibClose -> {
                    cancelDialog()
                }
            }
        }
        // Created here, not in onCreate, because it needs the bound views and the view lifecycle
        // owner. It also depends on viewModelFactory having been injected in onAttach.
        mDataProcessor = CollegeVipOrderDataProcessor(
            mPayId,
            viewLifecycleOwner,
            requireActivity().viewModelStore,
            viewModelFactory,
            childFragmentManager,
            mBinding.etScore,
            mBinding.etRanking,
            mBinding.tvRankingTip
        ) { onStateCallback(it) }
        // Binds the processor's parameter object so the layout shows and edits its values.
        mBinding.data = mDataProcessor.parameter
        mBinding.slAction.setOnClickListener(clickListener)
        mBinding.ibClose.setOnClickListener(clickListener)
        mBinding.rvSubject.initSubjectList()
        initData()
    }

    private fun initData() {
        val owner = viewLifecycleOwner
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed. A new
        // list replaces the adapter's items, and each selection value re-marks the chosen
        // subjects.
        mDataProcessor.guideViewModel.run {
            subjectList.observe(owner) {
                getAdapter().setList(it)
            }
            selectedSubject.observe(owner) {
                getAdapter().setSelected(it)
            }
        }
    }

    /**
     * Success dismisses even after the state is saved, and an error cancels. Empty or out-of-range
     * input refocuses the field, opens the keyboard and shows a toast. Subject problems only show
     * a toast, and any other state is ignored.
     */
    private fun onStateCallback(state: Int) {
        when (state) {
            CollegePreferenceVerifyConstant.STATE_SUCCESS -> dismissAllowingStateLoss()
            CollegePreferenceVerifyConstant.STATE_ERROR -> cancelDialog()
            CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE -> {
                mBinding.etScore.showIme()
                showCenterToast(R.string.college_preference_input_score_hint)
            }
            CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT -> showCenterToast(R.string.college_preference_select_subject_hint)
            CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT -> showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
            CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_hint)
            }
            CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_outside_hint)
            }
        }
    }

    private fun RecyclerView.initSubjectList() {
        // The column count comes from a shared constant. The decoration sets the horizontal and
        // vertical gaps from dimension resources, with no extra top or bottom spacing.
        layoutManager = GridLayoutManager(context, CollegePreferenceVerifyConstant.SUBJECT_SPAN_COUNT)
        addItemDecoration(
            RecyclerDividerSpaceDecoration(
                DimenResourceId(R.dimen.college_entrance_preference_dialog_margin_rl),
                DimenResourceId(R.dimen.my_dp_20)
            ).setTopAndBottom(0, 0)
        )
        adapter = this@CollegeVipOrderModifyDialogFragment.getAdapter()
    }

    override fun getTheme(): Int = R.style.CollegePreferenceGuidDialogTheme

    companion object {
        /**
         * The tag under which the fragment manager records the dialog.
         */
        private const val TAG = "tag_vip_order_modifier"

        /**打开Dialog*/
        fun show(fragmentManager: FragmentManager, payId: String) {
            val dialogFragment = CollegeVipOrderModifyDialogFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads.
            bundle.putString("extra_data_id", payId)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
