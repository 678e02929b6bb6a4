/*
 * Base bottom-sheet dialog for refund screens that share one list layout, with a title, a close
 * button and a RecyclerView. onAttach injects the ViewModel factory, and that must happen before
 * viewModel is first read. onViewCreated then wires the shared views and hands the list to the
 * subclass, first through initContentView and then initData.
 */
package com.solbeza.student.page.order.ui.refund

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.studentApplication
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.setSingleClickListener
import javax.inject.Inject

abstract class BaseRefundDialogFragment : BaseDialogFragment() {

    private var mTvTitle: TextView? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Shared with the host activity when attached, otherwise scoped to this fragment
    protected val viewModel: RefundOrderViewModel by viewModels({ activity ?: this }) { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        studentApplication.appComponent.orderPageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TranslucentBottomSheDialogTheme)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_refund_order_content_list, inflater, container)
    }

    /**
     * Final so subclasses cannot change the order, in which the RecyclerView is set up before
     * initData loads anything into it.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvTitle = view.findViewById<TextView>(com.tamsiree.rxfeature.R.id.tv_title).also { it.text = getTitle() }
        val ibClose = view.findViewById<View>(R.id.ib_close)
        ibClose.setSingleClickListener { onCloseClick() }
        // The cast throws if rv_content in the layout is not a RecyclerView.
        val rvContent = view.findViewById<View>(R.id.rv_content) as RecyclerView
        initContentView(rvContent, savedInstanceState)
        initData()
    }

    /**
     * Calls made before onViewCreated change nothing, since mTvTitle is still null.
     */
    override fun initTitle(title: CharSequence) {
        mTvTitle?.text = title
    }

    protected open fun onCloseClick() {
        // The state-loss variant does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }

    protected abstract fun initData()
    protected abstract fun initContentView(rv: RecyclerView, savedInstanceState: Bundle?)
}
