/*
 * Shows a list of options in a popup window whose content view is a RecyclerView. The base class
 * builds the popup while getting the layout inflater, through createPopupWindow here, and then
 * passes that content view to onViewCreated, which sets up the layout manager, dividers and
 * adapter. An adapter given through setAdapter before or after that point reaches the list either
 * way.
 */
package com.solbeza.student.ui.popup

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable

/**
 *  [PopupWindow] with a list of options
 */
class ListPopupWindowFragment : BasePopupWindowFragment() {

    private var mAdapter: RecyclerView.Adapter<*>? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * force width to set to [android.view.ViewGroup.LayoutParams.WRAP_CONTENT]
     */
    override fun createPopupWindow(inflater: LayoutInflater, savedInstanceState: Bundle?)
        : PopupWindow {
        // Calling setWidth before super means super reads WRAP_CONTENT both for the PopupWindow
        // width and for the content view's default layout params.
        setWidth(WRAP_CONTENT)
        return super.createPopupWindow(inflater, savedInstanceState)
    }

    /**
     *  wraps the contentView of popupWindow to a RecyclerView, which is the most important feature in
     * [ListPopupWindowFragment] class.
     */
    override fun onCreateContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast holds because onCreateContentView always returns a RecyclerView, and the base
        // class passes that view here.
        val recyclerView = (view as RecyclerView)
        val context = view.context

        // set layoutManager
        recyclerView.layoutManager = LinearLayoutManager(context)

        // set decoration
        val smallInset =
            DimenResourceId(R.dimen.my_dp_5).dimen(context)
        recyclerView.addItemDecoration(LinearLayoutDividerItemDecoration(
                       DividerDrawable(
                           ColorResourceId(com.lorlerex.R.color.divider),
                           height = DimenResourceId(R.dimen.divider_common_height),
                           padding = Rect(smallInset, 0, smallInset, 0)),
                       reverse = true,
                       skipFirst = false)
        )

        // set adapter
        recyclerView.adapter = mAdapter

        // The list is kept so that a later setAdapter call can swap the adapter on the shown view.
        mRecyclerView = recyclerView
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // The adapter is stored so that onViewCreated applies it if the view does not exist yet;
        // if it does, the next line applies it at once.
        mAdapter = adapter
        mRecyclerView?.adapter = adapter
    }
}
