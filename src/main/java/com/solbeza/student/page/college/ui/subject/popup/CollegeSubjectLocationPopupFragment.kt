/*
 * Shows a single-choice province list for the location filter inside the
 * BaseCollegeSubjectPopupFragment shell. Province data is observed from
 * SystemConfigurationViewModel, a nationwide entry is put in front of it, and the result fills
 * CollegeWishFilterAdapter. Its rows are CheckedTextViews styled by an anonymous view holder. A
 * load error closes the popup. On each show the adapter selection is restored from
 * viewModel.selectedLocationData. Only the confirm action writes the selection back; cancel just
 * dismisses.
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
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeAllProvinceCitySimpleBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.setCompoundDrawablesWithBounds
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration

/**
 * 竖直地点列表
 */
class CollegeSubjectLocationPopupFragment : BaseCollegeSubjectPopupFragment() {

    //view
    private var mAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    /**
     * The owner and the factory come from the producers of the base class, so the store that holds
     * this view model is decided there.
     */
    private val configViewModel by viewModels<SystemConfigurationViewModel>(ownerProducer, factoryProducer)

    /**
     * Only the layout manager and the divider are set here. The adapter is attached later in
     * onContentViewCreate, which casts this view back to RecyclerView.
     */
    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return RecyclerView(container.context).apply {
            layoutManager = LinearLayoutManager(context)
            // 添加分割线
            val decoration = RecyclerDividerSpaceDecoration(
                DimenResourceId(R.dimen.my_dp_14)
            )
            addItemDecoration(decoration)
        }
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)

        // Rows use an anonymous subclass of CollegeVolunteerFilterViewHolder that only overrides
        // initAttribute. The adapter is built with FLAG_SINGLE_OPTION.
        mAdapter = CollegeWishFilterAdapter<IHierarchyDictData>(
            object :
                CollegeVolunteerFilterViewHolder<IHierarchyDictData>(
                    StringResourceId(R.string.common_selected_all)
                ) {
                // The text colour uses a colour state list so it can change with the row's state.
                // The end drawable gets one fixed tint.
                override fun CheckedTextView.initAttribute() {
                    val context = this.context
                    gravity = Gravity.CENTER_HORIZONTAL

                    val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
                    setPadding(padding, padding, padding, padding)
                    setBackgroundResource(R.drawable.bg_press_transparent_grey)

                    // The size is read in pixels from the dimension resource and passed with
                    // COMPLEX_UNIT_PX, so it is not scaled as sp a second time.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                    )
                    setTextColor(
                        ColorResourceId(R.color.color_college_subject_action_positive_text).colorStateList(context)
                    )

                    val drawable = DrawableResourceId(R.drawable.ic_select_college_wish_filter_minor).drawable(context)
                    drawable.setTint(
                        ColorResourceId(R.color.color_college_subject_action_positive).color
                    )
                    setCompoundDrawablesWithBounds(end = drawable)
                }
            },
            CollegeWishFilterAdapter.FLAG_SINGLE_OPTION
        ).also {
            (contentView as RecyclerView).adapter = it
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        configViewModel.getCollegeSubjectObserver(CollegeAllProvinceCitySimpleBean::class.java)
            .observe(viewLifecycleOwner) { info ->
                when (info) {
                    is HandleResult.Success -> {
                        // A Success without data returns before setList, so the list already shown
                        // is kept.
                        if (info.data == null) {
                            return@observe
                        }
                        // A null or empty provinceCity becomes setList(null), so a nationwide row
                        // never appears on its own. Otherwise a new list sized size + 1 holds the
                        // nationwide entry at index 0 followed by every province; for example, 31
                        // provinces give 32 rows.
                        mAdapter?.setList(info.data.provinceCity?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            ArrayList<CollegeProvinceBean>(it.size + 1).apply {
                                // The nationwide entry is a fresh CollegeProvinceBean with only
                                // provinceName set, taken from common_nationwide.
                                val nationwide = CollegeProvinceBean().apply {
                                    provinceName = StringResourceId(R.string.common_nationwide).string
                                }
                                add(nationwide)
                                addAll(it)
                            }
                        })
                    }
                    is HandleResult.Error -> dismiss()
                    else -> {}
                }
            }
    }

    override fun onShowing() {
        super.onShowing()
        mAdapter?.apply {
            // This passes the data of the stored ListFilterSelectedData, or null when nothing is
            // stored, so reopening the popup shows the stored choice.
            setSelectedList(viewModel.selectedLocationData.value?.data)
        }
    }

    /**
     * Cancel leaves viewModel.selectedLocationData untouched, and the next onShowing resets the
     * adapter from it.
     */
    override fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        mAdapter?.let {
            // The adapter's selectList is wrapped with false as the second argument. If the
            // adapter was never created, nothing is written, but the popup still closes.
            viewModel.setLocationData(ListFilterSelectedData(it.selectList, false))
        }
        dismiss()
    }
}
