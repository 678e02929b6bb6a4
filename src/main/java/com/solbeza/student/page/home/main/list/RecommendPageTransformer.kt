/*
 * Shrinks every ViewPager2 page to 92% and shifts it left and down so the following pages peek in
 * from the right. The offsets are computed once, from the first page handed in, and kept in the
 * fields for every later call.
 */
package com.solbeza.student.page.home.main.list

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * description ：用于recommendCourse的页面切换动画
 */
class RecommendPageTransformer : ViewPager2.PageTransformer {
    private var isInit = false
    private var tranX = 0f
    private var tranRightX = 0f
    private var differX = 0f
    private var tranY = 0f

    override fun transformPage(page: View, position: Float) {
        page.scaleX = 0.92f
        page.scaleY = 0.92f
        if (!isInit) {
            isInit = true
            // This is half the 8% of height lost to scaling, which moves the shrunken page down
            // within its slot.
            tranY = page.height * 0.08f / 2
            tranX = page.width * 0.08f / 2
            tranRightX = 2.5f * tranX
            differX = tranRightX - tranX
        }
        // For a page width of 400, tranX is 16 and tranRightX is 40. Position -0.5 gives -8, 0
        // gives -16, 0.5 gives -28, and 1 or more gives -40.
        page.translationX = when {
            position < 0 -> {
                -tranX * (1 + position)
            }
            position >= 1 -> {
                -(tranRightX)
            }
            else -> {
                -tranX - differX * (position)
            }
        }
        page.translationY = tranY
    }
}
