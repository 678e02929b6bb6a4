/*
 * Builds a shimmering skeleton placeholder over a RecyclerView with the Skeleton library and
 * returns the SkeletonScreen it shows. The top-level function takes a plain color resource Int,
 * wraps it in ColorResourceId and passes everything to the extension, so both paths share one
 * builder chain. With the default attachAdapter, the RecyclerView must already have an adapter, or
 * the !! throws a NullPointerException.
 */
package com.solbeza.student.util

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.R
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solbeza.student.util.resource.ColorResourceId

/**
 * 以颜色资源Int值实例化shimmerAdapter，参数含义同 [RecyclerView.createSkeletonScreen]
 */
@JvmOverloads
fun createSkeletonScreen(
    rv: RecyclerView,
    @LayoutRes layoutResId: Int,
    attachAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = rv.adapter!!,
    count: Int = 1,
    frozen: Boolean = true,
    isShimmer: Boolean = true,
    angle: Int = 30,
    shimmerDuration: Int = 2000,
    @ColorRes shimmerColor: Int = R.color.skeletonColor
): SkeletonScreen {
    // The color Int is wrapped here only so the call fits the extension's signature, which turns
    // it back into an Int with getResourceId.
    return rv.createSkeletonScreen(
        layoutResId,
        attachAdapter,
        count,
        frozen,
        isShimmer,
        angle,
        shimmerDuration,
        ColorResourceId(shimmerColor)
    )
}

/**
 * 实例化shimmerAdapter
 *
 * @param layoutResId   骨架屏布局Id
 * @param count         扩展ItemCount数量
 * @param frozen        是否进行冰冻处理，将会影响其他分段异步加载处理
 * @param isShimmer     是否开启闪烁动画
 * @param angle         闪烁动画的角度，默认30
 * @param shimmerDuration 闪烁过度动画的时间，默认2000ms
 * @param shimmerColor  闪烁颜色
 */
fun RecyclerView.createSkeletonScreen(
    @LayoutRes layoutResId: Int,
    attachAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter!!,
    count: Int = 1,
    frozen: Boolean = true,
    isShimmer: Boolean = true,
    angle: Int = 30,
    shimmerDuration: Int = 2000,
    shimmerColor: ColorResourceId = ColorResourceId(R.color.skeletonColor)
): SkeletonScreen {
   // Each setting is applied before load(layoutResId), and show() comes last, so the skeleton is
   // built from the complete configuration, with count controlling how many placeholder items are
   // shown.
   return Skeleton.bind(this)
        .shimmer(isShimmer)
        .angle(angle)
        .frozen(frozen)
        .duration(shimmerDuration)
        .adapter(attachAdapter)
        .count(count)
        .color(shimmerColor.getResourceId())
        .load(layoutResId)
        .show()
}
