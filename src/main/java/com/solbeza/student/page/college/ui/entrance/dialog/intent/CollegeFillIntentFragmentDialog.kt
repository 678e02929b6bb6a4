/*
 * Lets the user choose how the wish list is split across sprint, safe and guarantee counts, either
 * from a preset tile or by typing custom numbers. The selected tile's view id lives in
 * checkedTypeId, which the layout observes. changeCheckedId stores that id and refills the three
 * edit fields, through changeCount, with the preset for the tile. initData restores a split
 * already held in the view model, and onPositiveClick reads the fields back, checks that they add
 * up to VOLUNTEER_WISH_LIST_MAX_COUNT, and then hands the result to the view model.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceFillIntentBinding
import com.solbeza.student.page.college.model.data.CollegeEntranceFillIntentData
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel
import com.solbeza.student.page.college.util.VOLUNTEER_WISH_LIST_MAX_COUNT
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.limitInputIntTextRange
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.showToast

/**
 * describe:填写满意意向dialog
 * 意向范围 [0,96]
 * 约定最多可填写意向数量,等于意向数量范围最大值[96]
 */
class CollegeFillIntentFragmentDialog : BaseCollegeFillFragmentDialog() {

    private lateinit var mBinding: FraCollegeEntranceFillIntentBinding
    /**
     * Holds the view id of the selected type tile, not a type value. getSelectedIntentType turns
     * it back into a CollegeEntranceVolunteerType.
     */
    private val checkedTypeId = ObservableInt()
    val guideViewModel: CollegeGuideViewModel by viewModels(ownerProducer, factoryProducer)

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        val binding = LayoutResourceId(R.layout.fra_college_entrance_fill_intent)
            .bindingInflater<FraCollegeEntranceFillIntentBinding>(container)
        mBinding = binding
        binding.checkedId = checkedTypeId
        return binding.root
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setTitle(R.string.college_preference_select_fill_intent)
        autoHideIme = true
        mBinding.apply {
            // Each count field is limited to whole numbers from 0 to
            // VOLUNTEER_WISH_LIST_MAX_COUNT.
            etSprint.limitInputIntTextRange(0, VOLUNTEER_WISH_LIST_MAX_COUNT)
            etSafe.limitInputIntTextRange(0, VOLUNTEER_WISH_LIST_MAX_COUNT)
            etGuarantee.limitInputIntTextRange(0, VOLUNTEER_WISH_LIST_MAX_COUNT)
        }

        // All four tiles share one listener, and the clicked view's id picks the tile.
        val clickListener = ViewSingleClickListener { changeCheckedId(it.id) }
        val views = arrayOf(
            mBinding.tvTypeSafe,
            mBinding.tvTypeSprint,
            mBinding.tvTypeGuarantee,
            mBinding.tvTypeCustom
        )
        views.forEach { it.setOnClickListener(clickListener) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The province name and the required total are refreshed on every province change, only
        // while the view is alive.
        guideViewModel.selectedProvince.observe(viewLifecycleOwner, Observer {
            mBinding.provinceName = it.provinceName
            mBinding.maxVolunteerCount = VOLUNTEER_WISH_LIST_MAX_COUNT
        })
        // If a split was saved before, it is restored; otherwise the default tile, tv_type_safe,
        // is selected.
        val viewModelIntent = viewModel.selectedFillIntentData.value
        if (viewModelIntent == null) {
            changeCheckedId(defaultCheckedId)
        } else {
            val type = viewModelIntent.type
            changeCheckedId(getToCheckedId(type))
            // Order matters here: selecting the custom tile first clears the fields, and then the
            // saved numbers are written over them.
            if (type == CollegeEntranceVolunteerType.ALL) {
                changeCount(
                    sprint = viewModelIntent.sprint,
                    safe = viewModelIntent.safe,
                    guarantee = viewModelIntent.guarantee
                )
            } else {
                changeCount(type)
            }
        }
    }

    override fun onNegativeClick(view: View) {
        // The negative button does not clear the choice; it selects the tv_type_safe tile again,
        // which refills the RELIABLE preset.
        changeCheckedId(R.id.tv_type_safe)
    }

    override fun onPositiveClick(view: View) {
        val type = getSelectedIntentType()
        // For preset types the fields are rewritten with the preset before they are read, so any
        // edits the user typed are dropped.
        if (type != CollegeEntranceVolunteerType.ALL) {
            changeCount(type)
        }
        // An empty or non-numeric field counts as 0.
        val sprint = mBinding.etSprint.text.toString().toIntOrNull() ?: 0
        val safe = mBinding.etSafe.text.toString().toIntOrNull() ?: 0
        val guarantee = mBinding.etGuarantee.text.toString().toIntOrNull() ?: 0
        val sum = sprint + safe + guarantee
        // If the sum is wrong, a toast is shown and the dialog stays open. Nothing is stored in
        // that case.
        if (sum != VOLUNTEER_WISH_LIST_MAX_COUNT) {
            val tip = getString(R.string.college_preference_select_fill_intent_tip_format, VOLUNTEER_WISH_LIST_MAX_COUNT)
            showToast(tip)
            return
        }
        viewModel.setFillIntentData(CollegeEntranceFillIntentData(type, sprint, safe, guarantee))
        dismissAllowingStateLoss()
    }

    /**
     * Each preset sums to 96: 18+58+20, 28+48+20 and 9+58+29. Any other type, such as ALL, passes
     * -1 values, which clear all three fields.
     */
    private fun changeCount(type: CollegeEntranceVolunteerType) {
        when (type) {
            CollegeEntranceVolunteerType.RELIABLE -> changeCount(18, 58, 20)
            CollegeEntranceVolunteerType.SPRINT -> changeCount(28, 48, 20)
            CollegeEntranceVolunteerType.SAFETY -> changeCount(9, 58, 29)
            else -> changeCount(-1, -1, -1)
        }
    }

    /**
     * A negative value is written as empty text, not as a number.
     */
    private fun changeCount(sprint: Int, safe: Int, guarantee: Int) {
        mBinding.etSprint.setText(if (sprint >= 0) sprint.toString() else "")
        mBinding.etSafe.setText(if (safe >= 0) safe.toString() else "")
        mBinding.etGuarantee.setText(if (guarantee >= 0) guarantee.toString() else "")
    }

    /**
     * Tiles and types are not paired by name: SAFETY maps to tv_type_guarantee and RELIABLE maps
     * to tv_type_safe. This must stay the inverse of getSelectedIntentType.
     */
    private fun getToCheckedId(type: CollegeEntranceVolunteerType): Int {
        return when (type) {
            CollegeEntranceVolunteerType.SAFETY -> R.id.tv_type_guarantee
            CollegeEntranceVolunteerType.RELIABLE -> R.id.tv_type_safe
            CollegeEntranceVolunteerType.SPRINT -> R.id.tv_type_sprint
            else -> R.id.tv_type_custom
        }
    }

    /**
     * The id is stored before it is checked, so an unknown id is still kept. In debug builds it
     * throws; in other builds it leaves the fields as they are.
     */
    private fun changeCheckedId(checkedId: Int) {
        if (checkedTypeId.get() != checkedId) {
            checkedTypeId.set(checkedId)
        }
        when (checkedId) {
            R.id.tv_type_custom -> changeCount(CollegeEntranceVolunteerType.ALL)
            R.id.tv_type_guarantee -> changeCount(CollegeEntranceVolunteerType.SAFETY)
            R.id.tv_type_safe -> changeCount(CollegeEntranceVolunteerType.RELIABLE)
            R.id.tv_type_sprint -> changeCount(CollegeEntranceVolunteerType.SPRINT)
            else -> {
                if (LogUtil.IS_IN_DEBUG) {
                    throw IllegalArgumentException("not found checked id:${checkedId}")
                }
            }
        }
    }

    private fun getSelectedIntentType(): CollegeEntranceVolunteerType {
        // An unknown stored id falls back to ALL outside debug builds.
        return when (checkedTypeId.get()) {
            R.id.tv_type_custom -> CollegeEntranceVolunteerType.ALL
            R.id.tv_type_guarantee -> CollegeEntranceVolunteerType.SAFETY
            R.id.tv_type_safe -> CollegeEntranceVolunteerType.RELIABLE
            R.id.tv_type_sprint -> CollegeEntranceVolunteerType.SPRINT
            else -> {
                // 不处理,但异常
                if (LogUtil.IS_IN_DEBUG) {
                    throw IllegalStateException("not found type")
                }
                CollegeEntranceVolunteerType.ALL
            }
        }
    }

    private val defaultCheckedId get() = R.id.tv_type_safe

}
