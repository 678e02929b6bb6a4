/*
 * A wheel-picker dialog for the batch choice. initData fills the wheel from the batchList of a
 * CollegeVolunteerInfoViewModel built with the base class's store owner and factory. The current
 * pick comes from the shared viewModel's selectedBatch, and confirming stores the new pick through
 * setSelectedBatch.
 */
package com.solbeza.student.page.college.ui.guide.dialog.batch

import androidx.lifecycle.ViewModelProvider
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.ui.guide.dialog.BaseGuideWheelDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel

class CollegeGuideBatchDialogFragment :
    BaseGuideWheelDialogFragment<CollegeEducationLevelBean>() {
    override fun getSelectedValue(): CollegeEducationLevelBean? {
        return viewModel.selectedBatch.value
    }

    override fun initData() {
        setTitle(R.string.college_preference_dialog_batch_title)
        val infoViewModel = ViewModelProvider(
            viewModelStoreOwner(),
            viewModelFactoryProducer()
        )[CollegeVolunteerInfoViewModel::class.java]
        infoViewModel.batchList.observe(viewLifecycleOwner) {
            // An empty list leaves nothing to pick, so the dialog closes instead of showing an
            // empty wheel.
            if (it.isEmpty()) {
                dismissAllowingStateLoss()
                return@observe
            }
            setAdapterData(it)
        }
    }

    override fun onConfirmClick(selected: CollegeEducationLevelBean) {
        viewModel.setSelectedBatch(selected)
    }
}
