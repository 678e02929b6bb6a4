/*
 * Shows one list of education levels inside the base filter popup and writes the confirmed level
 * back to the shared UniversityMajorViewModel. onContentViewCreate builds the RecyclerView and its
 * adapter, initData feeds levelList into that adapter, and onShowing marks the stored
 * selectedLevel each time the popup appears. Confirm commits the first selected item and closes,
 * while cancel closes without writing anything.
 */
package com.solbeza.student.page.college.ui.major.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment
import com.solbeza.student.page.college.ui.major.UniversityMajorViewModel
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.setPadding

/**
 * 院校相关的筛选弹窗
 *
 */
class CollegeFilterLevelFragment : BaseCollegeFilterPopupFragment() {

    /**
     * Built from the base class's ownerProducer and factoryProducer, so the level list and the
     * selection live in whatever owner those supply rather than in this fragment.
     */
    private val operateViewModel by viewModels<UniversityMajorViewModel>(ownerProducer, factoryProducer)
    private var mAdapter: CollegeWishFilterAdapter<CollegeEducationLevelBean>? = null

    override fun onCreateContentView(
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = RecyclerView(container.context)

    /**
     * 初始化内容视图
     */
    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)
        (contentView as RecyclerView).run {
            layoutManager = LinearLayoutManager(context)
            setPadding(
                DimenResourceId(R.dimen.my_dp_16),
                DimenResourceId(R.dimen.my_dp_10),
                DimenResourceId(R.dimen.my_dp_12),
                DimenResourceId(0)
            )

            mAdapter = CollegeWishFilterAdapter(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_IRREVOCABLE, CollegeWishFilterAdapter.FLAG_SINGLE_OPTION
            )
            adapter = mAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; mAdapter is
        // null-checked because it is only assigned once the content view exists.
        operateViewModel.levelList.observe(viewLifecycleOwner) {
            mAdapter?.setList(it)
        }
    }

    override fun onShowing() {
        super.onShowing()
        // Reapplies the stored level on every showing, so a choice made earlier but never
        // confirmed is replaced by the committed one.
        mAdapter?.setSelected(operateViewModel.selectedLevel.value)
    }

    override fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        // With nothing selected, the elvis branch returns early, so the popup stays open and
        // selectedLevel is left unchanged.
        mAdapter?.selectList?.firstOrNull()?.let {
            operateViewModel.setSelectedLevel(it)
        } ?: return
        dismiss()
    }
}
