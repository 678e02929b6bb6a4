/*
 * Shows a location filter popup made of two linked lists, where the first list is filled from the
 * province/city data in the configuration view model. The second adapter is set as the first
 * adapter's child, so the two lists work as one hierarchy. Each time the popup opens, the stored
 * location selection is pushed into the second adapter. Confirm writes the second adapter's
 * selection, plus the first adapter's select-all state, into the shared filter view model and then
 * closes the popup. Reset only clears the first adapter's selections, and a load error closes the
 * popup.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeAllProvinceCityBean
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.solbeza_android.R

class CollegeFilterLocationFragment : BaseCollegeFilterPopupFragment() {

    // -----  view model  ---------------------------------------------------------------------------------------------
    private val configViewModel: SystemConfigurationViewModel by viewModels(ownerProducer, factoryProducer)

    // -----  view  ---------------------------------------------------------------------------------------------------
    private var mFirstAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null
    /**
     * Kept in a field apart from the first adapter because onShowing and onPositiveClick read and
     * write the selection through this adapter.
     */
    private var mSecondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.popup_college_filter_two_list, container, false)
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_reset)
        contentView.findViewById<RecyclerView>(R.id.rv_first).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(DimenResourceId(R.dimen.my_dp_7), DimenResourceId(R.dimen.my_dp_6))
            )

            // The let block sets the RecyclerView adapter and returns the same instance, so the
            // field and the list always hold one object.
            mFirstAdapter = CollegeWishFilterAdapter<IHierarchyDictData>(
                CollegeVolunteerFilterViewHolder.MajorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_IRREVOCABLE,
                CollegeWishFilterAdapter.FLAG_SINGLE_OPTION
            ).let {
                adapter = it
                it
            }
        }

        contentView.findViewById<RecyclerView>(R.id.rv_second).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_14)
                )
            )
            // This must run after mFirstAdapter is created; otherwise the safe call below skips
            // setting child and the two lists are not linked.
            CollegeWishFilterAdapter<IHierarchyDictData>(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_ADD_MASTER,
            ).let {
                adapter = it
                mSecondAdapter = it
                mFirstAdapter?.child = it
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A Success result with null data leaves the first list as it was; an Error closes the
        // popup; any other result is ignored.
        configViewModel.getCollegeObserver(target = CollegeAllProvinceCityBean::class.java)
            .observe(viewLifecycleOwner) {
                if (it is HandleResult.Success) {
                    it.data?.let { data ->
                        mFirstAdapter?.setList(data.provinceCity)
                    }
                }

                if (it is HandleResult.Error) {
                    dismiss()
                }
            }
    }


    override fun onShowing() {
        super.onShowing()

        // The stored selection is applied to the second (child) adapter only, each time the popup
        // opens. A null value passes null to setSelectedList.
        mSecondAdapter?.setSelectedList(
            viewModel.selectedLocationData.value?.let {
                it.data
            }
        )
    }

    /**
     * Nothing is written to the view model here, so the stored location stays unchanged until the
     * user confirms.
     */
    override fun onNegativeClick(view: View) {
        mFirstAdapter?.cleanAllSelected()
    }

    /**
     * If mSecondAdapter is null, nothing is stored but the popup still closes; a null first
     * adapter counts as not select-all.
     */
    override fun onPositiveClick(view: View) {
        mSecondAdapter?.run {
            viewModel.setLocationData(
                ListFilterSelectedData(
                    selectList,
                    mFirstAdapter?.isCurrentSelectAll() ?: false
                )
            )
        }
        dismiss()
    }

}
