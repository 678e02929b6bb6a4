/*
 * Shows a dialog where a logged-in user can join a group, either through a group QR code or by
 * submitting a phone number. show() puts the QR URL into the arguments. onAttach injects the
 * analytics and view-model factory. onViewCreated builds a two-way ViewPager2 that only the action
 * switcher can page, then initData fills the adapter. Phone numbers are checked locally before
 * going to a view model shared with the root fragment or activity, whose apply result is observed
 * once per view.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.group

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.singleArrayListOf
import com.solbeza.student.util.analytics.EventAnalytics
import com.youth.banner.transformer.DepthPageTransformer
import javax.inject.Inject

/**
 * @desc：申请入群弹窗
 */
@RequireLoggedIn
class CollegeApplyGroupFragmentDialog : BaseDialogFragment() {

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    //适配器
    private var mAdapter: CollegeApplyGroupAdapter? = null

    //是否尚未监听申请结果
    private var isNotObserveApplyResult = false

    /**
     * Scoped to the root fragment or the activity, so the host page and this dialog share one
     * CollegeEntranceHomeViewModel. The factory lambda runs on first access, so viewModelFactory
     * must already be injected in onAttach.
     */
    private val viewModel by viewModels<CollegeEntranceHomeViewModel>({
        getRootFragment() ?: requireActivity()
    }) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * 显示弹窗
         * @param qrUrl 群二维码链接
         */
        fun show(fragmentManager: FragmentManager, qrUrl: String?) {
            val fragment = CollegeApplyGroupFragmentDialog()
            val arguments = Bundle()
            // initData reads the URL back under this same key; a null qrUrl is stored as null and
            // later treated like an empty one.
            arguments.putString("extra_data_url", qrUrl)
            fragment.arguments = arguments
            fragment.show(fragmentManager, "apply_group")
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and onViewCreated, so the lateinit fields are set before the
        // callbacks below read them.
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoHideIme = true
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(
        R.layout.dialog_college_apply_group, inflater,
        container
    )

    override fun getTheme(): Int = R.style.CollegeApplyGroupDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vp = view.findViewById<ViewPager2>(R.id.vp_content)
        val ibClose = view.findViewById<View>(R.id.ib_close)
        val vfAction = view.findViewById<ViewAnimator>(R.id.vf_action)
        ViewSingleClickListener {
            when (it.id) {
                R.id.ib_close -> {
                    cancelDialog()
                }

                R.id.vf_action -> {
                    // Swiping is disabled on the pager, so this toggle between pages 0 and 1 is
                    // the only way to change page. onPageSelected then moves vfAction to the
                    // matching child.
                    vp.currentItem = if (vp.currentItem == 0) 1 else 0
                }
            }
        }.also {
            ibClose.setOnClickListener(it)
            vfAction.setOnClickListener(it)
        }
        vp.apply {
            isUserInputEnabled = false
            setPageTransformer(DepthPageTransformer())
            mAdapter = CollegeApplyGroupAdapter(object :
                CollegeApplyGroupAdapter.IOnItemClickListener {
                override fun onPhoneInput(phone: String) {
                    applyPhone(phone)
                }

                override fun onQrCodeClick(url: String, isLongClick: Boolean) {
                    if (isLongClick) {
                        val fileName =
                            getString(R.string.college_entrance_apply_group_way_qr_code_save_filename)
                        BottomSavePicDialogFragment.newInstance(url, fileName)
                            .also { saveDialog ->
                                saveDialog.show(parentFragmentManager, "ag_save_pic")
                            }
                    }
                }
            }).also {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        vfAction.displayedChild = position
                        //埋点
                        when (it.getItemViewType(position)) {
                            0 -> {
                                //扫码添加群聊
                                eventAnalytics.onEvent("QRCodeApplicationForGroupEntry")
                            }
                            1 -> {
                                //手机号提交群申请
                                eventAnalytics.onEvent("TelephoneApplyForGroupEntry")
                            }
                        }
                    }
                })
                adapter = it
            }
        }
        initData()
    }

    //初始化数据
    private fun initData() {
        //获取传递的数据
        val qrUrl = arguments?.getString("extra_data_url")
        //如果群二维码为空，不显示【扫码添加群聊】
        val set = if (qrUrl.isNullOrEmpty()) {
            // A single entry gives one page and no QR page. A non-empty URL u gives ["", u], which
            // is two pages.
            singleArrayListOf("")
        } else {
            arrayListOf("", qrUrl)
        }
        mAdapter?.setList(set)
        // Turned on only after the list is set, so the result observer is registered lazily on the
        // first valid phone submission.
        isNotObserveApplyResult = true
    }

    //申请群聊
    private fun applyPhone(phone: String) {
        // An empty input gets its own hint, and the format check below is skipped.
        if (phone.isEmpty()) {
            showCenterToast(R.string.college_career_planning_detail_dialog_contact_hint)
            return
        }
        // Accepts only 11 characters starting with '1'. For example, "12345678901" passes, while
        // "1234567890" fails on length.
        if (phone[0] != '1' || phone.length != 11) {
            showCenterToast(R.string.common_phone_format_error_hint)
            return
        }
        // The flag is cleared at once, so later submissions reuse one observer instead of stacking
        // new ones and showing the same toast more than once.
        if (isNotObserveApplyResult) {
            isNotObserveApplyResult = false
            // Bound to viewLifecycleOwner, so the observer goes away with the dialog's view; only
            // a non-null consume value is handled.
            viewModel.applyGroupResult.observe(viewLifecycleOwner) { consumeResult ->
                consumeResult.consume?.let {
                    //成功
                    if (it is HandleResult.Success && it.data != null) {
                        // A null or empty server message falls back to the default success text.
                        val msg = it.data.msg.let { nonNullMsg ->
                            if (nonNullMsg.isNullOrEmpty()) {
                                getString(R.string.common_apply_state_success)
                            } else {
                                nonNullMsg
                            }
                        }
                        showCenterToast(msg)
                        // On success the dialog closes. The state-loss variant lets it close even
                        // after the fragment state has been saved.
                        dismissAllowingStateLoss()
                    }
                    //失败
                    if (it is HandleResult.Error) {
                        // On error the dialog stays open with the entered number, so the user can
                        // try again.
                        val msg = it.throwable.message.let { nonNullMsg ->
                            if (nonNullMsg.isNullOrEmpty()) {
                                getString(R.string.common_apply_state_fail)
                            } else {
                                nonNullMsg
                            }
                        }
                        showCenterToast(msg)
                    }
                }
            }
        }
        // On the first valid call the request is sent only after the observer above has been
        // attached.
        viewModel.applyGroupPhone(phone)
    }
}
