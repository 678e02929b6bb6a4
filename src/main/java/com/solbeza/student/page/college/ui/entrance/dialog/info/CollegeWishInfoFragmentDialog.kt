/*
 * Shows a bottom-sheet dialog that holds a tabbed ViewPager2 of child fragments, and a factory
 * passes each of them the wish parameter from the arguments. The sheet's root view is stretched to
 * its parent's height. A global layout listener on each pager is also added recursively to nested
 * pagers. It finds the shown page that has no inner ViewPager2 and points the sheet behavior's
 * nested scrolling child at that page's view. A page change re-runs this check after a delay, in
 * case no layout pass follows.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.page.college.ui.entrance.dialog.info.plan.CollegeEnrollmentPlanFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.findTargetView
import com.solbeza.student.ui.util.resetNestedScrollingChildRef
import com.solbeza.student.ui.util.resource.ArrayResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.LogUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt

@RequireLoggedIn
class CollegeWishInfoFragmentDialog : BaseDialogFragment() {
    companion object {
        /**
         * The parcel stored under "extra_data_parcel" is required, because onCreate reads it back
         * with !! and throws if it is missing.
         */
        fun newInstance(data: CollegeEntranceWishParameter) = CollegeWishInfoFragmentDialog().apply {
            arguments = Bundle().apply {
                putParcelable("extra_data_parcel", data)
            }
        }
    }

    private var mTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Null when the dialog is not the project's BottomSheetDialog, and then the sheet setup and
     * the scrolling-child resets are skipped.
     */
    private val behavior: BottomSheetBehavior<FrameLayout>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because restored child fragments are recreated
        // during that call and would otherwise be built without the parameter.
        childFragmentManager.fragmentFactory = CollegeWishInfoFragmentFactory(
            requireArguments().getParcelable("extra_data_parcel")!!
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CollegeWishInfoDialogTheme)
    }

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_college_wish_info, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        behavior?.let { initBehavior(it) }

        view.findViewById<TabLayout>(R.id.tl_category).let {
            it.setSelectedTabIndicator(TabFixedIndicatorDrawable(DrawableResourceId(R.drawable.ic_indicator_college_wish_info_tab).drawable(view.context)))
        }
        view.findViewById<ViewPager2>(R.id.vp_content).let {
            addOnGlobalLayoutListener(it, childFragmentManager)
            it.adapter = ViewPage2FragmentAdapter<Any>(childFragmentManager, lifecycle).apply {
                setItem(arrayListOf(
                    CollegeEnrollmentPlanFragment::class
                ))
            }
            TabLayoutMediator(view.findViewById(R.id.tl_category), it, object: TabLayoutMediator.TabConfigurationStrategy {
                // Titles are taken by page position, so the array needs at least one entry per
                // adapter page or onConfigureTab throws.
                private val tabTitles = ArrayResourceId(R.array.array_college_wish_info_tabs).stringArray
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabTitles[position]
                }
            }).apply { attach() }.also { mTabLayoutMediator = it }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlinks the tabs from the pager that belonged to the destroyed view.
        mTabLayoutMediator?.detach()
    }

    /**
     * 初始化 [behavior]
     */
    private fun initBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        behavior.isFitToContents = false
        // For example, a screen 2000 pixels tall gives a peek height of 1300 pixels.
        behavior.peekHeight =
            (resources.displayMetrics.heightPixels * 0.65F).roundToInt()
        setLayoutHeight()
    }

    /**
     * 布局变化时，调整根视图高度，使其与父视图高度一致
     */
    private fun setLayoutHeight() {
        // The listener is never removed and runs on every layout pass. It calls requestLayout only
        // when the heights differ, so the next pass finds them equal and stops. A root with no
        // parent view keeps its own height.
        view?.viewTreeObserver?.takeIf { it.isAlive }?.addOnGlobalLayoutListener {
            view?.let {
                val vLp = it.layoutParams ?: return@let
                val height = (it.parent as? View)?.height ?: vLp.height
                if (height != vLp.height) {
                    vLp.height = height
                    it.requestLayout()
                }
            }
        }
    }

    /**
     * 唯一添加全局布局监听。
     * 不断收集布局变化时，对应的子 ViewPager，从而确保对子 ViewGroup 的滑动适配
     */
    private fun addOnGlobalLayoutListener(vp: ViewPager2, fm: FragmentManager) {
        // The tag marks a pager that is already wired, so repeated layouts or recursion never add
        // a second listener or page callback.
        if (vp.getTag(R.id.id_view_global_layout_listener) != null) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "vp:${vp.hashCode()} listener already set")
            }
            return
        }
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The first child fragment that is both added and resumed is taken as the shown page,
            // and the pass does nothing while it has no view.
            val fm = fm.fragments.firstOrNull { it.isAdded && it.isResumed }
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "vp:${vp.hashCode()}, on layout change, current:${vp.currentItem}, fra:$fm, view=${fm?.view}")
            }
            val view = fm?.view ?: return@OnGlobalLayoutListener
            // 按当前页位置生成 tag key，记录该页是否不含子 ViewPager
            with((vp.currentItem + 3) shl 24) {
                if (vp.getTag(this) == null) {
                    // Each page is checked once and the result is cached as a Boolean tag. A
                    // nested pager found here gets the same listener with its fragment's child
                    // manager.
                    val sCv = view.findTargetView(ViewPager2::class.java, 2)
                    vp.setTag(this, sCv == null)
                    sCv?.let {
                        addOnGlobalLayoutListener(it, fm.childFragmentManager)
                    }
                }
                // Only pages without an inner pager reset the sheet's nested scrolling child.
                // Pages that have one leave this to the nested pager's own listener.
                if (vp.getTag(this) == true) {
                    behavior?.let {
                        it.resetNestedScrollingChildRef(view)
                    }
                }
            }
            // A real layout pass has already done the work, so any delayed run queued by
            // onPageSelected is cancelled.
            val prevCallback = vp.getTag(R.id.id_view_global_layout_callback)
            if (prevCallback is Runnable) {
                vp.removeCallbacks(prevCallback)
            }
        }
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val delay = 600L
                // One Runnable per pager is kept in a tag so that removeCallbacks can cancel the
                // earlier post. Quick successive selections end in a single run 600 ms after the
                // last one.
                val callback = vp.getTag(R.id.id_view_global_layout_callback) as? Runnable
                    ?: Runnable {
                        globalLayoutListener.onGlobalLayout()
                    }.also {
                        vp.setTag(R.id.id_view_global_layout_callback, it)
                    }
                vp.removeCallbacks(callback)
                vp.postDelayed(callback, delay)
            }
        }
        vp.registerOnPageChangeCallback(onPageChangeCallback)
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "vp:${vp.hashCode()} set layout listener")
        }

        vp.setTag(R.id.id_view_global_layout_listener, globalLayoutListener)
        vp.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }
}
