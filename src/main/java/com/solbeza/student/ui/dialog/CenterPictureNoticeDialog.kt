/*
 * Shows a centered dialog whose only view is an image, taken from either a URL string or a
 * drawable resource id stored in the arguments. Each factory stores just one of the two keys.
 * interceptShowAction reports true when neither key holds a usable value. onViewCreated tries the
 * URL first, then the resource id, and dismisses itself if both are missing. A click accepted by
 * isSingleClick on the image closes the dialog.
 */
package com.solbeza.student.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.util.loadUrlOfSource

/**
 * des:本地图片/网络图片显示弹窗(中间)
 */
class CenterPictureNoticeDialog : BaseDialogFragment() {

    companion object {
        private const val EXTRA_DATA_URL = "extra_data_url"
        private const val EXTRA_DATA_TYPE = "extra_data_type"

        fun create(res: Int): CenterPictureNoticeDialog {
            return CenterPictureNoticeDialog().apply {
                arguments = bundleOf(EXTRA_DATA_TYPE to res)
            }
        }

        fun create(url: String): CenterPictureNoticeDialog {
            return CenterPictureNoticeDialog().apply {
                arguments = bundleOf(EXTRA_DATA_URL to url)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CenterPictureNoticeDialogStyle
    }

    override val interceptShowAction: Boolean get() {
        if (super.interceptShowAction) {
            return true
        }
        // If arguments is null, run yields null, and null != true gives true. create("") also
        // gives true, because the URL is empty and getInt falls back to 0.
        return arguments?.run {
            !getString(EXTRA_DATA_URL).isNullOrEmpty() || getInt(EXTRA_DATA_TYPE) != 0
        } != true
    }

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        // adjustViewBounds together with WRAP_CONTENT height lets the image fill the width while
        // the height follows the picture's aspect ratio.
        val view = AppCompatImageView(inflater.context).apply {
            adjustViewBounds = true
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        return CreateViewResult.ViewResult(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener {
            if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                dismissAllowingStateLoss()
            }
        }

        val bundle = requireArguments()
        val url = bundle.getString(EXTRA_DATA_URL, "")
        val imageView = view as ImageView
        // The URL wins if both keys are present, so a resource id is only read when the URL is
        // null or empty.
        if (!url.isNullOrEmpty()) {
            imageView.loadUrlOfSource(url)
        } else {
            val res = bundle.getInt(EXTRA_DATA_TYPE, 0)
            if (res != 0) {
                imageView.setImageResource(res)
            } else {
                // With no source left, the dialog closes instead of showing an empty view.
                dismissAllowingStateLoss()
            }
        }
    }
}
