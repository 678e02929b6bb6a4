/*
 * Shows a two-list filter popup. The first list holds entrance property types read from the
 * configuration view model, and the second adapter is linked to it as its child. Both adapters are
 * created lazily by their getters and cached in nullable fields, and building the first one also
 * builds the second. initData fills the first list whenever the config result succeeds. onShowing
 * restores the chosen items from the shared viewModel, and the confirm action writes the second
 * list's selection back to it.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntrancePropertyTypeBean
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration

class CollegeFilterTypeFragment : BaseCollegeFilterPopupFragment() {


    /**
     * Scoped through the base class's ownerProducer and factoryProducer, so whichever owner those
     * supply shares this configuration instance.
     */
    private val configViewModel: SystemConfigurationViewModel by viewModels(ownerProducer, factoryProducer)

    private var mFirstAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    /**
     * Linking secondAdapter as child here means the first call to this getter also creates and
     * caches secondAdapter.
     */
    private val firstAdapter: CollegeWishFilterAdapter<IHierarchyDictData>
        get() {
            return mFirstAdapter ?: CollegeWishFilterAdapter<IHierarchyDictData>(
                CollegeVolunteerFilterViewHolder.MajorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_SINGLE_OPTION, CollegeWishFilterAdapter.FLAG_IRREVOCABLE
            ).also {
                mFirstAdapter = it
                it.child = secondAdapter
            }
        }

    private var mSecondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    /**
     * Building this calls getSecondEmptyView, which uses requireContext, so it must first be read
     * only while the fragment is attached.
     */
    private val secondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>
        get() {
            return mSecondAdapter ?: CollegeWishFilterAdapter<IHierarchyDictData>(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder()
            ).also {
                mSecondAdapter = it
                it.setEmptyView(getSecondEmptyView())
            }
        }

    /**
     * Empty-state view for the second list: a centered 13sp text with the no-data string and the
     * tertiary text color.
     */
    private fun getSecondEmptyView(): View {
        return AppCompatTextView(requireContext()).also {
            it.setText(R.string.common_state_no_data)
            it.gravity = Gravity.CENTER
            it.textSize = 13f
            it.setTextColor(ColorResourceId(R.color.color_college_preference_tertiary_text).color)
        }
    }

    // Undergraduate batch uses the regular list, anything else (or nothing selected) the specialist one
    private fun getDataList(dataList: CollegeEntrancePropertyTypeBean): List<CollegeEntrancePropertyTypeBean.ItemData>? {
        val data = viewModel.selectedBatchData.value
        return if (data?.isUndergraduate == true) dataList.collegeParam
        else dataList.collegeParamSpecialist
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.popup_college_filter_two_list, container, false)
    }

    /**
     * Both lists get a vertical LinearLayoutManager and spacing decorations; the second list uses
     * a single dimension.
     */
    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_reset)
        contentView.findViewById<RecyclerView>(R.id.rv_first).apply {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_7), DimenResourceId(R.dimen.my_dp_6)
                )
            )
            adapter = firstAdapter
        }

        contentView.findViewById<RecyclerView>(R.id.rv_second).apply {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_14)
                )
            )
            adapter = secondAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs on every successful emission and selects the first entry (index 0), since no prior
        // selection is consulted here.
        configViewModel.getCollegeObserver(CollegeEntrancePropertyTypeBean::class.java)
            .observe(viewLifecycleOwner) {
                if (it is HandleResult.Success) {
                    it.data?.apply { setData(getDataList(this)) }
                }
            }
    }

    /**
     * Unlike initData, this reads the current value once and rebuilds the first list around the
     * saved selection each time the popup shows.
     */
    override fun onShowing() {
        super.onShowing()
        val attributes = viewModel.selectedPropertyData.value
        // Restores the checked child items before the first list is reset, so the second adapter
        // already holds the previous choice.
        secondAdapter.setSelectedList(attributes)
        configViewModel.getCollegeObserver(CollegeEntrancePropertyTypeBean::class.java)
            .value
            ?.let { result ->
                if (result is HandleResult.Success) {
                    result.data?.apply {
                        getDataList(this)?.let { dataList ->
                            val firstId = attributes?.lastOrNull()?.hierarchyParentId
                            val selectedIndex = when {
                                firstId.isNullOrEmpty() -> 0
                                else -> dataList.indexOfFirst { it.hierarchyId == firstId }
                            }
                            setData(dataList, selectedIndex)
                        }
                    }
                }
            }
    }

    /**
     * Reset only clears selections in the adapters; nothing is written to viewModel until confirm.
     */
    override fun onNegativeClick(view: View) {
        firstAdapter.cleanAllSelected()
    }

    override fun onPositiveClick(view: View) {
        // Publishes the second list's selection as the new property data, then closes the popup.
        viewModel.setPropertyData(secondAdapter.selectList)
        dismiss()
    }

    /**
     * getOrNull turns an out-of-range or -1 index into null so firstOrNull picks the first row; a
     * null list passes null for both arguments.
     */
    private fun setData(dataList: List<IHierarchyDictData>?, selectedIndex: Int = 0) {
        firstAdapter.setList(
            dataList, dataList?.getOrNull(selectedIndex) ?: dataList?.firstOrNull()
        )
    }

}
