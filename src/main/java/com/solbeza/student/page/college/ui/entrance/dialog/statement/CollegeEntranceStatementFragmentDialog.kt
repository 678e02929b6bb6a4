/*
 * Shows a statement text in a bottom-sheet dialog and reports the user's answer to a
 * CollegeEntranceFilterViewModel shared with the caller through setStatementStatus. The companion
 * show() stores the content and the owner's class in the arguments. onAttach injects the factory,
 * and getOwnerProducer later reads those arguments to pick the ViewModel store, so the dialog
 * reaches the same instance the caller uses. Agreeing dismisses the dialog and reports true, while
 * onCancel reports false.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.statement

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.SpannableStringUtil

import javax.inject.Inject

class CollegeEntranceStatementFragmentDialog : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mViewModel: CollegeEntranceFilterViewModel? = null

    // Resolves the ViewModel owner: the activity, or the nearest parent fragment whose class name was passed in.
    private fun getOwnerProducer(): ViewModelStoreOwner {
        // "!= false" treats both missing arguments (null) and a missing key (default true) as the
        // activity case.
        return if (arguments?.getBoolean(EXTRA_IS_ACTIVITY, true) != false) {
            requireActivity()
        } else {
            val ownerClz = arguments?.getString(EXTRA_OWNER_CLASS, "")
            // With no owner class name, debug builds throw; release builds fall back to the
            // activity.
            if (ownerClz.isNullOrEmpty()) {
                if (LogUtil.IS_IN_DEBUG) {
                    throw IllegalArgumentException("not found owner producer")
                }
                requireActivity()
            } else {
                // The walk starts at the parent, so the dialog itself is never matched. Runtime
                // class names are compared, and if no ancestor matches, f ends as null and the
                // activity is used.
                var f: Fragment? = parentFragment
                while (f != null) {
                    if (f.javaClass.name == ownerClz) {
                        break
                    }
                    f = f.parentFragment
                }
                (f ?: requireActivity()) as ViewModelStoreOwner
            }
        }
    }

    private fun getViewModel(): CollegeEntranceFilterViewModel {
        // The first lookup is cached in mViewModel. viewModelFactory must already have been
        // injected in onAttach before this runs.
        return mViewModel ?: let {
            ViewModelProvider(getOwnerProducer(), viewModelFactory).get(
                CollegeEntranceFilterViewModel::class.java
            )
        }.apply {
            this@CollegeEntranceStatementFragmentDialog.mViewModel = this
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on every attach, so the factory is set again after the fragment is
        // recreated.
        getStudentApplication()
            .appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.CollegeEntranceStatementDialogTheme
        )
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.dialog_college_entrance_statement,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvContent = view.findViewById<TextView>(com.lorlerex.R.id.tv_content)
        val clickLis = ViewSingleClickListener {
            when (it.id) {
                R.id.sl_action_agree -> {
                    // dismissAllowingStateLoss lets the dismissal proceed even if the host state
                    // has already been saved.
                    dismissAllowingStateLoss()
                    getViewModel().setStatementStatus(true)
                }
                R.id.btn_action_disagree, R.id.ib_close -> {
                    cancelDialog()
                }
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(clickLis)
        view.findViewById<View>(R.id.sl_action_agree).setOnClickListener(clickLis)
        view.findViewById<View>(R.id.btn_action_disagree).setOnClickListener(clickLis)
        // The key string must match the one written in show(). For blank content the method
        // returns after the listeners are attached, so the buttons still work and the text view
        // keeps its layout default.
        val content = arguments?.getString("extra_data_content", "")?.trim()
        if (content.isNullOrBlank()) {
            return
        }
        // Trimmed content wrapped in angle brackets, such as "<p>Hi</p>", is parsed as HTML.
        // Anything else, such as "Hi", gets a leading margin span sized by my_dp_20.
        if (content.startsWith("<") && content.endsWith(">")) {
            tvContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            tvContent.text = SpannableStringUtil.setLineLeadingMarginSpan(
                content,
                DimenResourceId(R.dimen.my_dp_20).dimen
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Any cancellation of the dialog reports false to the shared ViewModel.
        getViewModel().setStatementStatus(false)
    }

    companion object {
        private const val EXTRA_IS_ACTIVITY = "ext_is_act"
        private const val EXTRA_OWNER_CLASS = "ext_owner_clz"
        fun show(
            fragmentManager: FragmentManager,
            content: String,
            ownerProducer: Class<out LifecycleOwner>? = null
        ) {
            CollegeEntranceStatementFragmentDialog().apply {
                arguments = Bundle().apply {
                    putString("extra_data_content", content)
                    // A Fragment class gives false here and its name is kept for the parent walk,
                    // while an Activity subclass gives true.
                    if (ownerProducer != null) {
                        putString(EXTRA_OWNER_CLASS, ownerProducer.name)
                        putBoolean(
                            EXTRA_IS_ACTIVITY,
                            Activity::class.java.isAssignableFrom(ownerProducer)
                        )
                    } else {
                        putBoolean(EXTRA_IS_ACTIVITY, true)
                    }
                }
            }.show(fragmentManager, "statement_dia")
        }
    }
}
