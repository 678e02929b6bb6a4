/*
 * A notice dialog with agree and disagree actions whose outcome goes to a caller-supplied
 * callback. show puts the CollegeGuideNoticeParameter into the arguments and stores the callback
 * on the instance. onCreate reads the parameter back, and onViewCreated wires the buttons, fills
 * in the formatted message and labels the positive button. Each action reports true or false to
 * the callback, then dismisses the dialog.
 */
package com.solbeza.student.page.college.ui.guide.dialog.notice

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.data.CollegeGuideNoticeParameter
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.SpannableStringUtil

class CollegeGuideNoticeDialogFragment : BaseDialogFragment() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: CollegeGuideNoticeParameter,
            listener: (Boolean) -> Unit
        ) {
            val f = CollegeGuideNoticeDialogFragment()
            f.arguments = bundleOf(
                "extra_data_parcel" to data
            )
            // The callback is held only in a field, not in the arguments, so an instance rebuilt
            // by the system has no listener.
            f.clickListener = listener
            f.show(fragmentManager, "notice")
        }
    }

    private var mData: CollegeGuideNoticeParameter? = null

    private var clickListener: ((Boolean) -> Unit)? = null

    /**
     * Reports true when the callback or the parameter is missing, in addition to whatever the base
     * class reports.
     */
    override val interceptShowAction: Boolean
        get() = clickListener == null || mData == null || super.interceptShowAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mData = arguments?.getParcelable("extra_data_parcel")
    }

    override fun getTheme(): Int {
        return R.style.CollegePreferenceGuideDialogTheme_Notice
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.dialog_college_volunteer_modify_notice,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val singleClick = ViewSingleClickListener {
            // The close button has no case of its own, so it falls to this branch and cancels
            // without invoking the callback.
            when (it.id) {
                R.id.sl_action_agree -> {
                    clickListener?.invoke(true)
                    dismissAllowingStateLoss()
                }
                R.id.sl_action_disagree -> {
                    clickListener?.invoke(false)
                    dismissAllowingStateLoss()
                }
                else -> {
                    cancelDialog()
                }
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(singleClick)

        val agreeView = view.findViewById<View>(R.id.sl_action_agree)
        // Agree is shown only when editTimes is above zero; missing data counts as zero, so the
        // button is hidden.
        agreeView.visibility = if ((mData?.editTimes ?: 0) > 0) View.VISIBLE else View.GONE
        agreeView.setOnClickListener(singleClick)

        val disagreeView = view.findViewById<View>(R.id.sl_action_disagree)
        disagreeView.setOnClickListener(singleClick)

        val tvContent = view.findViewById<TextView>(com.lorlerex.R.id.tv_content)
        tvContent.text = getContentText()
        // Lets long notice text scroll inside the TextView itself.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        val tvPositive = view.findViewById<TextView>(R.id.tv_positive)
        // A null or empty positiveText falls back to the default confirm-score string.
        tvPositive.text = mData?.positiveText
            .takeIf { it.isNullOrEmpty().not() }
            ?: getString(R.string.college_preference_action_confirm_score)
    }

    /**
     * Passes the message, editTimes as text and the factor 1.3 to
     * SpannableStringUtil.setNumberBoldAndSize. Returns empty text when there is no data or when
     * that call yields null.
     */
    private fun getContentText(): CharSequence {
        val data = mData ?: return ""
        return SpannableStringUtil.setNumberBoldAndSize(
            data.msg,
            data.editTimes.toString(),
            1.3
        ) ?: ""
    }
}
