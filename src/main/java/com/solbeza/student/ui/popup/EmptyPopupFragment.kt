package com.solbeza.student.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * this only be a demo fragment, do not use this
 */
class EmptyPopupFragment : BasePopupWindowFragment() {

    /**
     * A bare FrameLayout, sized by the base class defaults.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
