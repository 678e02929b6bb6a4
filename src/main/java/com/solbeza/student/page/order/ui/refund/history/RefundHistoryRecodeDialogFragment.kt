/*
 * A dialog that lists the refund operation history for one id, which createInstance passes in the
 * argument bundle. onCreate reads the id into mId. initContentView attaches a RefundHistoryAdapter
 * to the RecyclerView the base dialog supplies. initData sets the title, observes the view model's
 * historyRecode result and then requests that history for mId.
 */
package com.solbeza.student.page.order.ui.refund.history

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.order.ui.refund.BaseRefundDialogFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.throwInDebug

class RefundHistoryRecodeDialogFragment : BaseRefundDialogFragment() {
    private var mAdapter: RefundHistoryAdapter? = null
    /**
     * This stays empty when the argument is missing or blank, and getHistoryRecode is still called
     * with it later.
     */
    private var mId = ""

    companion object {
        private const val EXTRA_NAME_ID = "extra_data_id"
        fun createInstance(id: String): RefundHistoryRecodeDialogFragment {
            return RefundHistoryRecodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_NAME_ID, id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument and an empty string both take the error branch.
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        arguments?.getString(EXTRA_NAME_ID).let {
            if (it.isNullOrEmpty()) {
                throwInDebug(IllegalArgumentException("id is empty"))
                dismissAllowingStateLoss()
            } else {
                mId = it
            }
        }
    }

    override fun initContentView(rv: RecyclerView, savedInstanceState: Bundle?) {
        mAdapter = RefundHistoryAdapter()
        rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun initData() {
        setTitle(R.string.order_refund_operate_history)
        viewModel
            .historyRecode
            .observe(viewLifecycleOwner) {
                // On an error result the dialog starts closing, but the same result is still
                // passed to handle below.
                if (it is HandleResult.Error) {
                    it.throwable
                    dismissAllowingStateLoss()
                }
                // The result is only skipped while mAdapter is null, which is before
                // initContentView has run.
                mAdapter?.let { adapter -> it.handle(adapter) }
            }
        // The request is made after the observer is attached.
        viewModel.getHistoryRecode(mId)
    }
}
