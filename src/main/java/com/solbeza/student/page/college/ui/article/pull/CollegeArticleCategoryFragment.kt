/*
 * Shows a category picker as a full-width popup window below an anchor view, without a view of its
 * own. Category data comes from a view model owned by the root fragment or activity, and the
 * observed list fills the adapter. Checkbox changes go to changeCategoryState, and a successful
 * modification sets a flag. When the window closes, that flag triggers getValidCategoryList for
 * the same key. Callers use show and dismiss; dismiss plays the MotionLayout back to its start and
 * only then closes the window.
 */
package com.solbeza.student.page.college.ui.article.pull

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getDebugNotNull
import com.solbeza.student.util.getRootFragment

import javax.inject.Inject

class CollegeArticleCategoryFragment : AbstractFragment() {

    companion object {
        private const val ARGUMENT_KEY_ID = "extra_data_id"

        fun newInstance(key: String) = CollegeArticleCategoryFragment().apply {
            arguments = Bundle().apply { putString(ARGUMENT_KEY_ID, key) }
        }
    }

    /**
     * Reset by each show call, set by a successful modification result, and read in the window's
     * dismiss listener.
     */
    private var isCategoryModify = false
    /**
     * Cleared by dismiss and by the window's dismiss listener.
     */
    private var isPopupShowing = false
    private var mAdapter: CollegeArticleCategoryAdapter? = null
    private var mPopupWindow: InnerPopupWindow? = null
    /**
     * The owner is the root fragment when getRootFragment returns one, else the activity, so this
     * state outlives this fragment.
     */
    private val viewModel: CollegeArticleCategoryViewModel by viewModels(
        ownerProducer = { getRootFragment() ?: requireActivity() },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Passed with every change and reload call; it is empty when the argument is missing.
     */
    private var mSaveKey = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onCreate first reads viewModel, because its factory comes from
        // this injected field.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSaveKey = arguments?.getString(ARGUMENT_KEY_ID).getDebugNotNull() ?: ""

        viewModel.run {
            categoryList.observe(this@CollegeArticleCategoryFragment) { list ->
                contentAdapter.setList(list)
            }
            categoryModified.observe(this@CollegeArticleCategoryFragment) { result ->
                result.consume?.also {
                    // Only a Success with non-null data marks the categories as modified; any
                    // other result leaves the flag as it was.
                    if (it is HandleResult.Success) {
                        it.data?.also { isCategoryModify = true }
                    }
                }
            }
        }

        // Requests the list at creation; the observer above pushes the result into the adapter.
        viewModel.getCategoryList()
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? = null

    fun show(anchor: View) {
        isPopupShowing = true
        isCategoryModify = false
        // 处于后台不能显示，当状态允许时，走到这里显示
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Once resumed, show runs again from the top and takes the display branch.
            lifecycleScope.launchWhenResumed {
                show(anchor)
            }
        } else {
            if (!isPopupShowing) return
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            popupWindow.run {
                // The window spans from the anchor's top edge to the bottom of the display: a 2000
                // px tall display with the anchor at y=300 gives height 1700, placed at y=300.
                height = anchor.resources.displayMetrics.heightPixels - location[1]
                showAtLocation(anchor, Gravity.TOP or Gravity.START, 0, location[1])
            }
        }
    }

    fun dismiss() {
        isPopupShowing = false
        mPopupWindow?.dismiss()
    }

    override fun onDestroy() {
        mAdapter = null
        // Closes at once without the reverse transition, since the fragment is being destroyed.
        mPopupWindow?.dismissNow()
        mPopupWindow = null
        super.onDestroy()
    }

    /**
     * Built on first use with the dismiss listener and the shared adapter; after onDestroy clears
     * it, a later access would build a new one.
     */
    private val popupWindow: InnerPopupWindow
        get() {
            if (mPopupWindow == null) {
                mPopupWindow =
                    InnerPopupWindow(requireContext()).apply {
                        setOnDismissListener {
                            isPopupShowing = false
                            // Reloads only when a change succeeded during this showing.
                            if (isCategoryModify) {
                                if (LogUtil.IS_IN_DEBUG)
                                    Log.d(LogUtil.getLogTag(CollegeArticleCategoryFragment::class), "update category list")
                                viewModel.getValidCategoryList(mSaveKey)
                            }
                        }
                        setContentAdapter(contentAdapter)
                    }
            }
            return mPopupWindow!!
        }


    private val contentAdapter: CollegeArticleCategoryAdapter
        get() {
            if (mAdapter == null) {
                // Each checkbox change is sent with the saved key.
                mAdapter = CollegeArticleCategoryAdapter { viewModel.changeCategoryState(mSaveKey, it) }
            }
            return mAdapter!!
        }

    /**
     * Popup whose content is a MotionLayout: attaching plays the transition to its end, and
     * dismiss plays it back to the start, after which the window really closes.
     */
    private class InnerPopupWindow(context: Context) : PopupWindow() {

        private val contentLayout = LayoutResourceId(R.layout.popup_interest_video_category).inflater(context) as MotionLayout
        private val rvContent = contentLayout.findViewById<RecyclerView>(R.id.rv_content).apply {
            // Categories are laid out four per row.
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
            isFocusable = true
            inputMethodMode = INPUT_METHOD_NOT_NEEDED
            // Window animation is off; the MotionLayout transition provides the opening and
            // closing motion.
            animationStyle = 0
        }

        /**
         * Calls to dismiss start the reverse transition instead of closing the window at once.
         */
        override fun dismiss() {
            contentLayout.transitionToStart()
        }

        fun dismissNow() {
            // Real close of the window, which runs the fragment's dismiss listener.
            super.dismiss()
        }

        fun setContentAdapter(adapter: CollegeArticleCategoryAdapter) {
            rvContent.adapter = adapter
        }

        private fun initListener(motionLayout: MotionLayout) {
            motionLayout.setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == R.id.popup_interest_video_start) {
                        // Posted so that the window closes after this transition callback returns,
                        // not inside it.
                        motionLayout!!.post { dismissNow() }
                    }
                }
            })
            motionLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(v: View?) {
                    (v as MotionLayout).transitionToEnd()
                }

                override fun onViewDetachedFromWindow(v: View?) {
                }

            })
            // The pull-down handle and the background both close the window through the animated
            // dismiss.
            val onClick = ViewSingleClickListener {
                dismiss()
            }
            motionLayout.run {
                findViewById<View>(R.id.iv_pull_down).setOnClickListener(onClick)
                findViewById<View>(R.id.view_background).setOnClickListener(onClick)
            }
        }
    }
}
