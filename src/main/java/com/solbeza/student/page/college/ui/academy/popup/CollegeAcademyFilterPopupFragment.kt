/*
 * Collects the academy search filters (name text, score range and college property types) in a
 * popup and commits them to the shared viewModel on confirm. onContentViewCreate wires the views.
 * onShowing reloads every field from the view model's current values each time the popup opens,
 * and onPositiveClick writes them back, so cancelling simply drops the edits. Property-type
 * options come from configViewModel and are split by whether the selected batch is undergraduate.
 */
package com.solbeza.student.page.college.ui.academy.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntrancePropertyTypeBean
import com.solbeza.student.page.college.model.data.CollegeEntranceSearchData
import com.solbeza.student.page.college.widget.SeekerRangeView
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.LinearLayoutSpaceItemDecoration

/**
 * @description: 高校列表查询弹窗
 */
class CollegeAcademyFilterPopupFragment : BaseCollegeAcademyPopupFragment() {

    private val configViewModel by viewModels<SystemConfigurationViewModel>(ownerProducer, factoryProducer)

    /**
     * Read from resources on each access; used as the slider's upper limit and as the default
     * upper value.
     */
    private val rangeMaxScore: Int
        get() = resources.getInteger(R.integer.college_preference_score_max)

    private lateinit var etAcademyName: EditText
    private lateinit var srvRange: SeekerRangeView

    private var typeAdapter: CollegeAcademyTypeAdapter?= null

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.popup_college_academy_filter, container, false)
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)
        this.autoHideIme = true

        etAcademyName = contentView.findViewById(R.id.et_academy_name)
        srvRange = contentView.findViewById<SeekerRangeView>(R.id.srv_score_range).apply {
            // The slider can only move between 1 and the configured maximum score.
            changeLimitValue(
                1,
                resources.getInteger(R.integer.college_preference_score_max)
            )
        }
        contentView.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                LinearLayoutSpaceItemDecoration(
                    height = DimenResourceId(R.dimen.my_dp_10)
                )
            )
            adapter = CollegeAcademyTypeAdapter().also {
                typeAdapter = it
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        configViewModel
            .getCollegeObserver(CollegeEntrancePropertyTypeBean::class.java)
            .observe(viewLifecycleOwner) {
                // Only a successful result with data refreshes the type list; other results leave
                // the current rows in place.
                if (it is HandleResult.Success && it.data != null) {
                    setData(getDataList(it.data!!))
                }
            }
    }

    override fun onShowing() {
        super.onShowing()

        val viewModel = viewModel

        etAcademyName.setText(viewModel.filterSearchInfo.value?.academyName)

        srvRange.apply {
            viewModel.selectedScoreRange.value
                ?.let {
                    // A stored range restores both thumbs; with none, the slider resets to the
                    // full 1 to rangeMaxScore span.
                    changeValue(
                        it.first,
                        it.last
                    )
                } ?: changeValue(1, this@CollegeAcademyFilterPopupFragment.rangeMaxScore)
        }

        // The list is rebuilt here as well as in the observer because getDataList depends on the
        // selected batch, which can change while the config result stays the same.
        val list = configViewModel
            .getCollegeObserver(CollegeEntrancePropertyTypeBean::class.java)
            .value?.successData
            ?.let {
                getDataList(it)
            }
        setData(list)
    }

    override fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        val viewModel = viewModel

        //院校名称
        val majorName = etAcademyName.text.toString().trim()
        // The trimmed name text goes into the search data, so an empty field is stored as an empty
        // string.
        viewModel.setSearchInfo(
            CollegeEntranceSearchData(
                majorName, ""
            )
        )

        //分数线
        srvRange.apply {
            val maxValue = currentMaxValue
            val minValue = currentMinValue
            viewModel.setScoreRange(maxValue, minValue)
        }

        //类型
        viewModel.setPropertyData(typeAdapter?.getSelectList() ?: emptyList())
        dismiss()
    }

    private fun getDataList(dataList: CollegeEntrancePropertyTypeBean): List<CollegeEntrancePropertyTypeBean.ItemData> {
        val batch = viewModel.selectedBatchData.value
        // Example: an undergraduate batch yields collegeParam, while a non-undergraduate or
        // still-unset batch yields collegeParamSpecialist; a missing list becomes empty.
        return if (batch?.isUndergraduate == true)
            dataList.collegeParam.orEmpty()
        else
            dataList.collegeParamSpecialist.orEmpty()
    }

    private fun setData(data: List<IHierarchyDictData>?) {
        // The view model's selectedPropertyData is passed alongside the options so the adapter can
        // mark the previously committed types.
        typeAdapter?.setList(
            data, viewModel.selectedPropertyData.value
        )
    }
}
