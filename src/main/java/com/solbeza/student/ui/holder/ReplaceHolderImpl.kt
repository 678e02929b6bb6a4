/*
 * Puts a holder view in a target view's place and later puts the target back. When the target is a
 * ViewGroup directly inside a ViewPager or ViewPager2, replace hides the target's children and
 * adds the holder inside it. Otherwise it removes the target from its parent and inserts the
 * holder at the same index. The target is kept only through a weak reference, and the children's
 * old visibilities go into visibilityFlags; restore reads and clears both, and it does nothing
 * unless replace ran first.
 */
package com.solbeza.student.ui.holder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

class ReplaceHolderImpl(private val holderView: View) :
    IReplaceHolder {

    private var targetWeakView: WeakReference<View>? = null

    private var visibilityFlags: IntArray? = null

    override fun getHolderView(): View {
        return this.holderView
    }

    override fun replace(targetView: View) {
        (targetView.parent as? ViewGroup)?.let { parent ->
            if (this.getHolderView().parent != null) {
                return@let
            }
            val targetViewIndex: Int
            val hostView: ViewGroup
            if (isContainerView(parent, targetView)) {
                val children = (targetView as ViewGroup)
                val flags = IntArray(children.childCount)
                // Each child's visibility is saved at its index before it is hidden, so restore
                // can match values back by position. For example, children [VISIBLE, INVISIBLE]
                // give flags [0, 4].
                flags.forEachIndexed { index, _ ->
                    children[index].apply {
                        flags[index] = visibility
                        visibility = View.GONE
                    }
                }
                visibilityFlags = flags
                hostView = children
                // An index of -1 makes addView append the holder after the hidden children.
                targetViewIndex = -1
            } else {

                // 因为本来是居中显示的布局，如果忽略LayoutParam可能会导致意料之外的布局,
                // 所以进行一次纠正但是特殊情况是 ConstraintLayout,需要约束才能进行布局
                if (this.getHolderView().layoutParams == null || parent is ConstraintLayout) {
                    this.getHolderView().layoutParams = targetView.layoutParams
                }
                targetViewIndex = parent.indexOfChild(targetView)
                hostView = parent
                // The target is detached without a layout request; the addView below requests one.
                parent.removeViewInLayout(targetView)
            }
            hostView.addView(this.getHolderView(), targetViewIndex)
            targetWeakView = WeakReference(targetView)
        }
    }

    override fun restore() {
        val lastTargetView = targetWeakView?.get() ?: return
        targetWeakView = null
        (this.getHolderView().parent as? ViewGroup)?.let { parent ->
            // 父布局就是锁住的布局
            if (parent == lastTargetView) {
                parent.removeViewInLayout(this.getHolderView())
                visibilityFlags?.also { flags ->
                    parent.children.forEachIndexed { index, view ->
                        view.visibility = flags[index]
                    }
                    // Clearing the flags keeps them from being reused against a later, different
                    // set of children.
                    visibilityFlags = null
                } ?: parent.requestLayout()
            } else {
                val index = parent.indexOfChild(this.getHolderView())
                // If the target was attached elsewhere in the meantime, only the holder is removed
                // and the target is left where it is.
                if (lastTargetView.parent == null) {
                    parent.removeViewInLayout(this.getHolderView())
                    parent.addView(lastTargetView, index)
                } else {
                    parent.removeView(this.getHolderView())
                }
            }
        }
    }

    private fun isContainerView(parent: ViewGroup, target: View): Boolean {
        return target is ViewGroup && (parent is ViewPager2 || parent is ViewPager)
    }

}
