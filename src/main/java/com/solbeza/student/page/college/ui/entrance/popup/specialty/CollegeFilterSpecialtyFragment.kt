/*
 * Shows a popup where the user picks specialties from a multi-level major hierarchy, which is
 * loaded through a configuration view model. A tab view holder tracks the level being shown and
 * drives the adapter through callbacks: when its list changes, the adapter's list is replaced and
 * scrolled to the top, and its select and unselect events are copied into the adapter's selection.
 * The adapter's interceptor works the other way, toggling leaves on the current tab or opening an
 * item's children. initData observes and requests the data, onShowing reloads it from the cached
 * result, and confirming hands only leaf selections to the outer view model.
 */
package com.solbeza.student.page.college.ui.entrance.popup.specialty

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeMajorThreeLevelBean
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment
import com.solbeza.student.page.college.ui.entrance.popup.CollegeWishFilterAdapter
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.LogUtil

/**
 *
 * 筛选弹框的专业 特化处理
 *
 */
class CollegeFilterSpecialtyFragment : BaseCollegeFilterPopupFragment() {
    //region 公用的viewModel

    private val configViewModel: SystemConfigurationViewModel by viewModels()

    //endregion

    private var mAdapter: CollegeWishFilterAdapter? = null

    /**
     * Assigned in initTabs during onContentViewCreate, so initData, onShowing and the click
     * handlers must only run after the content view is created.
     */
    private lateinit var mFirstTabViewHolder: CollegeSpecialtyFilterTabViewHolder

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(
            R.layout.popup_college_wish_filter_specialty,
            container,
            false
        )
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_reset)

        contentView.findViewById<ViewGroup>(R.id.ll_tab_parent).let {
            initTabs(it)
        }

        contentView.findViewById<RecyclerView>(R.id.rv_content).let {
            val adapter = CollegeWishFilterAdapter(CollegeWishFilterAdapter.VIEW_TYPE_MINOR)
            // leaf items toggle selection on the current tab; items with children open the next level
            adapter.onSelectInterceptor = { parent, select ->
                val subList = parent.hierarchySubList
                if (subList.isNullOrEmpty()) {
                    mFirstTabViewHolder
                        .currentSelectedTab
                        .let {
                            if (select) {
                                it.addSelected(parent)
                            } else {
                                it.removeSelected(parent)
                            }
                        }
                    false
                } else {
                    setCurrentList(mFirstTabViewHolder.currentSelectedTab, parent, subList)
                    true
                }
            }
            it.layoutManager = LinearLayoutManager(contentView.context)
            it.adapter = adapter
            mAdapter = adapter

        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取专业
        configViewModel.getObserver(CollegeMajorThreeLevelBean::class.java).observe(viewLifecycleOwner) {
            when (val consume = it.consume) {
                is HandleResult.Success -> {
                    consume.data?.let { data ->
                        val list = data.majorThirdList ?: emptyList()
                        mFirstTabViewHolder.initData(list)
                        // Reapplies the specialties last confirmed into the outer view model onto
                        // the freshly loaded list.
                        restore(mFirstTabViewHolder, viewModel.selectedSpecialtyData.value, list)
                    }
                }
                is HandleResult.Error -> {
                    // On a failed load the popup closes instead of showing an empty list.
                    dismiss()
                }
                else -> {}
            }
        }
        //请求
        configViewModel.getCollegeData(CollegeMajorThreeLevelBean::class.java)
    }

    override fun onShowing() {
        super.onShowing()
        // Reuses the result the observer already holds, without a new request; nothing happens if
        // there is no value yet or it is not a Success.
        configViewModel.getObserver(CollegeMajorThreeLevelBean::class.java).value?.peek?.let {
            if (it is HandleResult.Success) {
                it.data?.let { data ->
                    setData(data.majorThirdList ?: emptyList())
                }
            }
        }
    }

    override fun onNegativeClick(view: View) {
        // Reset clears the adapter selection and scrolls to the top first, then resets every tab.
        mAdapter?.clearAllSelectedAndScrollTop()
        mFirstTabViewHolder.resetAll()
    }

    override fun onPositiveClick(view: View) {
        // Keeps only entries with no sub-list, so selected parent nodes are not reported. For
        // example, a parent and two of its leaves selected give a count of 2. With no adapter, an
        // empty list is submitted.
        val selected = mAdapter?.selectList?.filter {
            it.getHierarchySubList().isNullOrEmpty()
        } ?: emptyList()
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "selected data, count=${selected.size}, content:$selected")
        }
        viewModel.setSpecialtyData(selected)
        dismiss()
    }

    private fun setData(data: List<IHierarchyDictData>) {
        // Selections are cleared before the list is replaced, and restore then reapplies the saved
        // ones; in the other order the restored state would be wiped.
        mAdapter?.clearAllSelectedAndScrollTop()
        mFirstTabViewHolder.setCurrentList(data)
        restore(mFirstTabViewHolder, viewModel.selectedSpecialtyData.value, data)
    }

    private fun initTabs(tabParent: ViewGroup) {
        mFirstTabViewHolder = CollegeSpecialtyFilterTabViewHolder(
            tabParent,
            object : CollegeSpecialtyFilterTabViewHolder.IOnCallback{
                override fun onItemListChanged(
                    data: List<IHierarchyDictData>,
                    view: CollegeSpecialtyFilterTabViewHolder
                ) {
                    mAdapter?.let {
                        it.setList(data)
                        // Each new level starts at its first item instead of keeping the scroll
                        // offset of the previous level.
                        it.recyclerViewOrNull?.scrollToPosition(0)
                    }
                }

                override fun onItemSelected(
                    data: IHierarchyDictData,
                    view: CollegeSpecialtyFilterTabViewHolder
                ) {
                    // Copies the tab holder's selection into the adapter, so it is included when
                    // onPositiveClick reads selectList.
                    mAdapter?.addSelectedItem(data)
                }

                override fun onItemListSelected(
                    data: List<IHierarchyDictData>,
                    view: CollegeSpecialtyFilterTabViewHolder
                ) {
                    mAdapter?.addSelectedItem(data)
                }

                override fun onItemUnselected(
                    data: IHierarchyDictData,
                    view: CollegeSpecialtyFilterTabViewHolder
                ) {
                    // Removes the item from the adapter's selection, so it drops out of the
                    // confirmed result.
                    mAdapter?.removeSelect(data)
                }

            })

    }
}
