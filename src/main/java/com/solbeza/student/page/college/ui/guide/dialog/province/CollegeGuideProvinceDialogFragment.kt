/*
 * A wheel-picker dialog for the province. It sets its title and refills the wheel whenever the
 * shared viewModel's provinceList changes. The current pick comes from selectedProvince, and
 * confirming stores the new pick through setSelectedProvince.
 */
package com.solbeza.student.page.college.ui.guide.dialog.province

import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.ui.guide.dialog.BaseGuideWheelDialogFragment

class CollegeGuideProvinceDialogFragment :
    BaseGuideWheelDialogFragment<CollegeProvinceBean>() {
    override fun getSelectedValue(): CollegeProvinceBean? {
        return viewModel.selectedProvince.value
    }

    override fun initData() {
        setTitle(R.string.college_preference_dialog_province_title)
        // An empty list is passed on as it is; nothing here closes the dialog.
        viewModel.provinceList.observe(viewLifecycleOwner) {
            setAdapterData(it)
        }
    }

    override fun onConfirmClick(selected: CollegeProvinceBean) {
        viewModel.setSelectedProvince(selected)
    }
}
