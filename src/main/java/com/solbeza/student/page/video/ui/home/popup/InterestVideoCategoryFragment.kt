/*
 * Shows a category-picking popup below an anchor view, backed by a view model shared with the root
 * fragment or the activity. The fragment has no view of its own: it lazily builds an
 * InnerPopupWindow and its adapter, fills the adapter from the view model's category list, and
 * forwards checkbox toggles to changeCategoryState. show waits for the resumed state, sizes the
 * popup from the anchor's top to the screen bottom, and asks for a category reload. Closing plays
 * a MotionLayout transition first and detaches the window only when it reaches its start state.
 */
package com.solbeza.student.page.video.ui.home.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.video.ui.home.InterestVideoHomeViewModel
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.getRootFragment
import javax.inject.Inject

class InterestVideoCategoryFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // shared with the root fragment, or the activity when there is none
    private val mViewModel: InterestVideoHomeViewModel by viewModels({
        getRootFragment() ?: requireActivity()
    }) { viewModelFactory }


    /**
     * Built on first use through contentAdapter and cleared in onDestroy, so a later access
     * creates a fresh adapter.
     */
    private var mAdapter: InterestVideoCategoryAdapter? = null

    private val contentAdapter
        get() = mAdapter ?: InterestVideoCategoryAdapter {
            mViewModel.changeCategoryState(it)
        }.apply {
            mAdapter = this
        }

    private var mPopupWindow: InnerPopupWindow? = null

    /**
     * The popup is built once and cached; its dismiss listener and adapter are wired only at
     * creation.
     */
    private val popupWindow
        get() = mPopupWindow ?: InnerPopupWindow(requireContext()).apply {
            mPopupWindow = this
            setOnDismissListener {
                // The list refresh runs only when the item-change value exists and its consume
                // yields non-null.
                mViewModel.getOnItemChange().value?.consume?.let {
                    mViewModel.getValidCategoryList_2() //弹窗消失时通知列表更新
                }
            }
            setContentAdapter(contentAdapter)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.videoComponentFactory().create(this)
            .inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? {
        // Returning null leaves the fragment without a view; all the UI lives in the popup window.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, because there is no view lifecycle to
        // observe with.
        mViewModel.getCategoryList().observe(this) {
            if (it is HandleResult.Success && it.data != null) {
                contentAdapter.setList(it.data)
            }
        }
    }

    fun show(anchor: View) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Re-runs the same call once RESUMED is reached, so an early show is deferred rather
            // than dropped.
            lifecycleScope.launchWhenResumed { show(anchor) }
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Example: on a 2000-pixel-tall display with the anchor's top at y=300, the popup is 1700
        // pixels tall and placed at y=300.
        popupWindow.height = anchor.resources.displayMetrics.heightPixels - location[1]
        popupWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, 0, location[1])
        mViewModel.getCategoryList_2()
    }

    fun dismiss() {
        mPopupWindow?.dismiss()
    }

    override fun onDestroy() {
        mAdapter = null
        // dismissNow skips the closing transition and detaches the window at once.
        mPopupWindow?.dismissNow()
        mPopupWindow = null
        super.onDestroy()
    }

    private class InnerPopupWindow(context: Context) : PopupWindow() {

        private val contentLayout =
            LayoutResourceId(R.layout.popup_interest_video_category).inflater(context) as MotionLayout

        private val rvContent = contentLayout.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_12),
                    DimenResourceId(R.dimen.my_dp_22)
                )
            )
        }

        init {
            initListener(contentLayout)

            contentView = contentLayout
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Focusable with a background set, so outside touches and the back key reach dismiss,
            // which animates first.
            isFocusable = true
            inputMethodMode = INPUT_METHOD_NOT_NEEDED
            // Window animation is off because the MotionLayout transition provides both the
            // opening and the closing motion.
            animationStyle = 0
        }

        // plays the closing transition; the window is dismissed once it completes
        override fun dismiss() {
            // Every caller of dismiss gets the animation; onTransitionCompleted finishes the job
            // through dismissNow.
            contentLayout.transitionToStart()
        }

        fun dismissNow() {
            super.dismiss()
        }

        fun setContentAdapter(adapter: InterestVideoCategoryAdapter) {
            rvContent.adapter = adapter
        }

        private fun initListener(layout: MotionLayout) {
            layout.setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == R.id.popup_interest_video_start) {
                        // Posting defers the real dismiss until the transition callback has
                        // returned.
                        motionLayout!!.post { dismissNow() }
                    }
                }
            })
            layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    (v as MotionLayout).transitionToEnd()
                }

                override fun onViewDetachedFromWindow(v: View?) {

                }
            })
            // The pull-down icon and the background both close the popup through the animated
            // dismiss.
            val clickListener = ViewSingleClickListener { dismiss() }
            layout.findViewById<View>(R.id.iv_pull_down).setOnClickListener(clickListener)
            layout.findViewById<View>(R.id.view_background).setOnClickListener(clickListener)
        }
    }
}
