/*
 * Shrinks each ViewPager2 page to 92% and shifts it so neighbouring pages peek in. The offsets are
 * computed once, from the first page measured.
 */
package com.solbeza.student.page.home.ui.main.content

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class RecommendPageTransformer : ViewPager2.PageTransformer {

    private var isInit = false
    private var tranxY = 0f
    private var tranxX = 0f
    private var tranRightX = 0f
    private var differX = 0f

    override fun transformPage(page: View, position: Float) {
        //控制布局缩放
        page.scaleX = 0.92F
        page.scaleY = 0.92F
        // Later pages of a different size still reuse the first values. For example, a 1000px-wide
        // page gives tranxX 40, tranRightX 100 and differX 60.
        if (!isInit) {
            isInit = true
            //左右布局都以自身为对称轴缩放,所以实际左右偏移量均为缩小量/2
            val dRatio = 0.08F
            tranxY = page.height * dRatio / 2
            tranxX = page.width * dRatio / 2
            tranRightX = tranxX * 2.5F
            differX = tranRightX - tranxX
        }
        if (position < 0) {//左边左滑position负值越来越小
            page.translationX = -tranxX * (1 + position)
        } else if (position >= 1) {//右边
            page.translationX = -tranRightX
        } else {
            // From 0 to 1 the shift moves linearly from -tranxX to -tranRightX. With the numbers
            // above, position 0.5 gives -70.
            page.translationX = -tranxX - position * differX
        }
        page.translationY = tranxY
    }
}
