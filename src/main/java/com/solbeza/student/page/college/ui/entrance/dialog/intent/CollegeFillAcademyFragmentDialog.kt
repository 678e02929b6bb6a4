/*
 * Lets the user pick filter entries from system-configuration data, with the local province entry
 * placed first, and writes the choice back to the shared filter view model. Data comes from an
 * observed result: only a successful, non-null result fills the list, and its local city total is
 * kept for the confirm step. On confirm, the chosen province and city entries are counted against
 * that total to flag whether every city is selected.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy

import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeProvinceCityBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceLocationPropertyTypeBean
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.ui.vm.SystemConfigurationViewModel

import java.util.ArrayList

class CollegeFillAcademyFragmentDialog : CollegeFillHierarchyFragmentDialog() {

    /**
     * Resolved from the same store as the filter view model, so both are shared with the host
     * screen.
     */
    private val configViewModel: SystemConfigurationViewModel by createViewModelLazy(
            SystemConfigurationViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer,
    )

    /**
     * Stays 0 until data arrives, so confirming before then flags all cities only when no province
     * or city entry is selected.
     */
    private var cityTotalCount: Int = 0

    private fun getDataList(dataList: CollegeEntranceLocationPropertyTypeBean): List<IHierarchyDictData> {
        // An undergraduate batch uses collegeParam; any other batch, or no batch at all, uses
        // collegeParamSpecialist.
        val typeList = (if (viewModel.selectedBatchData.value?.isUndergraduate == true) dataList.collegeParam
            else dataList.collegeParamSpecialist).orEmpty()

        // One extra slot for the local province entry; when that entry is null the list holds only
        // the type entries.
        return ArrayList<IHierarchyDictData>(typeList.size + 1).apply {
            dataList.localProvinceData?.let { add(it) }
            addAll(typeList)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.college_preference_select_academy_intent)

        // Tied to viewLifecycleOwner, and every successful emission calls initData again; loading
        // and failure states are ignored.
        configViewModel.getCollegeObserver(CollegeEntranceLocationPropertyTypeBean::class.java).observe(viewLifecycleOwner) {
            when (it) {
                is HandleResult.Success -> {
                    when (val data = it.data) {
                        null -> Unit
                        else -> {
                            cityTotalCount = data.localCityTotalCount
                            initData(
                                    data = getDataList(data),
                                    selectList = viewModel.selectedPropertyData.value.orEmpty(),
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onPositiveClick(view: View) {
        val selectedList = getSelectList()
        val provinceCityList = selectedList.filterIsInstance<CollegeProvinceCityBean>()
        viewModel.setPropertyData(selectedList)
        // For example, with cityTotalCount 34, selecting 34 entries flags all cities and selecting
        // 33 does not.
        viewModel.setLocationData(ListFilterSelectedData(provinceCityList, provinceCityList.size == cityTotalCount))
        dismissAllowingStateLoss()
    }
}
