/*
 * Supplies the adapter's error-state view, built in the same order as the empty view: createView,
 * then initView, before message or image are used. It differs only in its layout and its tip text
 * id.
 */
package com.solbeza.student.util.helper.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solbeza.solbeza_android.R

internal class DefaultErrorViewImpl : ISimpleAdapterEmptyView {
    private lateinit var ivImage: ImageView
    private lateinit var tvTip: TextView
    override var message: CharSequence
        get() = tvTip.text
        set(value) {
            tvTip.text = value
        }

    override var image: Drawable?
        get() = ivImage.drawable
        set(value) {
            ivImage.setImageDrawable(value)
        }

    override fun createView(layoutInflater: LayoutInflater): View {
        // A null parent means the layout's root layout_* attributes are ignored.
        return layoutInflater.inflate(R.layout.view_service_error_tip, null)
    }


    override fun initView(view: View) {
        ivImage = view.findViewById(R.id.iv_null)!!
        tvTip = view.findViewById(R.id.tv_tip)!!
    }

    /**
     * Any tap on the error view goes to the listener, letting callers retry.
     */
    override fun initListener(root: View, listener: View.OnClickListener) {
        root.setOnClickListener(listener)
    }
}
