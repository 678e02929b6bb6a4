/*
 * Shows leave messages in a dialog pinned to the bottom of the screen and 92% of the screen's
 * height, with paged loading, pull-to-refresh, a skeleton screen and an empty hint. Dependencies
 * are injected in onAttach. onViewCreated then builds the list, stores the views, wires the close
 * and new-message buttons, and calls initData. initData observes the view model's results and
 * sends them to the list request helper, then starts the first refresh. Because the helper is lazy
 * and reads views stored in onViewCreated, it must first be touched after they are assigned.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerLeaveMessageBean
import com.solbeza.student.page.college.ui.volunteer.dialog.message.input.VolunteerInputLeaveMessageActivity
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.startActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tamsiree.rxkit.RxDeviceTool
import javax.inject.Inject

class VolunteerLeaveMessageDialogFragment : BaseDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            VolunteerLeaveMessageDialogFragment().show(fragmentManager, "leave_message")
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory comes from injection in onAttach, so the view model must not be read before that
     * runs.
     */
    internal val viewModel: VolunteerLeaveMessageViewModel by viewModels { viewModelFactory }

    /**
     * This field backs the leaveMessageAdapter getter, which creates it on first use. The
     * RecyclerView, the request helper and the empty-view helper therefore all share one instance.
     */
    private var mAdapter: VolunteerLeaveMessageAdapter? = null

    private lateinit var mRvContent: RecyclerView
    private lateinit var mSrlRefreshLayout: SmartRefreshLayout

    /**
     * The helper reads mRvContent and mSrlRefreshLayout, which are lateinit. Touching it before
     * onViewCreated assigns them throws UninitializedPropertyAccessException. The loader lambda
     * forwards its argument to requestAllMessage.
     */
    private val pageRequestHelper: ListRequestHelper<VolunteerLeaveMessageBean> by lazy {
        ListRequestHelper.Builder<VolunteerLeaveMessageBean>(this) {
            viewModel.requestAllMessage(it)
        }.setAdapter(leaveMessageAdapter)
            .setSkeletonScreen(mRvContent.createSkeletonScreen(R.layout.skeleton_volunteer_leave_message, leaveMessageAdapter, 6))
            .setRefreshLayout(mSrlRefreshLayout)
            .setAdapterEmptyViewHelper(createAdapterEmptyHelper)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills viewModelFactory before any view code can reach viewModel.
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(
        layoutRes = R.layout.dialog_volunteer_leave_message,
        inflater = inflater,
        container = container
    )

    override fun getTheme(): Int = R.style.QuicksortVolunteerDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(this.context)
            // The 16dp inset on both sides keeps each divider from reaching the edges of the list.
            val inset = DimenResourceId(R.dimen.my_dp_16).dimen
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    DividerDrawable(
                        ColorResourceId(R.color.college_volunteer_leave_message_item_divider),
                        height = DimenResourceId(R.dimen.my_dp_1),
                        padding = Rect(inset, 0, inset, 0)
                    )
                )
            )
            adapter = leaveMessageAdapter
            // This assignment must happen before initData, because both the request helper and the
            // empty-view helper use mRvContent.
            mRvContent = this
        }

        mSrlRefreshLayout = view.findViewById(R.id.srl_refresh)

        // One listener serves both buttons. Any view other than the bottom message bar dismisses
        // the dialog, which here means the close button.
        val clickListener = ViewSingleClickListener {
            if (it.id == R.id.ll_bottom_message) {
                startActivity(VolunteerInputLeaveMessageActivity::class)
            } else {
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.ll_bottom_message).setOnClickListener(clickListener)

        // This call comes last because it is the first to touch pageRequestHelper.
        initData()
    }

    private fun initData() {

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. A null
        // consume result is skipped.
        viewModel.getAllMessage().observe(viewLifecycleOwner) {
            it.consume?.handle(pageRequestHelper)
        }

        // This starts the first load. Later loads come from the refresh layout or from a tap on
        // the empty view.
        pageRequestHelper.refresh()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                // The window is only reached through dialog, so these settings are applied in
                // onStart, when the dialog exists.
                attributes = attributes.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // On a 2000px-tall screen this gives a height of (2000 * 0.92).toInt() =
                    // 1840px.
                    height = (RxDeviceTool.getScreenHeight(requireContext()) * 0.92f).toInt()
                }
            }
        }
    }

    private val leaveMessageAdapter: VolunteerLeaveMessageAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = VolunteerLeaveMessageAdapter()
            }
            return mAdapter!!
        }

    /**
     * Each read builds a new helper. Only the lazy request-helper builder reads it, so it runs
     * once, and only after mRvContent is set.
     */
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() = AdapterEmptyViewHelper.Builder(leaveMessageAdapter)
            .setOnClickListener {
                pageRequestHelper.refresh()
            }
            .setOnShowListener { v, shown ->
                if (shown) {
                    // The hint text is set only when the empty view becomes visible, and tapping
                    // that view triggers another refresh.
                    v.findViewById<TextView>(com.lorlerex.R.id.tv_content)
                        .setText(R.string.college_volunteer_leave_message_empty_hint)
                }
            }
            .setRecyclerView(mRvContent)
            .build()


}
