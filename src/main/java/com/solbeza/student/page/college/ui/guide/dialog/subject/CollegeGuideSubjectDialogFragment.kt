/*
 * Lets the user pick subjects from a grid in a guide dialog and writes the choice back to the
 * shared view model. createContentView builds a RecyclerView and its adapter. initData fills that
 * adapter from viewModel.subjectList and restores the last saved selection. onConfirmClick stores
 * the selection only when its size matches the required count.
 */
package com.solbeza.student.page.college.ui.guide.dialog.subject

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.showToast
import com.solbeza.student.page.college.ui.guide.dialog.BaseCollegeGuideDialogFragment
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration

class CollegeGuideSubjectDialogFragment : BaseCollegeGuideDialogFragment() {

    /**
     * Set in createContentView; each later use goes through ?., so a missing adapter skips list
     * and selection updates instead of throwing.
     */
    private var mAdapter: CollegeGuideSubjectAdapter? = null

    override fun initData() {
        setTitle(
            getString(
                R.string.college_preference_dialog_subject_title,
                CollegePreferenceVerifyConstant.requireSelectCount
            )
        )
        setPositiveText(getString(R.string.dialog_action_affirm))
        // The observer is bound to the view lifecycle, so each subject list emitted while the view
        // exists is handed to the adapter.
        viewModel.subjectList.observe(viewLifecycleOwner) {
            mAdapter?.setList(it)
        }
        // Preselects whatever the view model already holds, so reopening the dialog shows the
        // earlier choice.
        mAdapter?.setSelected(viewModel.selectedSubject.value)
    }

    override fun createContentView(
        container: View,
        layoutParams: ViewGroup.MarginLayoutParams,
        savedInstanceState: Bundle?
    ): View = RecyclerView(container.context).apply {
        // Padding order is left, top, right, bottom, so the grid has no right inset.
        setPadding(
            DimenResourceId(R.dimen.my_dp_18).dimen(context),
            DimenResourceId(R.dimen.my_dp_20).dimen(context),
            0,
            DimenResourceId(R.dimen.my_dp_25).dimen(context)
        )
        layoutManager = GridLayoutManager(context, CollegePreferenceVerifyConstant.SUBJECT_SPAN_COUNT)
        addItemDecoration(
            RecyclerSpaceItemDecoration(
                DimenResourceId(0),
                DimenResourceId(R.dimen.my_dp_10),
                DimenResourceId(R.dimen.my_dp_18)
            )
        )
        mAdapter = CollegeGuideSubjectAdapter(
            CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT,
            CollegeBlueSubjectViewHolder()
        )
        adapter = mAdapter
    }

    override fun onConfirmClick() {
        // A null adapter gives an empty list, so for any nonzero required count the size check
        // below rejects it.
        val list = mAdapter?.selectedItem ?: listOf()
        // Example: with a required count of 3, picking 2 or 4 subjects shows the tip and returns
        // before the view model or super.onConfirmClick is touched.
        if (list.size != CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT) {
            showToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
            return
        }
        viewModel.setSelectedSubject(list)
        super.onConfirmClick()
    }
}
