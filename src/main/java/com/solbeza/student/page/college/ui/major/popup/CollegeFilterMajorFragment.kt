/*
 * Shows a two-list major filter in one inflated layout: a first list fed with categoryMajor and a
 * second list whose selection is the chosen majors, with the committed result kept in the shared
 * UniversityMajorViewModel. onContentViewCreate builds both adapters and sets the second as the
 * first's child. initData then loads the categories and restores selectedMajorList into the second
 * adapter, and onShowing reapplies that selection each time. Confirm writes the second adapter's
 * selection back and closes; the reset action only clears the first adapter's selection and leaves
 * the popup open.
 */
package com.solbeza.student.page.college.ui.major.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.major.CollegeUndergradMajorBean
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment
import com.solbeza.student.page.college.ui.major.UniversityMajorViewModel
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.debugRequire

/**
 * 院校相关的筛选弹窗
 *
 */
class CollegeFilterMajorFragment : BaseCollegeFilterPopupFragment() {

    private val operateViewModel by viewModels<UniversityMajorViewModel>(ownerProducer, factoryProducer)

    private var mFirstAdapter: CollegeWishFilterAdapter<CollegeUndergradMajorBean>? = null
    private var mSecondAdapter: CollegeWishFilterAdapter<CollegeUndergradMajorBean>? = null

    override fun onCreateContentView(
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(
        R.layout.popup_college_filter_two_list, container,
        false
    )

    /**
     * 初始化内容视图
     */
    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_reset)
        contentView.findViewById<RecyclerView>(R.id.rv_first).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_7),
                    DimenResourceId(R.dimen.my_dp_6)
                )
            )
            mFirstAdapter = CollegeWishFilterAdapter(
                CollegeVolunteerFilterViewHolder.MajorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_SINGLE_OPTION, CollegeWishFilterAdapter.FLAG_IRREVOCABLE
            )
            adapter = mFirstAdapter
        }

        contentView.findViewById<RecyclerView>(R.id.rv_second).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(DimenResourceId(R.dimen.my_dp_14))
            )
            mSecondAdapter = CollegeWishFilterAdapter(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_SINGLE_OPTION, CollegeWishFilterAdapter.FLAG_IRREVOCABLE
            )
            adapter = mSecondAdapter
        }

        // Runs only after both adapters are created, making mSecondAdapter the first adapter's
        // child so the two lists are tied together.
        mSecondAdapter?.let { mFirstAdapter?.child = it }
    }

    override fun initData(savedInstanceState: Bundle?) {
        operateViewModel.categoryMajor.observe(viewLifecycleOwner) {
            // This call resolves to the private overload that takes the list, not back to this
            // override.
            initData(it)
        }
    }

    private fun initData(listData: List<CollegeUndergradMajorBean>) {
        val selectedList =
            operateViewModel.selectedMajorList.value
        // Elvis binds tighter than <=, so this reads (size ?: 1) <= 1: a null list passes, and
        // more than one selected major fails the debug check.
        debugRequire(selectedList?.size ?: 1 <= 1)
        mSecondAdapter?.setSelectedList(selectedList)

        // locate the category that holds the last selected major
        val defaultPosition = selectedList?.lastOrNull()?.hierarchyParentId.let { parentId ->
            when {
                // Example: with no selection this gives 0 and the first category is chosen; a
                // parentId that matches no category gives -1, getOrNull returns null, and no
                // category is passed as selected.
                parentId == null || listData.isEmpty() -> 0
                else -> listData.indexOfFirst { it.hierarchyId == parentId }
            }
        }
        // default the first.
        mFirstAdapter?.setList(listData, listData.getOrNull(defaultPosition))
    }

    override fun onShowing() {
        super.onShowing()
        // Re-syncs from the view model on each showing, so changes left unconfirmed during the
        // previous showing are discarded.
        mSecondAdapter?.setSelectedList(
            operateViewModel.selectedMajorList.value
        )
    }

    override fun onNegativeClick(view: View) {
        mFirstAdapter?.cleanAllSelected()
    }

    override fun onPositiveClick(view: View) {
        // Commits the second adapter's selection even when it is empty, and passes an empty list
        // when the adapter is null.
        operateViewModel.setSelectedMajor(
            mSecondAdapter?.selectList ?: emptyList()
        )
        dismiss()
    }
}
