/*
 * Builds shimmering skeleton placeholder screens over a RecyclerView through the Skeleton library,
 * and finds the first visible adapter position. The Java-facing top-level createSkeletonScreen
 * wraps a plain color resource int in ColorResourceId and delegates to the extension, so both go
 * through one builder chain with the same defaults.
 */
package com.solbeza.student.ui.util

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lorlerex.R
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solbeza.student.ui.util.resource.ColorResourceId

/**
 * attachAdapter defaults to the current adapter with !!, so calling without one before an adapter
 * is set throws NullPointerException. The returned SkeletonScreen has already been shown by the
 * final show() call.
 */
fun RecyclerView.createSkeletonScreen(@LayoutRes layoutResId: Int, attachAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = this.adapter!!, count: Int = 1,
                                      frozen: Boolean = true, isShimmer: Boolean = true, angle: Int = 30, shimmerDuration: Int = 2000,
                                      shimmerColor: ColorResourceId = ColorResourceId(R.color.skeletonColor)): SkeletonScreen {
    return Skeleton.bind(this).shimmer(isShimmer).angle(angle).frozen(frozen)
            .duration(shimmerDuration)
            .adapter(attachAdapter)
            .count(count)
            .color(shimmerColor.resourceId)
            .load(layoutResId)
            .show()
}
@JvmOverloads
fun createSkeletonScreen(rv: RecyclerView, @LayoutRes layoutResId: Int, attachAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = rv.adapter!!, count: Int = 1,
                         frozen: Boolean = true, isShimmer: Boolean = true, angle: Int = 30, shimmerDuration: Int = 2000,
                         @ColorRes shimmerColor: Int = R.color.skeletonColor): SkeletonScreen {
    return rv.createSkeletonScreen(layoutResId, attachAdapter, count, frozen, isShimmer, angle, shimmerDuration, ColorResourceId(shimmerColor))
}

fun RecyclerView.getFirstVisibleAdapterPosition(): Int {
        val manager = layoutManager ?: return RecyclerView.NO_POSITION
        var firstItemPosition = RecyclerView.NO_POSITION
        // GridLayoutManager extends LinearLayoutManager, so it takes this branch; any other
        // manager type yields NO_POSITION.
        if (manager is LinearLayoutManager) {
            firstItemPosition = manager.findFirstVisibleItemPosition()
        } else if (manager is StaggeredGridLayoutManager) {
            // A staggered grid reports one first-visible position per span, and the smallest is
            // taken, e.g. spans reporting [4, 2, 5] give 2; an empty array gives NO_POSITION.
            firstItemPosition = manager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
        }
        return firstItemPosition
    }
