/*
 * Shows a search popup with two text fields, one for the academy name and one for the major name.
 * On showing, the fields are refilled from the stored search info, or cleared when none exists.
 * Search stores the typed names only when the volunteer info statistics report that VIP is
 * available and valid for the current year. Otherwise it shows a picture notice or opens the VIP
 * equity exchange page. The popup closes after every search click.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.viewModels

import com.solbeza.student.page.college.model.data.CollegeEntranceSearchData
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.dialog.CenterPictureNoticeDialog
import com.solbeza.student.ui.util.clearText
import com.solbeza.solbeza_android.R

class CollegeFilterSearchFragment : BaseCollegeFilterPopupFragment() {

    // -----  view model  ---------------------------------------------------------------------------------------------
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel by viewModels(ownerProducer, factoryProducer)

    // -----  view  ---------------------------------------------------------------------------------------------------
    private var mEtAcademyName: EditText? = null
    private var mEtMajorName: EditText? = null

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.popup_college_filter_search_name, container, false)
    }


    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_search, R.string.dialog_action_reset)
        // Focus is turned on because the popup holds editable text fields.
        focusable = true
        autoHideIme = true

        mEtAcademyName = contentView.findViewById(R.id.et_academy_name)
        mEtMajorName = contentView.findViewById(R.id.et_major_name)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onShowing() {
        super.onShowing()
        val searchInfo = viewModel.filterSearchInfo.value
        // Clearing here stops text typed during an earlier, unsaved showing from appearing again
        // when nothing is stored.
        if (searchInfo == null) {
            clearAll()
        } else {
            mEtAcademyName?.setText(searchInfo.academyName)
            mEtMajorName?.setText(searchInfo.majorName)
        }
    }

    override fun onNegativeClick(view: View) {
        clearAll()
    }

    /**
     * The elvis lambda runs whenever the let block yields null, and that includes the case where
     * no statistic info exists, which leads to the exchange page.
     */
    override fun onPositiveClick(view: View) {
        val vipStatisticData = volunteerInfoViewModel.currentStatisticInfo
        val activity = requireActivity()
        vipStatisticData?.let {
            if (it.isVipAvailable) {
                if (it.isCurrentYearVip) {
                    viewModel.setSearchInfo(
                        CollegeEntranceSearchData(
                            academyName = mEtAcademyName?.text?.toString() ?: "",
                            majorName = mEtMajorName?.text?.toString() ?: ""
                        )
                    )
                } else {
                    CenterPictureNoticeDialog.create(it.vipNonCurrentYearTipLargePic)
                        .show(activity.supportFragmentManager, "tip_pic")
                }
            } else {
                CollegeUrlConstant.startVipEquityExchangePage(activity)
            }
        } ?: {
            CollegeUrlConstant.startVipEquityExchangePage(activity)
        }.invoke()

        // This runs after every branch, even when a notice dialog or the exchange page has just
        // been opened.
        dismiss()
    }


    /**
     * This only empties the fields; filterSearchInfo in the view model stays as it was until the
     * next successful search.
     */
    private fun clearAll() {
        mEtAcademyName?.clearText()
        mEtMajorName?.clearText()
    }
}
