/*
 * Shows a two-level location filter in a popup: a province list on the left drives a city list on
 * the right. The province adapter is linked to the city adapter as its child. initData fills the
 * province list from the configuration view model. onShowing restores the cities chosen earlier
 * from the shared viewModel. Confirm writes the city selection, plus whether the province list is
 * on its select-all entry, back to viewModel. Both adapters are nullable fields created in
 * onContentViewCreate, so every later use goes through safe calls and does nothing while they are
 * still null.
 */
package com.solbeza.student.page.college.ui.academy.popup

import com.solbeza.student.model.onError
import com.solbeza.student.model.onSuccess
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
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeAllProvinceCitySimpleBean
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

class CollegeAcademyLocationPopupFragment : BaseCollegeAcademyPopupFragment() {
    /**
     * Scoped with the ownerProducer and factoryProducer supplied by the base class, not by this
     * fragment's own defaults.
     */
    private val configViewModel by viewModels<SystemConfigurationViewModel>(ownerProducer, factoryProducer)
    /**
     * Province adapter. It stays null until onContentViewCreate builds it.
     */
    private var mFirstAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null
    /**
     * City adapter. Its selectList is the only selection that onPositiveClick sends out.
     */
    private var mSecondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(
            R.layout.popup_college_academy_location_list,
            container,
            false
        )
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        // The first text belongs to the positive action (onPositiveClick) and the second to the
        // negative one (onNegativeClick).
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)
        contentView.findViewById<RecyclerView>(R.id.rv_first).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_15),
                    DimenResourceId(R.dimen.my_dp_6)
                )
            )
            // province list items use the major style
            object : CollegeVolunteerFilterViewHolder<IHierarchyDictData>(
                StringResourceId(R.string.common_selected_all)
            ) {
                // Province rows are centred, padded 14dp on every side, sized in pixels from the
                // 13sp dimension, and show the major check icon at the end.
                override fun CheckedTextView.initAttribute() {
                    gravity = Gravity.CENTER_HORIZONTAL
                    val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
                    setPadding(padding, padding, padding, padding)
                    setBackgroundResource(R.drawable.bg_college_select_wish_filter_major)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                    )
                    setTextColor(
                        ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context)
                    )
                    setCompoundDrawablesWithBounds(
                        end = DrawableResourceId(R.drawable.ic_select_college_wish_filter_major).drawable(context)
                    )
                }
            }.run {
                // The province adapter is given FLAG_ADD_MASTER and FLAG_CHECKED_FORM_CHILD, while
                // the city adapter below only gets FLAG_ADD_MASTER.
                mFirstAdapter = CollegeWishFilterAdapter(
                    this,
                    CollegeWishFilterAdapter.FLAG_ADD_MASTER,
                    CollegeWishFilterAdapter.FLAG_CHECKED_FORM_CHILD
                )
                // Kept in a field as well as set on the view, so that initData, the child link and
                // onPositiveClick can reach it.
                adapter = mFirstAdapter
            }
        }
        contentView.findViewById<RecyclerView>(R.id.rv_second).run {
            layoutManager = LinearLayoutManager(contentView.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_14)
                )
            )
            // city list items use the minor style
            mSecondAdapter = CollegeWishFilterAdapter(
                object : CollegeVolunteerFilterViewHolder<IHierarchyDictData>(
                    StringResourceId(R.string.common_all_cities)
                ) {
                    // City rows match the province rows except for the pressed-grey background and
                    // the minor check icon.
                    override fun CheckedTextView.initAttribute() {
                        gravity = Gravity.CENTER_HORIZONTAL
                        val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
                        setPadding(padding, padding, padding, padding)
                        setBackgroundResource(R.drawable.bg_press_transparent_grey)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                        )
                        setTextColor(
                            ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context)
                        )
                        setCompoundDrawablesWithBounds(
                            end = DrawableResourceId(R.drawable.ic_select_college_wish_filter_minor).drawable(context)
                        )
                    }
                }
                , CollegeWishFilterAdapter.FLAG_ADD_MASTER
            )
            adapter = mSecondAdapter
        }
        // Runs only after both adapters are built. The province adapter reaches the city list
        // through this child reference.
        mFirstAdapter?.child = mSecondAdapter

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is bound to viewLifecycleOwner, so updates stop once the popup's view is
        // destroyed. A success with a null bean passes null to setList.
        configViewModel.getCollegeObserver(CollegeAllProvinceCitySimpleBean::class.java)
            .observe(viewLifecycleOwner) { result ->
                result.onSuccess { bean ->
                    mFirstAdapter?.setList(bean?.provinceCity)
                }
                result.onError {
                    // A failed load closes the popup instead of showing an empty province list.
                    dismiss()
                }
            }
    }

    override fun onShowing() {
        super.onShowing()
        // Runs on every show, so choices that were never confirmed are replaced by the last
        // confirmed ones. If nothing has been stored yet, null is passed.
        mSecondAdapter?.setSelectedList(viewModel.selectedLocationData.value?.data)
    }

    override fun onNegativeClick(view: View) {
        // Closes without writing to viewModel, so the next onShowing restores the earlier
        // confirmed cities.
        dismiss()
    }

    /**
     * The select-all flag is true only when the province adapter exists and reports select-all; a
     * null adapter counts as false. If the city adapter is null, nothing is sent, but the popup
     * still closes.
     */
    override fun onPositiveClick(view: View) {
        mSecondAdapter?.let { secondAdapter ->
            ListFilterSelectedData(
                secondAdapter.selectList,
                mFirstAdapter?.isCurrentSelectAll() == true
            )
        }?.run {
            viewModel.setLocationData(this)
        }
        dismiss()
    }
}
