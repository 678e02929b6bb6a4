/*
 * Shows a bottom-sheet dialog that offers three ways to request a career-planning appointment:
 * entering a phone number, calling the consultant, or viewing a QR code. onAttach injects the
 * factory that both activity-scoped view models use. onViewCreated wires the close button and tab
 * indicator, then links the TabLayout and ViewPager2 through a TabLayoutMediator. initData then
 * loads contact info from the shared configuration view model. The adapter's callbacks send phone
 * submissions to the planning view model, whose result observer is registered lazily on the first
 * valid submission for each view.
 */
package com.solbeza.student.page.college.ui.career.detail.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.showToast
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.career.CollegeCareerContactInfoBean
import com.solbeza.student.page.college.model.data.CollegeCareerContactModeData
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.IntentUtil
import com.solbeza.student.util.getDebugNotNull
import com.solbeza.student.util.hasResolveActivity
import com.solbeza.student.util.printStackTraceInDebug
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

/**
 * description: 生涯规划预约方式弹窗
 */
@RequireLoggedIn
class AppointmentModeFragmentDialog : BaseDialogFragment() {

    companion object {
        private const val EXTRA_DATA_ID = "extra_data_id"

        /**
         * The id is passed through arguments rather than the constructor so it survives fragment
         * recreation; onCreate reads it back into mId.
         */
        fun newInstance(id: String): AppointmentModeFragmentDialog {
            val fragment = AppointmentModeFragmentDialog()
            val args = Bundle()
            args.putString(EXTRA_DATA_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is filled in onAttach, which must run before either view model delegate is first read,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models use the activity as owner, so they are shared with other fragments of the
     * same activity rather than being created fresh for this dialog.
     */
    private val ownerProducer = { requireActivity() }
    private val factoryProducer = { viewModelFactory }
    private val infoViewModel by viewModels<SystemConfigurationViewModel>(
        ownerProducer, factoryProducer
    )
    private val viewModel by viewModels<CollegeCareerPlanningViewModel>(
        ownerProducer, factoryProducer
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CareerPlanningAppointmentDialogTheme)
    }

    /**
     * This stays empty if the argument is absent, and that empty id is what gets sent with an
     * apply request.
     */
    private var mId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mId = arguments?.getString(EXTRA_DATA_ID).getDebugNotNull().orEmpty()
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(R.layout.dialog_career_planning_detail, inflater, container)

    /**
     * The order matters here: the adapter is set before the mediator attaches, and initData runs
     * last, so mAdapter exists when the first data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        autoHideIme = true

        view.findViewById<View>(R.id.ib_close).run {
            setOnClickListener {
                // The click closes the dialog only when isSingleClick returns true for these
                // arguments; other clicks do nothing.
                if (it.isSingleClick(false, 1000L)) {
                    dismissAllowingStateLoss()
                }
            }
        }

        val tlCategory = view.findViewById<TabLayout>(R.id.tl_category)
        tlCategory.run {
            setSelectedTabIndicator(
                TabFixedIndicatorDrawable(
                    DrawableResourceId(R.drawable.ic_indicator_career_plan_appoint_tab).drawable(
                        view.context
                    )
                )
            )
        }

        val vpContent = view.findViewById<ViewPager2>(R.id.vp_content)
        val iOnItemClickListener = object : AppointmentModeAdapter.IOnItemClickListener {

            override fun onPhoneInput(phone: String) {
                applyPhone(phone)
            }

            override fun onPhoneCall(phone: String) {
                // An empty number skips dialing. Dialing starts only if an activity can handle the
                // intent, and any exception from startActivity is caught and only printed.
                if (phone.isNotEmpty()) {
                    val intent = IntentUtil.callPhoneDial(phone)
                    if (intent.hasResolveActivity(requireContext())) {
                        runCatching {
                            startActivity(intent)
                        }.onFailure {
                            it.printStackTraceInDebug()
                        }
                    }
                }
            }

            override fun onPicClick(url: String, isLongClick: Boolean) {
                // Only long presses act, by opening a save-picture sheet; plain taps on the
                // picture are ignored.
                if (isLongClick) {
                    BottomSavePicDialogFragment.newInstance(
                        url,
                        getString(R.string.college_career_planning_detail_dialog_qr_tip_save_filename)
                    ).show(parentFragmentManager, "ag_save_pic")
                }
            }
        }
        val adapter = AppointmentModeAdapter(iOnItemClickListener)
        vpContent.adapter = adapter
        mAdapter = adapter
        // Each tab's label is the title of the adapter item at the same position. The mediator is
        // kept in a field so onDestroyView can detach it.
        mTabLayoutMediator = TabLayoutMediator(
            tlCategory, vpContent
        ) { tab, position ->
            tab.text = adapter.getItem(position).title
        }.apply {
            attach()
        }

        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and clearing the mediator releases its link to this view's TabLayout and
        // ViewPager2, so a recreated view attaches a new one.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    private fun initData() {
        // On Success with a null consultantPhone, the dialog closes. Otherwise three pages are
        // built from the same phoneInfo, differing only in type, so position 0 is input, 1 is
        // phone and 2 is QR code. An Error toasts its message and closes the dialog.
        infoViewModel.getCollegeObserver(CollegeCareerContactInfoBean::class.java)
            .observe(viewLifecycleOwner) {
                if (it is HandleResult.Success) {
                    it.data?.run {
                        val phoneInfo = consultantPhone
                        if (phoneInfo == null) {
                            dismissAllowingStateLoss()
                        } else {
                            mAdapter?.setList(
                                arrayListOf(
                                    CollegeCareerContactModeData(
                                        title = StringResourceId(R.string.college_career_planning_detail_dialog_mode_contact).string,
                                        data = phoneInfo,
                                        type = CollegeCareerContactModeData.Type.INPUT
                                    ),
                                    CollegeCareerContactModeData(
                                        title = StringResourceId(R.string.college_career_planning_detail_dialog_mode_phone).string,
                                        data = phoneInfo,
                                        type = CollegeCareerContactModeData.Type.PHONE
                                    ),
                                    CollegeCareerContactModeData(
                                        title = StringResourceId(R.string.college_career_planning_detail_dialog_mode_qr).string,
                                        data = phoneInfo,
                                        type = CollegeCareerContactModeData.Type.QR_CODE
                                    )
                                )
                            )
                        }
                    }
                }
                if (it is HandleResult.Error) {
                    showToast(it.throwable.message.orEmpty())

                    dismissAllowingStateLoss()
                }
            }

        // This is set again on every view creation, so each new view registers its own
        // apply-result observer on its next valid submission. The previous observer ends with its
        // viewLifecycleOwner.
        isNotObserveApplyResult = true
    }

    /**
     * This is null until onViewCreated sets it, so the setList call in initData is skipped if no
     * adapter exists.
     */
    private var mAdapter: AppointmentModeAdapter? = null
    private var isNotObserveApplyResult = false
    private fun applyPhone(phone: String) {
        if (phone.isEmpty()) {
            showToast(R.string.college_career_planning_detail_dialog_contact_hint)
            return
        }
        // A number is accepted only if it has 11 characters and begins with '1'. For example,
        // "13800000000" passes, while "23800000000" (wrong first digit) and "1380000000" (10
        // characters) both show the format error.
        if (!phone[0].equals('1') || phone.length != 11) {
            showToast(R.string.common_phone_format_error_hint)
            return
        }

        // The flag makes sure at most one observer is attached per view, however many times the
        // user submits.
        if (isNotObserveApplyResult) {
            isNotObserveApplyResult = false
            viewModel.applyResult.observe(viewLifecycleOwner) {
                // Results whose consume is null are skipped, so a result that was already handled
                // is not shown again.
                it.consume?.run {
                    if (this is HandleResult.Success) {
                        data?.run {
                            // The server's msg is used when it is non-empty; otherwise a generic
                            // success string is shown. The dialog closes only when data is
                            // non-null.
                            showCenterToast(msg.takeUnless { text -> text.isNullOrEmpty() }
                                ?: getString(R.string.common_apply_state_success))
                            dismissAllowingStateLoss()
                        }
                    }
                    if (this is HandleResult.Error) {
                        // On failure the dialog stays open, so the user can correct the number and
                        // try again.
                        showToast(throwable.message.takeUnless { text -> text.isNullOrEmpty() }
                            ?: getString(R.string.common_apply_state_fail))
                    }
                }
            }
        }
        // The request is sent after the observer is in place, so its result is not missed.
        viewModel.applyContactPhone(mId, phone)
    }

    private var mTabLayoutMediator: TabLayoutMediator? = null
}
