/*
 * Year picker on a wheel dialog. The wheel is filled from viewModel.yearList, getSelectedValue
 * reports the year already saved in the view model, and a confirmed year is written back through
 * setSelectedYear.
 */
package com.solbeza.student.page.college.ui.guide.dialog.year

import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.ui.guide.dialog.BaseGuideWheelDialogFragment

class CollegeGuideYearDialogFragment : BaseGuideWheelDialogFragment<CollegeDictBean>() {

    override fun getSelectedValue(): CollegeDictBean? =
        viewModel.selectedYear.value

    override fun initData() {
        setTitle(R.string.college_preference_dialog_year_title)
        viewModel.yearList.observe(viewLifecycleOwner) {
            // An empty year list leaves nothing to pick, so the dialog closes; the state-loss
            // variant lets this run even after state is saved.
            if (it.isEmpty()) {
                dismissAllowingStateLoss()
            } else {
                setAdapterData(it)
            }
        }
    }

    override fun onConfirmClick(selected: CollegeDictBean) {
        viewModel.setSelectedYear(selected)
    }
}
