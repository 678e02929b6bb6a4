/*
 * Sets up the plan list in two lazy steps. onLazyInitView wires the RecyclerView, the child-click
 * handler and the remark handler. onLazyInitData observes the header, creates the wish operation
 * and requests the first page. Page requests go through a helper built on first use from the view
 * model's plan list container. Each request form combines the entry parameter's fields with the
 * page number, page size and request index. Results come back through the container observer to
 * the same helper. PlanAdapter keeps one fill flag for all rows and exposes remark taps as a
 * callback, which the fragment turns into a popup anchored at the end of the specialty text.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.plan

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeEnrollmentPlanBinding
import com.solbeza.solbeza_android.databinding.ItemCollegeEnrollmentPlanBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.page.college.model.form.CollegeEnrolmentPlanListForm
import com.solbeza.student.page.college.ui.entrance.IVolunteerWishEditable
import com.solbeza.student.page.college.ui.entrance.content.CollegeVolunteerWishOperation
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoViewModel
import com.solbeza.student.page.college.ui.entrance.popup.CollegeVolunteerMajorRemarkPopup
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.binding
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import javax.inject.Inject

/**
 * 院校招生计划：院校信息头部与专业招生计划列表，专业可直接加入或移出志愿表
 */
class CollegeEnrollmentPlanFragment(private val parameter: CollegeEntranceWishParameter) : BaseLazyFragment() {

    /**
     * Set by the injection in onAttach. It serves both the shared view model and the wish
     * operation.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the wish info dialog, which is the root fragment.
    private val viewModel by viewModels<CollegeWishInfoViewModel>(ownerProducer = { getRootFragment() ?: requireActivity() }) { viewModelFactory }

    private lateinit var mBinding: FraCollegeEnrollmentPlanBinding
    private val adapter = PlanAdapter()
    /**
     * Null until onLazyInitData creates it, so a row tap before then does nothing.
     */
    private var mWishOperation: CollegeVolunteerWishOperation<PlanAdapter>? = null
    /**
     * Created on the first remark tap that has a comment, reused after that, and dismissed with
     * the view.
     */
    private var mRemarkPopup: CollegeVolunteerMajorRemarkPopup? = null

    /**
     * Built on first access and reads mBinding and viewLifecycleOwner, so it must not be touched
     * before the content view exists.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeEnrolmentPlanBean> by fragmentLazy {
        val container = viewModel.getPlanList()
        ListRequestHelper.Builder<CollegeEnrolmentPlanBean>(viewLifecycleOwner) { page ->
            container.request(
                CollegeEnrolmentPlanListForm(
                    parameter.ceId, parameter.applicationId, parameter.scoreTop, parameter.scoreBottom,
                    parameter.batch, parameter.year, page.pageNumber, page.pageSize, page.requestIndex
                )
            )
        }.apply {
            defaultInitialized(mBinding.rvContent, this@CollegeEnrollmentPlanFragment.adapter, mBinding.srlRefresh, LayoutResourceId(R.layout.skeleton_college_wish_entrance))
        }.build().apply {
            // Routes each result from the container back into this helper, together with the form
            // that produced it.
            container.setObserver(viewLifecycleOwner) { result, form -> result.handle(this, form) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must complete before viewModel is first read, because the view model factory comes from
        // this injection.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult =
        CreateViewResult.BindingResult<FraCollegeEnrollmentPlanBinding>(R.layout.fra_college_enrollment_plan, inflater, container)
            .also { mBinding = it.binding }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mBinding.parameter = parameter
        mBinding.rvContent.layoutManager = LinearLayoutManager(view.context)
        mBinding.rvContent.adapter = adapter
        // PlanAdapter registers only tv_action_pack as a child click id, so this handler serves
        // that button alone.
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItemOrNull(position)
            // Drops taps whose position has no item, and taps that isSingleClick rejects within
            // its 1000 ms window.
            if (item == null || !v.isSingleClick(false, 1000L)) return@setOnItemChildClickListener
            // A row with a detailId and sortNum is already in the wish list, so the tap removes it.
            if (!item.detailId.isNullOrEmpty() && item.sortNum != null) {
                mWishOperation?.remove(item, parentFragmentManager)
            } else {
                mWishOperation?.add(item)
            }
        }
        // Only rows with a non-empty comment open the popup. It is anchored to the tapped view, at
        // the rect that endBounds computes.
        adapter.onRemarkClick = { item, v ->
            val message = item.comment
            if (!message.isNullOrEmpty()) {
                (mRemarkPopup ?: CollegeVolunteerMajorRemarkPopup(v.context).also { mRemarkPopup = it })
                    .show(message, v, (v as TextView).endBounds())
            }
        }
    }

    override fun onLazyInitData() {
        // Rebinds the header for as long as the view lifecycle lasts.
        viewModel.getPlanHeader().observe(viewLifecycleOwner) { mBinding.data = it }
        mWishOperation = CollegeVolunteerWishOperation(
            requireActivity(),
            viewModelFactory,
            CollegeEntranceVolunteerType.ALL,
            viewLifecycleOwner,
            adapter,
            pageRequestHelper
        )
        pageRequestHelper.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the popup so it does not outlive the view it was anchored to.
        mRemarkPopup?.dismiss()
    }

    /**
     * Bounds of the remark icon at the end of the text, in the view's own coordinates.
     */
    private fun TextView.endBounds(): Rect {
        // Before layout there is no text layout, so the whole view is used as the bounds.
        val l = layout ?: return Rect(0, 0, width, height)
        // Offset of the last character, clamped to 0 for empty text. For example, text of length
        // 12 gives offset 11.
        val end = (text.length - 1).coerceAtLeast(0)
        val line = l.getLineForOffset(end)
        // Left is the last character's horizontal position and right is the end of its line. Top
        // and bottom span that line. Total padding shifts layout coordinates into view
        // coordinates: with 16 px left padding and the character at 200, left becomes 216.
        return Rect(
            l.getPrimaryHorizontal(end).toInt() + totalPaddingLeft,
            l.getLineTop(line) + totalPaddingTop,
            l.getLineRight(line).toInt() + totalPaddingLeft,
            l.getLineBottom(line) + totalPaddingTop
        )
    }

    private class PlanAdapter :
        BaseQuickAdapter<CollegeEnrolmentPlanBean, BaseViewHolder>(R.layout.item_college_enrollment_plan),
        IVolunteerWishEditable {

        // Shared by every row, so toggling it shows or hides all fill actions without rebinding.
        private val enableFill = ObservableBoolean(false)
        /**
         * Assigned by the fragment and read at click time, so setting it after rows are bound
         * still takes effect.
         */
        var onRemarkClick: ((CollegeEnrolmentPlanBean, View) -> Unit)? = null

        init {
            // The only child id that reaches the item child click listener.
            addChildClickViewIds(R.id.tv_action_pack)
        }

        override fun isEditable(): Boolean = enableFill.get()

        override fun setEditable(editable: Boolean) = enableFill.set(editable)

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Runs once per holder, so the shared flag and the movement method are set here rather
            // than on every bind.
            viewHolder.binding<ItemCollegeEnrollmentPlanBinding> {
                this.enableFill = this@PlanAdapter.enableFill
                // The remark icon is a clickable span inside the specialty text.
                tvSpecialty.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        override fun convert(holder: BaseViewHolder, item: CollegeEnrolmentPlanBean) {
            holder.binding<ItemCollegeEnrollmentPlanBinding> {
                data = item
                sortNum = item.sortNum
                // Drops rows that have no year and shows a dash for a missing score or rank. A
                // null history list leaves the text null rather than empty.
                historyRecord = item.historyList?.filter { !it.year.isNullOrEmpty() }?.joinToString("\n") {
                    "${it.year} " + root.context.getString(R.string.college_practice_minimum_score_rank_format, it.score ?: "-", it.rankNum ?: "-")
                }
                // A new listener on each bind captures this row's item directly.
                tipClickListener = View.OnClickListener { v -> onRemarkClick?.invoke(item, v) }
            }
        }

        // Partial updates (wish added or removed) rebind the whole row.
        override fun convert(holder: BaseViewHolder, item: CollegeEnrolmentPlanBean, payloads: List<Any>) =
            convert(holder, item)
    }
}
