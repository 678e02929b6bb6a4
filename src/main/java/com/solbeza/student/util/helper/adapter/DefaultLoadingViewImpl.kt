/*
 * Supplies the adapter's loading view. Only message is backed by the layout, and only after
 * initView has run.
 */
package com.solbeza.student.util.helper.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solbeza.solbeza_android.R

internal class DefaultLoadingViewImpl : ISimpleAdapterEmptyView {
    private lateinit var tvTip: TextView
    override var message: CharSequence
        get() = tvTip.text
        set(value) {
            tvTip.text = value
        }

    /**
     * Stored only: setting it changes nothing on screen.
     */
    override var image: Drawable? = null

    override fun createView(layoutInflater: LayoutInflater): View {
        return layoutInflater.inflate(R.layout.view_list_loading_tip, null)
    }


    override fun initView(view: View) {
        tvTip = view.findViewById(R.id.tv_tip)!!
    }

    /**
     * Left empty, so taps on the loading view have no effect.
     */
    override fun initListener(root: View, listener: View.OnClickListener) {
    }
}
