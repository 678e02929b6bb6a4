/*
 * Shows the refund detail of one order, whose id comes from the launching intent, and lets the
 * user view refund history, pick a reason and submit a refund. initData observes the view model's
 * detail rows, feeds them to the adapter and picks the toolbar title. Adapter clicks arrive as
 * RefundItemClickEvent and go either to dialogs or to view model calls. The reason and
 * refund-result observers are attached only on the first reason or apply event. A successful
 * refund that has a refund date stores a result intent, which onBackPressed hands back to the
 * caller.
 */
package com.solbeza.student.page.order.ui.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.constant.OrderPaymentState
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.order.model.data.RefundOrderItemData
import com.solbeza.student.page.order.ui.refund.history.RefundHistoryRecodeDialogFragment
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.page.order.ui.refund.internal.RefundModuleAdapter
import com.solbeza.student.page.order.ui.refund.internal.RefundOrderItemDecoration
import com.solbeza.student.page.order.ui.refund.reason.RefundReasonDialogFragment
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.util.handle
import com.solbeza.student.util.showToast
import javax.inject.Inject

class RefundOrderActivity : AbstractActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val mViewModel: RefundOrderViewModel by viewModels { viewModelFactory }

    /**
     * Built on the first ShowDictDialogEvent, so the observer in the apply block is registered
     * once. A dialog is shown only for a Success that has data, and only when consume yields it.
     */
    private val mDictViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FilterInfoViewModel::class.java).apply {
            getDictCode().observe(this@RefundOrderActivity) {
                it.consume?.also { result ->
                    if (result is HandleResult.Success && result.data != null) {
                        CenterNotifyDialogFragment.createInstance(result.data.content)
                            .show(supportFragmentManager, "dict")
                    }
                }
            }
        }
    }

    private lateinit var tlToolbar: Toolbar
    /**
     * Filled in by isLackPagePrecondition. historyDialog reads it only when first shown, so it
     * sees the id taken from the intent.
     */
    private var mId = ""
    private val mAdapter: RefundModuleAdapter by lazy {
        RefundModuleAdapter {
            onItemClickListener(it)
        }
    }

    /**
     * Created on the first history click and reused for every later click.
     */
    private val historyDialog: RefundHistoryRecodeDialogFragment by lazy {
        RefundHistoryRecodeDialogFragment.createInstance(mId)
    }
    private val reasonDialog: RefundReasonDialogFragment by lazy { RefundReasonDialogFragment() }
    /**
     * Stays null until a refund succeeds with a refund date; while null, closing the page reports
     * RESULT_CANCELED.
     */
    private var mResultData: Intent? = null

    /**
     * Reports a missing precondition when the extra is absent (the elvis gives true) or empty. For
     * example, an extra of "" stores "" and returns true.
     */
    override fun isLackPagePrecondition() = intent.getStringExtra("extra_data_id")?.run {
        mId = this
        mId.isEmpty()
    } ?: true

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication(this).appComponent.orderPageComponentFactory().create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_order_refund, this)

    override fun initView(savedInstanceState: Bundle?) {
        // These flags let the layout draw behind the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        tlToolbar = findViewById(R.id.tl_toolbar)
        tlToolbar.setNavigationOnClickListener {
            // isSingleClick filters out quick repeat taps, so back is not triggered twice.
            if (it.isSingleClick()) onBackPressed()
        }
        findViewById<RecyclerView>(R.id.rv_content).run {
            layoutManager = LinearLayoutManager(this@RefundOrderActivity)
            addItemDecoration(RefundOrderItemDecoration())
            adapter = mAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onBackPressed() {
        // For example, after a refund with a date, this returns RESULT_OK and an intent that
        // carries the order id.
        setResult(if (mResultData == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, mResultData)
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Resets the guard, so the first reason or apply event attaches the refund observers.
        isObserveApplyResult = false
        mViewModel.detailInfo.observe(this) {
            it.handle(mAdapter)
            // Only a successful load with data changes the title or closes the page.
            if (it is HandleResult.Success && it.data != null) {
                val refundData: RefundOrderItemData? =
                    it.data.firstOrNull()
                // Uses the first row: a refundButtonAvailable of true gives the apply title, and
                // false or null gives the detail title.
                tlToolbar.title = if (refundData == null) "" else
                    getString(if (refundData.data.refundButtonAvailable == true) R.string.order_refund_title_apply else R.string.order_refund_title_detail)
                // An empty row list closes the page and returns any stored result.
                if (it.data.isEmpty()) {
                    onBackPressed()
                }
            }
        }
        // Requested after the observer is attached, so the first result reaches the adapter.
        mViewModel.getDetailInfo(mId)
    }

    private var isObserveApplyResult = false

    private fun observeApplyResult() {
        // Both ShowReasonEvent and ApplyReasonEvent call this method; the flag keeps the observers
        // from being added twice.
        if (isObserveApplyResult) return
        isObserveApplyResult = true
        mViewModel.reasonParameter.observe(this) {
            it.consume?.run {
                // The apply-refund row is the one that shows the chosen reason.
                mAdapter.updateViewType(RefundOrderItemData.ITEM_TYPE_ACTION_APPLY_REFUND, this)
            }
        }
        mViewModel.refundResult.observe(this) {
            it.consume?.also { result ->
                if (result is HandleResult.Success && result.data != null) {
                    mViewModel.run {
                        // Marks the detail as REFUNDING before reloading it from the view model.
                        changeDetailState(OrderPaymentState.REFUNDING)
                        getDetailInfo(mId)
                    }
                    // A success without a refund date leaves no result, so going back still
                    // reports RESULT_CANCELED.
                    mResultData =
                        if (result.data.refundDate.isNullOrEmpty()) null else
                            Intent().also { intent ->
                                intent.putExtra("extra_data_id", mId)
                            }
                }
                if (result is HandleResult.Error) {
                    // A null or blank error message falls back to the generic apply-failure
                    // string.
                    this.showToast(result.throwable.message.takeIf { it.isNullOrBlank().not() } ?: getString(
                            R.string.order_refund_reason_action_apply_state_fail))
                }
            }
        }
    }

    private fun onItemClickListener(event: RefundItemClickEvent) {
        when (event) {
            is RefundItemClickEvent.ShowHistoryEvent -> historyDialog.show(supportFragmentManager, "history")
            is RefundItemClickEvent.ShowReasonEvent -> {
                // Attached before the dialog opens, so a reason chosen there reaches the
                // apply-refund row.
                observeApplyResult()
                reasonDialog.show(supportFragmentManager, "reason")
            }
            is RefundItemClickEvent.ApplyReasonEvent -> {
                observeApplyResult()
                mViewModel.applyRefund(event.form)
            }
            is RefundItemClickEvent.ChangePaymentStateEvent -> {
                mViewModel.changeDetailState(event.state)
            }
            is RefundItemClickEvent.ShowDictDialogEvent -> {
                mDictViewModel.getDictCode(event.code)
            }
        }
    }
}
