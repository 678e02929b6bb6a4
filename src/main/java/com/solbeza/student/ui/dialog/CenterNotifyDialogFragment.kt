/*
 * Centered dialog showing message text, an optional title and one button that dismisses it.
 * createInstance stores both strings in arguments. onViewCreated reads them back, limits the
 * content area's height and wires up the button.
 */
package com.solbeza.student.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

class CenterNotifyDialogFragment : BaseDialogFragment() {

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_type_notify_simple, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentText = arguments?.getString("extra_data_content")
        // The view binding below still runs after this call.
        if (contentText.isNullOrEmpty()){
            dismissAllowingStateLoss()
        }
        val svContent = view.findViewById<View>(R.id.sv_content)!!
        // The cast throws ClassCastException unless sv_content's parent is a ConstraintLayout.
        val svContentParams = svContent.layoutParams as ConstraintLayout.LayoutParams
        // Caps the content at 65% of the screen height, e.g. 2000 px gives 1300 px.
        // ConstraintLayout applies this maximum only when the view's height is a match-constraint
        // dimension.
        svContentParams.matchConstraintMaxHeight = (resources.displayMetrics.heightPixels * 0.65f).toInt()
        svContent.layoutParams = svContentParams
        val content: TextView = view.findViewById(R.id.tv_content)!!
        content.text = contentText
        val title: TextView = view.findViewById(R.id.tv_title)!!
        val titleStr = arguments?.getString("extra_data_title")
        title.text = titleStr
        // A null or empty title removes the title view with GONE instead of leaving blank space.
        title.visibility = if (titleStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        val action = view.findViewById<View>(R.id.btn_action)!!
        action.setOnClickListener {
            // Dismisses only when isSingleClick returns true for this view with the default
            // duration.
            if (action.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {

        /**
         * Either string may be null; a null or empty content makes the dialog dismiss itself once
         * its view is created.
         */
        fun createInstance(content: String?, title: String? = null): CenterNotifyDialogFragment {
            return CenterNotifyDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_data_title", title)
                    putString("extra_data_content", content)
                }
            }
        }
    }
}
