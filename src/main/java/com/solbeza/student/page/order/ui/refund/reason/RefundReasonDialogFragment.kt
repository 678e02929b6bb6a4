/*
 * Shows a list of refund reasons loaded by the shared view model, lets the user pick one, asks for
 * free text when the pick's code is "OTHERS", and sends the choice back to the view model.
 * initContentView creates the adapter and restores saved state. The initData observer then fills
 * the list, pre-selects the reason sent earlier and attaches a footer whose click runs apply.
 * mParameter holds the selection, the input visibility and the text; the footer binding, the saved
 * state and apply all read and write it.
 */
package com.solbeza.student.page.order.ui.refund.reason

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemRefundOrderReasonFooterBinding
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.page.order.model.data.RefundOrderReasonData
import com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter
import com.solbeza.student.page.order.ui.refund.BaseRefundDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.divider.QuickAdapterDrawInterceptor
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.getAdapterEmptyViewHelper
import com.solbeza.student.util.showToast
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper

class RefundReasonDialogFragment : BaseRefundDialogFragment() {

    /**
     * Created in initContentView; until then the refundReason observer ignores every result.
     */
    private var mAdapter: RefundReasonAdapter? = null

    companion object {
        private const val EXTRA_SELECTED_ID = "extra_select_id"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_IS_SHOW_INPUT = "extra_is_show_input"
    }

    /**
     * Bound as the footer's data, so changes to its observable fields reach the footer without
     * manual view updates.
     */
    private val mParameter = RefundOrderReasonFooterParameter()

    override fun initData() {
        autoHideIme = true
        setTitle(R.string.order_refund_reason_info)

        viewModel.refundReason.observe(viewLifecycleOwner) {
            // Results that arrive before initContentView has set the adapter are dropped.
            val adapter = mAdapter ?: return@observe
            fun getEmptyView(): IQuickAdapterEmptyViewHelper? {
                return adapter.getAdapterEmptyViewHelper()
            }

            if (it is HandleResult.Loading) {
                // loading state
                getEmptyView()?.show(IQuickAdapterEmptyViewHelper.TYPE_LOADING)
            } else if (it is HandleResult.Success) {
                // A null reason list is shown the same way as an empty one.
                val list = it.data.refundReason ?: emptyList()
                adapter.setList(list)
                if (list.isEmpty()) {
                    // empty state
                    getEmptyView()?.show(IQuickAdapterEmptyViewHelper.TYPE_NORMAL)
                }
            } else if (it is HandleResult.Error) {
                // error state
                getEmptyView()?.show(IQuickAdapterEmptyViewHelper.TYPE_ERROR)
            }

            // An error first shows the error state and then closes the dialog at once.
            if (it is HandleResult.Error) {
                dismissAllowingStateLoss()
            }

            if (it is HandleResult.Success) {
                // fillLastData runs before attachFooter, so the restored text and visibility are
                // already set when the footer first binds.
                if (it.data != null) {
                    val data = it.data
                    fillLastData(data.refundReason)
                    attachFooter(data.refundRemarks)
                }
            }
        }

        // Starts the load; the results come back through the observer above.
        viewModel.getRefundReason_2()
    }

    override fun initContentView(rv: RecyclerView, savedInstanceState: Bundle?) {
        mAdapter = RefundReasonAdapter {
            onItemChecked(it)
        }

        rv.layoutManager = LinearLayoutManager(rv.context)
        val paddingRl = DimenResourceId(R.dimen.order_refund_reason_item_padding_rl).dimen
        rv.addItemDecoration(
            LinearLayoutDividerItemDecoration(
                DividerDrawable(
                    ColorResourceId(R.color.color_item_tip_divider),
                    height = DimenResourceId(R.dimen.divider_common_height),
                    padding = Rect(
                        paddingRl,
                        0,
                        paddingRl,
                        0
                    )
                )
            ).apply {
                onDrawTopInterceptor = QuickAdapterDrawInterceptor()
            }
        )

        rv.adapter = mAdapter

        // Runs after the adapter is assigned, so setSelectedItem has a target. A later Success can
        // still overwrite these values from reasonParameter through fillLastData.
        if (savedInstanceState != null) {
            val parameter = mParameter

            parameter.showInput.set(savedInstanceState.getBoolean(EXTRA_IS_SHOW_INPUT))

            parameter.otherInput.set(savedInstanceState.getString(EXTRA_INPUT_TEXT))

            mAdapter?.setSelectedItem(savedInstanceState.getString(EXTRA_SELECTED_ID))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val parameter = mParameter

        outState.putBoolean(EXTRA_IS_SHOW_INPUT, parameter.showInput.get())

        outState.putString(EXTRA_INPUT_TEXT, parameter.otherInput.get())

        // Only the selected id is saved; the value is null when nothing is selected.
        outState.putString(EXTRA_SELECTED_ID, parameter.currentSelect.get()?.id)
    }

    private fun onItemChecked(item: DictCodeBean?) {
        // A null item hides the input and clears the selection.
        mParameter.showInput.set(item?.dictCode == "OTHERS")
        mParameter.currentSelect.set(item)
    }


    private fun fillLastData(data: List<DictCodeBean>?) {
        // Returns early when no reason was set before, which leaves the current state as it is.
        val last = viewModel.reasonParameter.value ?: return
        val lastData = last.peek
        val parameter = mParameter

        // Visibility follows the old description alone, even when no item below matches the old
        // id.
        parameter.showInput.set(!lastData.description.isNullOrEmpty())
        parameter.otherInput.set(lastData.description)

        // If no loaded item has the old id, the adapter's selection is left unchanged.
        val targetItem = data?.firstOrNull { it.id == lastData.id } ?: return
        mAdapter?.setSelectedItem(targetItem.id)
    }

    /**
     * Checks run in order: a selection is required, and then text is required when the input is
     * shown. For example, "OTHERS" with an empty text shows the second hint, and nothing is
     * submitted.
     */
    private fun apply() {
        val parameter = mParameter

        val selectedItem = parameter.currentSelect.get()
        if (selectedItem == null) {
            showToast(R.string.order_refund_reason_empty_hint)
            return
        }

        val otherInput = parameter.otherInput.get()
        val isOtherInputVisible = parameter.showInput.get()
        // A hidden input submits null, even if text was typed before the input was hidden.
        val input = if (isOtherInputVisible) {
            if (otherInput.isNullOrEmpty()) {
                showToast(R.string.order_refund_reason_other_empty_hint)
                return
            }
            otherInput
        } else null

        // Null id, code or name fields are sent as empty strings.
        viewModel.setRefundReason(
            RefundOrderReasonData(
                selectedItem.id.orEmpty(),
                selectedItem.dictCode.orEmpty(),
                selectedItem.dictName.orEmpty(),
                input
            )
        )

        dismiss()
    }

    private fun attachFooter(remark: DictCodeBean?) {
        val parameter = mParameter
        // The hint is updated on every Success, even when the footer already exists.
        parameter.otherHint.set(remark?.content)


        mAdapter?.also {
            // The footer is inflated only once; later Success results stop here.
            if (it.hasFooterLayout()) {
                return
            }

            // Inflated against the fragment's root for layout params but not attached to it; the
            // adapter adds it as its footer.
            val binding = DataBindingUtil.inflate<ItemRefundOrderReasonFooterBinding>(
                layoutInflater,
                R.layout.item_refund_order_reason_footer,
                view as ViewGroup,
                false
            ).apply {
                // Lets the binding observe mParameter's fields for the view lifecycle.
                lifecycleOwner = viewLifecycleOwner
                data = parameter
                actionClick = ViewSingleClickListener {
                    apply()
                }
            }

            it.setFooterView(binding.root)
        }
    }

}
