/*
 * Builds an expanded bottom-sheet dialog around a shared layout with a title, a close button,
 * negative and positive actions, and a content slot that subclasses fill through
 * defaultInitSubview. Dependencies are injected in onAttach, and the view model is created lazily
 * from the root fragment's or activity's store, so every subclass edits the same filter state as
 * the host screen. onViewCreated finds the title and action views, so initTitle and setActionText
 * change nothing until it has run.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.studentApplication
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.base.IContentSubviewContainer
import com.solbeza.student.ui.base.IContentSubviewContainer.Companion.defaultInitSubview
import com.solbeza.student.ui.listener.IOnConfirmClickListener
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire

import javax.inject.Inject

abstract class BaseCollegeFillFragmentDialog : BaseDialogFragment(), IContentSubviewContainer, IOnConfirmClickListener {

    /**
     * These stay null until onViewCreated; the setters use safe calls, so calls made earlier are
     * silently dropped.
     */
    private var mTvTitle: TextView? = null
    private var mTvNegative: TextView? = null
    private var mTvPositive: TextView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // View models are shared with the root fragment, or with the activity when there is none
    protected val ownerProducer: () -> ViewModelStoreOwner = {
        val owner: ViewModelStoreOwner = getRootFragment() ?: requireActivity()
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "vm store owner: ${owner::class.simpleName}")
        }
        owner
    }

    /**
     * Reads viewModelFactory only when invoked, so it must run after onAttach; reading the
     * lateinit field earlier throws.
     */
    protected val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }

    /**
     * Resolved on first access, which must come after the injection in onAttach.
     */
    protected val viewModel: CollegeEntranceFilterViewModel by createViewModelLazy(
            CollegeEntranceFilterViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory; nothing may touch viewModel before this point.
        studentApplication.appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens expanded, so the whole sheet and its action buttons are in view, not only the peek.
        return BottomSheetDialog(requireContext(), R.style.CollegeEntranceIntentPopupStyle)
                .apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    /**
     * Final, so every subclass shares this layout and places its own content only through the
     * content slot.
     */
    final override fun onCreateView(
            savedInstanceState: Bundle?,
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = CreateViewResult.IdResult(R.layout.fra_college_fill_entrance_base, inflater, container)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvNegative = view.findViewById(R.id.tv_negative)
        mTvPositive = view.findViewById(R.id.tv_positive)

        // The content slot and the saved state go to defaultInitSubview from
        // IContentSubviewContainer.
        view.findViewById<View>(R.id.vsb_content).also {
            defaultInitSubview(it, savedInstanceState)
        }

        // Sets the spacer's ConstraintLayout ratio; the default "11:16" is width to height, so a
        // 330px-wide spacer constrained by ratio gets 480px of height.
        view.findViewById<View>(R.id.view_height).apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = getPopupDimensionRatio()
            }
        }

        // Any id other than the two action buttons, including ib_close, dismisses the dialog,
        // using dismissAllowingStateLoss so it does not throw once state has been saved.
        val clickListener = ViewSingleClickListener {
            when (it.id) {
                R.id.sl_negative -> onNegativeClick(it)
                R.id.sl_positive -> onPositiveClick(it)
                else -> dismissAllowingStateLoss()
            }
        }

        view.findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.sl_negative).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.sl_positive).setOnClickListener(clickListener)
    }

    override fun initTitle(title: CharSequence) {
        mTvTitle?.text = title
    }

    /**
     * Both ids are resolved with getString, and the positive label comes first.
     */
    protected fun setActionText(positive: Int, negative: Int) {
        setActionText(getString(positive), getString(negative))
    }

    protected fun setActionText(positive: CharSequence, negative: CharSequence) {
        debugRequire(mTvPositive != null)
        mTvPositive?.text = positive
        mTvNegative?.text = negative
    }

    /**
     * Subclasses override this to change the sheet height relative to its width; it must be in
     * ConstraintLayout ratio form.
     */
    protected open fun getPopupDimensionRatio(): String {
        return "11:16"
    }
}
