/*
 * Lets the user pick one admission batch from a popup list. The options come from
 * guideViewModel.batchList, while the committed choice lives in the shared viewModel's
 * selectedBatchData. onShowing copies that choice into the adapter, and confirming writes the
 * adapter's pick back. The adapter exists only after onContentViewCreate, so later steps treat it
 * as possibly null.
 */
package com.solbeza.student.page.college.ui.academy.popup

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
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.setPadding

/**
 * @description: 高校列表批次弹窗
 */
class CollegeAcademyBatchPopupFragment : BaseCollegeAcademyPopupFragment() {
    /**
     * Built with the base popup's owner and factory producers, so it is scoped to the owner that
     * ownerProducer supplies rather than to this fragment.
     */
    private val guideViewModel by viewModels<CollegeVolunteerInfoViewModel>(ownerProducer, factoryProducer)

    private var adapter: CollegeWishFilterAdapter<CollegeEducationLevelBean>? = null

    /**
     * Overrides the base 2:3 ratio with a wider 5:4 shape.
     */
    override fun getPopupDimensionRatio(): String
        = "5:4"

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return RecyclerView(container.context)
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)

        (contentView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)

            setPadding(
                DimenResourceId(R.dimen.my_dp_16),
                DimenResourceId(R.dimen.my_dp_10),
                DimenResourceId(R.dimen.my_dp_12),
                DimenResourceId(0),
            )

            adapter = CollegeWishFilterAdapter<CollegeEducationLevelBean>(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(), CollegeWishFilterAdapter.FLAG_SINGLE_OPTION, CollegeWishFilterAdapter.FLAG_IRREVOCABLE
            ).also { this@CollegeAcademyBatchPopupFragment.adapter = it }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        guideViewModel.batchList.observe(viewLifecycleOwner) {
            adapter?.setList(it)
        }
    }

    override fun onShowing() {
        super.onShowing()

        val list = adapter ?: return
        // Resetting from the view model on every show discards any pick left unconfirmed when the
        // popup was last cancelled.
        list.setSelected(viewModel.selectedBatchData.value)
    }

    override fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        // With nothing selected, confirming just closes the popup and keeps the previous batch.
        val selectedItem = adapter?.selectList?.firstOrNull() ?: let {
            dismiss()
            return
        }

        val filterData = viewModel.selectedBatchData.value
        // setBatchData is called only when the key changed; re-confirming the same batch leaves
        // the view model untouched.
        if (filterData?.key != selectedItem.key)
            viewModel.setBatchData(selectedItem)
        dismiss()
    }
}
