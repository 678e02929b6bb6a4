/*
 * Shows a bottom-sheet dialog whose tab strip and ViewPager2 switch between two contact modes, a
 * QR-code page and a phone page, both fed by an AiAppointmentModeAdapter. onViewCreated wires the
 * close button, tab indicator, adapter click callbacks and a TabLayoutMediator, then calls
 * initData to hand the adapter its list. Tab titles come from the adapter items, so the mediator
 * reads whatever list initData supplied. A phone tap opens the dialer, and a long press on the
 * picture renders the bundled QR drawable into a bitmap and opens a save-picture sheet. The
 * mediator is attached in onViewCreated and detached in onDestroyView.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AiAppointmentModeAdapter
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.career.CollegeCareerContactInfoBean
import com.solbeza.student.page.college.model.data.CollegeCareerContactModeData
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.IntentUtil
import com.solbeza.student.util.hasResolveActivity
import com.solbeza.student.util.printStackTraceInDebug
import com.solbeza.student.ui.util.setSingleClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@RequireLoggedIn
class AiAppointmentModeFragmentDialog : BaseDialogFragment() {

    /**
     * Kept so initData, which runs after onViewCreated builds the adapter, can push the list into
     * it; null before the view exists.
     */
    private var mAdapter: AiAppointmentModeAdapter? = null
    private var isNotObserveApplyResult: Boolean = false
    /**
     * Held only so onDestroyView can detach it from the pager and tab layout.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Returns the project's BottomSheetDialog with the appointment theme instead of a plain
     * Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CareerPlanningAppointmentDialogTheme)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_career_planning_detail,
            inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        autoHideIme = true

        view.findViewById<View>(R.id.ib_close).setSingleClickListener {
            // dismissAllowingStateLoss lets the close button work even after the host has saved
            // its state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R.id.tv_title).text = "联系方式"

        val tlCategory = view.findViewById<TabLayout>(R.id.tl_category)
        tlCategory.setSelectedTabIndicator(
            TabFixedIndicatorDrawable(
                DrawableResourceId(R.drawable.ic_indicator_career_plan_appoint_tab).drawable(
                    view.context
                )
            )
        )

        val vpContent = view.findViewById<ViewPager2>(R.id.vp_content)
        val adapter = AiAppointmentModeAdapter(object : AiAppointmentModeAdapter.IOnItemClickListener {
            override fun onPhoneCall(phone: String) {
                // An empty number is ignored, so no dial intent is built without a number.
                if (phone.isNotEmpty()) {
                    val intent = IntentUtil.callPhoneDial(phone)
                    // The intent is started only when some activity can handle it, and the
                    // try/catch swallows any remaining launch failure so the tap never crashes the
                    // dialog.
                    if (intent.hasResolveActivity(requireContext())) {
                        try {
                            startActivity(intent)
                        } catch (e: Throwable) {
                            e.printStackTraceInDebug()
                        }
                    }
                }
            }

            override fun onPicClick(isLongClick: Boolean) {
                // Only a long press saves the picture; a short click does nothing here.
                if (isLongClick) {
                    val qrCodeDrawable = resources.getDrawable(R.drawable.icon_ai_qr_code)
                    // createBitmap needs positive sizes, so the drawable must have an intrinsic
                    // width and height.
                    val qrCodeBitmap = Bitmap.createBitmap(
                        qrCodeDrawable.intrinsicWidth, qrCodeDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // Bounds must cover the whole bitmap before draw, or the drawable paints into
                    // its default empty bounds.
                    qrCodeDrawable.setBounds(0, 0, qrCodeBitmap.width, qrCodeBitmap.height)
                    qrCodeDrawable.draw(Canvas(qrCodeBitmap))
                    val saveFileName =
                        getString(R.string.college_career_planning_detail_dialog_qr_tip_save_filename_ai)
                    // Shown on the parent fragment manager, so the save sheet is a sibling of this
                    // dialog rather than a child of it.
                    BottomSavePicDialogFragment.newInstance("", saveFileName, qrCodeBitmap)
                        .show(parentFragmentManager, "ag_save_pic")
                }
            }
        })
        vpContent.adapter = adapter
        mAdapter = adapter

        // The callback looks up adapter.getItem(position), so each tab position must have a
        // matching item; with the default auto-refresh the mediator rebuilds tabs when the adapter
        // reports data changes, which is how titles appear after initData.
        mTabLayoutMediator = TabLayoutMediator(
            tlCategory,
            vpContent
        ) { tab, position -> tab.text = adapter.getItem(position).title }

        mTabLayoutMediator?.attach()

        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching removes the mediator's listeners from views that are being destroyed; nulling
        // it lets the next onViewCreated attach a fresh one.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    private fun initData() {
        // One contact bean is shared by both entries, so the QR and phone pages carry the same
        // phone value.
        val contactInfoBean = CollegeCareerContactInfoBean.ContactInfoBean()
        contactInfoBean.phone = "4000000000"
        // QR is listed first and phone second, so tab 0 is the QR page and tab 1 the phone page.
        mAdapter?.setList(
            arrayListOf(
                CollegeCareerContactModeData(
                    StringResourceId(R.string.college_career_planning_detail_dialog_mode_qr_ai)
                        .string, contactInfoBean, CollegeCareerContactModeData.Type.QR_CODE
                ),
                CollegeCareerContactModeData(
                    StringResourceId(R.string.college_career_planning_detail_dialog_mode_phone_ai)
                        .string, contactInfoBean, CollegeCareerContactModeData.Type.PHONE
                )
            )
        )
        isNotObserveApplyResult = true
    }
}
