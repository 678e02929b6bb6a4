/*
 * Shows the subject picker as a three-column grid inside the popup shell supplied by
 * BaseCollegeSubjectPopupFragment. The subject list comes from a SystemConfigurationViewModel
 * observer and fills CollegeGuideSubjectAdapter. Each time the popup shows, the adapter's
 * selection is restored from viewModel.selectedSubject. The reset action clears both the adapter
 * and the stored selection. The search action stores the selection only when it holds exactly the
 * required count.
 */
package com.solbeza.student.page.college.ui.subject.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.guide.EssentialSubjectBean
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGreenSubjectViewHolder
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectAdapter
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.showCenterToast

/**
 * 竖直学科
 */
class CollegeSubjectCoursePopupFragment : BaseCollegeSubjectPopupFragment() {

    /**
     * 视图控件
     */
    private var mAdapter: CollegeGuideSubjectAdapter? = null

    /**
     * The content is a bare RecyclerView. onContentViewCreate relies on this when it casts the
     * view back, so returning another view type would throw a ClassCastException there.
     */
    override fun onCreateContentView(
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(container.context)
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_search, R.string.dialog_action_reset)
        val columnCount = 3
        val decoration = RecyclerSpaceItemDecoration(
            left = DimenResourceId(0),
            bottom = DimenResourceId(R.dimen.my_dp_10),
            top = DimenResourceId(R.dimen.my_dp_18)
        )
        with(contentView as RecyclerView) {
            setPadding(
                DimenResourceId(R.dimen.my_dp_18).dimen(context),
                DimenResourceId(R.dimen.my_dp_20).dimen(context),
                0,
                DimenResourceId(R.dimen.my_dp_25).dimen(context)
            )
            layoutManager = GridLayoutManager(context, columnCount)
            addItemDecoration(decoration)

            // The same columnCount value is passed as selectedLimitCount, so changing the number
            // of grid columns also changes that limit; with 3 columns both values are 3.
            mAdapter = CollegeGuideSubjectAdapter(
                selectedLimitCount = columnCount,
                vh = CollegeGreenSubjectViewHolder()
            ).also { this.adapter = it }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        /*
        学科数据
         */
        val owner: ViewModelStoreOwner = getRootFragment() ?: requireActivity()
        // The view model comes from the root fragment when one exists and otherwise from the
        // activity. This popup therefore shares the instance with any other code that uses the
        // same owner and factory.
        val collegeConfigConfigurationViewModel =
            ViewModelProvider(owner, viewModelFactory)[SystemConfigurationViewModel::class.java]
        // A Success with null data and an Error both end in setList(null). Any other result state
        // leaves the current list as it is.
        collegeConfigConfigurationViewModel.getCollegeSubjectObserver(EssentialSubjectBean::class.java).observe(viewLifecycleOwner) { info ->
            when (info) {
                is HandleResult.Success ->
                    info.data.run { mAdapter?.setList(this?.essentialSubjects) }
                is HandleResult.Error ->
                    mAdapter?.setList(null)
                else -> {}
            }
        }
    }

    override fun onShowing() {
        super.onShowing()
        // This runs on every show, so the grid reflects the stored selection rather than whatever
        // was left in the adapter the last time.
        mAdapter?.setSelected(viewModel.selectedSubject.value)
    }

    override fun onNegativeClick(view: View) {
        mAdapter?.setSelected(null)
        // Reset stores an empty list rather than null, so observers of the selection receive an
        // empty value.
        viewModel.setSelectedSubject(emptyList())
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        val selectData = mAdapter?.selectedItem ?: emptyList()
        // Any count other than exactly REQUIRE_SELECTED_SUBJECT_COUNT, fewer or more, shows the
        // tip and returns early. The popup stays open and the stored selection is unchanged. A
        // null adapter counts as an empty selection.
        if (selectData.size != CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT) {
            showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
            return
        }

        viewModel.setSelectedSubject(selectData)
        dismiss()
    }
}
