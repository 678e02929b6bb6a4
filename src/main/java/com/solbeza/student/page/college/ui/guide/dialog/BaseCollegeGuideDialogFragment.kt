/*
 * Builds the bottom-sheet dialog shell that the guide dialogs share: a title, an action button and
 * a content slot that subclasses fill. onAttach injects the factory before the view model is first
 * read. The view model is scoped to the root fragment when one exists and to the activity
 * otherwise, so dialogs with the same owner get the same CollegeGuideViewModel instance.
 * onViewCreated sets the title and the button, swaps the stub for the subclass view, and only then
 * calls initData, so subclasses can count on their content view existing.
 */
package com.solbeza.student.page.college.ui.guide.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.studentApplication
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getRootFragment
import javax.inject.Inject

/**
 * 向导层的弹窗基类
 */
abstract class BaseCollegeGuideDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels runs this lambda lazily when viewModel is first read, not at construction, and
     * requireActivity throws if the fragment is not attached at that point.
     */
    protected val viewModelStoreOwner: () -> ViewModelStoreOwner = {
        val owner: ViewModelStoreOwner = getRootFragment() ?: requireActivity()
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "vm store owner: ${owner::class.simpleName}")
        }
        owner
    }
    protected val viewModelFactoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }
    /**
     * Reading this before onAttach has injected the factory hits the uninitialized lateinit
     * property.
     */
    protected val viewModel: CollegeGuideViewModel by viewModels(viewModelStoreOwner, viewModelFactoryProducer)
    private var mTvTitle: TextView? = null
    private var mPositiveView: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val lifecycleOwner = this
        // Injection happens here so that viewModelFactory is set before onViewCreated and initData
        // can touch viewModel.
        lifecycleOwner.studentApplication.appComponent.collegePageComponentFactory()
            .create(lifecycleOwner)
            .inject(lifecycleOwner)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.CollegePreferenceGuideDialogTheme)

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(R.layout.dialog_base_college_bottom_list, inflater, container)

    /**
     * This method is final so that subclasses change behaviour only through createContentView,
     * initData and onConfirmClick, and the order of these steps stays fixed.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title).apply {
            text = getTitle()
        }
        mTvTitle = tvTitle
        val tvAction = view.findViewById<TextView>(R.id.tv_action).apply {
            setSingleClickListener { onConfirmClick() }
        }
        mPositiveView = tvAction
        val vsbContent = view.findViewById<ViewStub>(R.id.vsb_content)
        // The stub's own margin params are handed to the subclass for adjusting before the swap;
        // the cast requires the stub's parent to give it margin params.
        val lpContent = vsbContent.layoutParams as ViewGroup.MarginLayoutParams
        // Replace the stub with the content view at the same position
        vsbContent.run {
            val content = createContentView(view, lpContent, savedInstanceState)
            val group = parent as ViewGroup
            val index = group.indexOfChild(this)
            // removeViewInLayout removes the stub without requesting a layout, and the addView
            // that follows places the content at the stub's former index.
            group.removeViewInLayout(this)
            group.addView(content, index, lpContent)
        }
        initData()
    }

    /**
     * Before onViewCreated mTvTitle is null, so a title set earlier is silently dropped.
     */
    override fun initTitle(title: CharSequence) {
        mTvTitle?.text = title
    }

    protected abstract fun createContentView(
        container: View,
        layoutParams: ViewGroup.MarginLayoutParams,
        savedInstanceState: Bundle?,
    ): View

    protected abstract fun initData()

    /**
     * By default the action only dismisses, and allowing state loss avoids an exception if the
     * state was already saved.
     */
    protected open fun onConfirmClick() {
        dismissAllowingStateLoss()
    }

    /**
     * Like initTitle, this has no effect before the view exists.
     */
    protected fun setPositiveText(text: CharSequence) {
        mPositiveView?.text = text
    }
}
