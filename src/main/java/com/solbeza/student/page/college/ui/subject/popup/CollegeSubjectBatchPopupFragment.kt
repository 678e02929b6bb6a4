/*
 * Shows a single-choice list of education-level batches inside the subject filter popup and stores
 * the confirmed choice in the shared viewModel. The list data comes from a configuration view
 * model observed in initData. Each time the popup shows, the adapter's check marks are reset to
 * the stored batch. Confirm compares the checked item's key with the stored key and writes only on
 * a change. Cancel just dismisses, and any taps the user did not confirm are undone at the next
 * showing.
 */
package com.solbeza.student.page.college.ui.subject.popup

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectBatchBean
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.setPadding
import com.solbeza.student.ui.util.setCompoundDrawablesWithBounds
import com.solbeza.student.ui.vm.SystemConfigurationViewModel

class CollegeSubjectBatchPopupFragment : BaseCollegeSubjectPopupFragment() {
    /**
     * Scoped through ownerProducer and factoryProducer, so this returns the instance held by that
     * owner rather than one private to this fragment.
     */
    private val guideViewModel by viewModels<SystemConfigurationViewModel>(ownerProducer, factoryProducer)

    /**
     * Null until onContentViewCreate runs. Every use is null-safe, so calls made before then do
     * nothing.
     */
    private var mAdapter: CollegeWishFilterAdapter<CollegeEducationLevelBean>? = null

    override fun onCreateContentView(
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // The content is a bare RecyclerView, and onContentViewCreate casts it back, so these two
        // overrides must stay in step.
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
                DimenResourceId(0)
            )

            // The single-option flag pairs with onPositiveClick, which reads only the first
            // selected item.
            mAdapter = CollegeWishFilterAdapter(
                object : CollegeVolunteerFilterViewHolder<CollegeEducationLevelBean>(
                    StringResourceId(R.string.common_all_cities)
                ) {
                    // Styles each option row with centered text, 14dp padding on all sides and a
                    // pressed-state background. Text is 13sp, passed in pixels, with a color state
                    // list for state-dependent color and a tinted end drawable.
                    override fun CheckedTextView.initAttribute() {
                        val context = context
                        gravity = Gravity.CENTER_HORIZONTAL
                        val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
                        setPadding(padding, padding, padding, padding)
                        setBackgroundResource(R.drawable.bg_press_transparent_grey)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                        )
                        setTextColor(
                            ColorResourceId(R.color.color_college_subject_pupup_text).colorStateList(context)
                        )
                        setCompoundDrawablesWithBounds(
                            end = DrawableResourceId(R.drawable.ic_select_college_wish_filter_minor)
                                .drawable(context).apply {
                                    setTint(
                                        ColorResourceId(R.color.color_college_subject_action_positive).color
                                    )
                                }
                        )
                    }
                },
                CollegeWishFilterAdapter.FLAG_SINGLE_OPTION
            )
            adapter = mAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        guideViewModel.getCollegeSubjectObserver(CollegeSubjectBatchBean::class.java)
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is HandleResult.Success -> {
                        // Success fills the list from majroLevel, Error empties it, and any other
                        // result leaves the current list untouched.
                        mAdapter?.setList(result.data?.majroLevel)
                    }
                    is HandleResult.Error -> {
                        mAdapter?.setList(null)
                    }
                    else -> {}
                }
            }
    }

    override fun onShowing() {
        super.onShowing()
        // Restores the check marks from the stored batch, so a selection that was made and then
        // cancelled does not carry into the next opening.
        mAdapter?.setSelected(
            viewModel.selectedBatchData.value)
    }

    override fun onPositiveClick(view: View) {
        // The checked batch, or null when nothing is checked or the adapter is not yet created.
        val result = mAdapter?.selectList?.firstOrNull()
        val selected = viewModel.selectedBatchData.value?.key
        // Example: with a stored key and the user unchecking it, result is null while selected is
        // not empty, so the stored batch is replaced by an empty CollegeEducationLevelBean.
        if (result == null) {
            if (selected.isNullOrEmpty()) {
                // 首次选择，未改变状态
                // 重复选择默认项，未改变状态
            } else {
                // 取消了默认项
                viewModel.setBatchData(CollegeEducationLevelBean())
            }
        } else {
            // Keys are compared rather than objects, so confirming the batch that is already
            // stored does not call setBatchData again.
            if (selected != result.key) {
                // 改变已选择状态
                viewModel.setBatchData(result)
            } else {
                // 重复选择已选项，未改变状态
            }
        }
        // Reached on every branch, after any view model update.
        dismiss()
    }

    override fun onNegativeClick(view: View) {
        // The stored batch is left as it was, and onShowing resets the adapter's check marks at
        // the next showing.
        dismiss()
    }
}
