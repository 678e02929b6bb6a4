/*
 * A fragment with no view of its own that owns a plain Dialog, built on the first show and reused
 * afterwards. dismiss closes it 100 ms later through one shared Runnable posted on the progress
 * bar. A show in that window removes the pending Runnable, so the dialog stays open. onDestroy
 * closes the dialog and drops it.
 */
package com.solbeza.student.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R

/**
 * des:loading弹窗
 */
class SimpleLoadingDialog : AbstractFragment(), ILoadingDialog {

    private var mDialog: Dialog? = null

    private var mPbProgress: ProgressBar? = null

    private var mDelayRunnable: Runnable? = null

    private fun getDialog(): Dialog {
        return mDialog ?: Dialog(requireContext(), R.style.SimpleLoadingDialogTheme).apply {
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_simple_loading)
            // The progress bar is cached only as a handler for posting and removing the delayed
            // dismiss.
            mPbProgress = window!!.findViewById(R.id.pb_progress)
            mDialog = this
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult? {
        return null
    }

    override fun show(cancelable: Boolean) {
        mDelayRunnable?.apply {
            mPbProgress?.removeCallbacks(this)
        }
        getDialog().apply {
            setCancelable(cancelable)
            show()
        }
    }

    /**
     * 消失时候要延迟一下
     */
    override fun dismiss() {
        var runnable = mDelayRunnable
        // The same Runnable instance is kept so removeCallbacks in show can find it by identity.
        if (runnable == null) {
            runnable = Runnable {
                mDialog?.dismiss()
            }
            mDelayRunnable = runnable
        }
        val posted = mPbProgress?.postDelayed(runnable, 100L)
        // This is null only when mPbProgress was never set, so the dismiss runs at once instead.
        if (posted == null) {
            runnable.run()
        }
    }

    override fun onDestroy() {
        mDialog?.dismiss()
        mDialog = null
        super.onDestroy()
    }
}
