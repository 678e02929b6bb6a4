/*
 * Shows the hierarchical major picker. It fills the picker from the system configuration's
 * three-level major data once that data loads, and marks the specialties already saved in the view
 * model. The batch held in the view model decides which major list is shown. Confirming writes the
 * chosen items back and closes the dialog.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeMajorBean
import com.solbeza.student.page.college.model.bean.CollegeMajorThreeLevelBean
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.LogUtil

/**
 * describe:选择意向专业
 */
class CollegeFillMajorFragmentDialog : CollegeFillHierarchyFragmentDialog() {
    private val configViewModel: SystemConfigurationViewModel by viewModels(ownerProducer, factoryProducer)

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.college_preference_select_major_intent)
        configViewModel.getCollegeObserver(CollegeMajorThreeLevelBean::class.java)
            .observe(viewLifecycleOwner, Observer {
                // Only a success that carries data fills the list. An error closes the dialog, and
                // any other result state is ignored.
                if (it is HandleResult.Success && it.data != null) {
                    val majorData = getDataList(it.data)
                    val intentList =
                        viewModel.selectedSpecialtyData.value ?: emptyList()
                    // This calls the parent's two-list initData overload, not this method again.
                    initData(majorData, intentList)
                }
                if (it is HandleResult.Error) {
                    dismiss()
                }
            })
    }

    private fun getDataList(dataList: CollegeMajorThreeLevelBean): List<CollegeMajorBean> {
        val batch = viewModel.selectedBatchData.value
        // An undergraduate batch uses majorThirdList. A missing or non-undergraduate batch uses
        // majorThirdListSpecialist, and a null list becomes empty.
        return if (batch != null && batch.isUndergraduate) {
            dataList.majorThirdList
        } else {
            dataList.majorThirdListSpecialist
        } ?: emptyList()
    }

    override fun onPositiveClick(view: View) {
        val selectData = getSelectList()
        // The selection is logged only in debug builds.
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "selected data, count=${selectData.size}, content:$selectData")
        }
        viewModel.setSpecialtyData(selectData)
        dismiss()
    }

}
