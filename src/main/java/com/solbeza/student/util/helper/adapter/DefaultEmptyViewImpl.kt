/*
 * Supplies the adapter's empty-state view from its layout. createView must run first, then
 * initView with that view; reading or setting message or image before initView throws, because the
 * text and image views are lateinit.
 */
package com.solbeza.student.util.helper.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solbeza.solbeza_android.R

internal class DefaultEmptyViewImpl : ISimpleAdapterEmptyView {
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
        // Inflating with a null parent drops the layout_* attributes of the layout's root.
        return layoutInflater.inflate(R.layout.view_subject_empty_tip, null)
    }


    override fun initView(view: View) {
        // The !! makes a missing id in the layout fail here rather than on first use.
        ivImage = view.findViewById(R.id.iv_null)!!
        tvTip = view.findViewById(R.id.tv_content)!!
    }

    /**
     * The whole root is clickable, forwarding taps to the given listener.
     */
    override fun initListener(root: View, listener: View.OnClickListener) {
        root.setOnClickListener(listener)
    }
}
