/*
 * Extends TabLayout so that, in scrollable mode with centering on, the first real tab is followed
 * by transparent placeholder tabs that pad the strip, and later real tabs are inserted in front of
 * them. Placeholders come from a local pool and are recognised through the tag of the tab that
 * owns their view, so selectTab can redirect taps on them. When bold or a selected text size is
 * set, newTab swaps each tab's text view for a TabTextView, and selectTab posts delayed size and
 * weight changes to the old and new tab's text. onMeasure can also raise the height to
 * minimumHeight.
 */
package com.solbeza.student.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.Pools
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.replace
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.setDeclaredFieldOrNull
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.throwInDebug
import com.google.android.material.tabs.TabLayout
import kotlin.math.max

/**
 * 居中的tabLayout
 */
class CenterTabLayout(
    context: Context, attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

  /**
   * Holds released placeholders (up to 12) so that releaseFromTabPool keeps them out of
   * TabLayout's own tab pool.
   */
  private val pool = Pools.SimplePool<Tab>(12)

  /**
   * 是否禁用居中
   */
  private val isDisableCenter: Boolean

  /**
   * 选中的是否 加粗
   */
  private val isSelectedBold: Boolean

  /**
   * 选中的文本大小
   */
  private val selectedTextSize: Float

  /**
   * 强制按照tabLayout的minimumHeight使用高度
   */
  private val forceUseMinimumHeight: Boolean

  /**
   * 占位tab的个数
   */
  private var currentRepeatCount = 0

  init {
    val array = context.obtainStyledAttributes(attrs, R.styleable.CenterTabLayout)
    isDisableCenter = array.getBoolean(R.styleable.CenterTabLayout_ctlDisableCenter, false)
    isSelectedBold = array.getBoolean(R.styleable.CenterTabLayout_ctlSelectedBold, false)
    // Stays -1 when the attribute is unset; every size path checks for a value above 0, so an
    // unset size turns off both the text-view swap and the size animation.
    selectedTextSize =
        array.getDimension(R.styleable.CenterTabLayout_ctlSelectedTextSize, -1f)
    forceUseMinimumHeight =
        array.getBoolean(R.styleable.CenterTabLayout_ctlForceMinimumHeight, false)
    array.recycle()
  }

  /**
   * 是否是未使用的tab, 本质是为了居中
   */
  private fun Tab.isPlaceholder(): Boolean = this is PlaceholderTab

  /**
   * 获取当前区域的宽度
   */
  private val findWidth: Int
    get() {
      // Before the first layout both width and measuredWidth are 0, so the screen width is used.
      val max = max(width, measuredWidth)
      return if (max > 0) {
        max
      }
      else {
        resources.displayMetrics.widthPixels
      }
    }

  /**
   * 获取未使用的tab对象
   */
  private val placeholderTab: Tab
    get() {
      // A placeholder, pooled or fresh, borrows the parent and view of a throwaway tab, since
      // removal reset them; that tab's tag points back to it so selectTab can redirect.
      return super.newTab().run {
        (pool.acquire() ?: PlaceholderTab()).apply {
          this.parent = this@run.parent
          this.view = this@run.view
          view.setBackgroundResource(R.color.color_transparent)
          this@run.tag = this
        }
      }
    }

  /**
   * 选中时字号带动画变化的TextView
   */
  private class TabTextView(
      private val selectedTextSize: Float,
      context: Context,
  ) : AppCompatTextView(context) {

    /**
     * Set only once, from the first size applied, in pixels; stays -1 until then.
     */
    private var mNormalTextSize: Float = -1f

    private var mValueAnimator: Animator? = null

    /**
     * Null means unknown, so the first setTextSelected call always animates; onDetachedFromWindow
     * resets it so a reattached view is not skipped.
     */
    private var mIsSelected: Boolean? = null

    override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      mValueAnimator?.cancel()
      mIsSelected = null
    }

    private var mAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    private var mAnimatorListenerAdapter: AnimatorListenerAdapter? = null

    override fun setTextSize(unit: Int, size: Float) {
      // Only the first size is kept, so later size calls from TabLayout cannot undo the animated
      // size; the animator goes through super to get past this check.
      if (mNormalTextSize <= 0f) {
        super.setTextSize(unit, size)
        mNormalTextSize = textSize
      }
    }

    fun setTextSelected(isSelected: Boolean) {
      if (mIsSelected == isSelected) {
        return
      }
      mIsSelected = isSelected
      debugRequire(selectedTextSize >= mNormalTextSize)
      mValueAnimator?.cancel()
      if (mAnimatorUpdateListener == null) {
        mAnimatorUpdateListener =
            ValueAnimator.AnimatorUpdateListener { animator ->
              super.setTextSize(TypedValue.COMPLEX_UNIT_PX, animator.animatedValue as Float)
            }
      }
      if (mAnimatorListenerAdapter == null) {
        mAnimatorListenerAdapter = object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            // Keeps a handle on the running animator so the next state change or a detach can
            // cancel it.
            mValueAnimator = animation
          }

          override fun onAnimationEnd(animation: Animator) {
            mValueAnimator = null
          }
        }
      }
      // With no known normal size, deselecting shrinks to 80% of the selected size, e.g. 20px
      // becomes 16px.
      val end =
          if (isSelected) selectedTextSize else if (mNormalTextSize > 0f) mNormalTextSize else selectedTextSize * 0.8f
      ValueAnimator.ofFloat(
          textSize,
          end,
      ).apply {
        duration = 100
        addListener(mAnimatorListenerAdapter)
        addUpdateListener(mAnimatorUpdateListener)
        start()
      }
    }

  }

  private class PlaceholderTab : Tab() {
    /**
     * A tap on a placeholder selects the tab one position before the current selection; getTabAt
     * returns null when that index is out of range, so nothing happens at position 0.
     */
    override fun select() {
      parent?.run {
        getTabAt(selectedTabPosition - 1)?.select()
      }
    }
  }

  constructor(context: Context) : this(context, null)

  /**
   * 是否需要以最小的高度做layout
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Measures the first tab view on its own, capped at the given height, and sizes the whole
    // layout to minimumHeight only when that tab would come out shorter.
    if (forceUseMinimumHeight && childCount > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
      (getChildAt(0) as? ViewGroup)?.getChildAt(0)?.run {
        measure(
            if (tabMode == MODE_FIXED) {
              // In fixed mode each tab gets an equal share of the width.
              MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / tabCount, MeasureSpec.EXACTLY)
            }
            else {
              widthMeasureSpec
            },
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
        )

        this@CenterTabLayout.minimumHeight.run {
          // 没有设置minimumHeight, 虚假的forceUseMinimumHeight
          debugRequire(this > 0)
          // Example: minimumHeight 48px and a tab measuring 40px gives an exact height of 48px; a
          // tab of 52px falls through to the normal measure.
          if (measuredHeight < this) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(this, MeasureSpec.EXACTLY)
            )
            return
          }
        }

      }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /**
   * A reused TabView may already hold a TabTextView, in which case no swap is needed.
   */
  override fun newTab(): Tab = super.newTab().apply {
    if (selectedTextSize > 0) {
      val tv = getTabTextView(this)
      if (tv is TabTextView) {
        if (LogUtil.IS_IN_DEBUG) {
          Log.d(LogUtil.getLogTag(this@CenterTabLayout), "use cache text view")
        }
        return@apply
      }
      if (LogUtil.IS_IN_DEBUG) {
        Log.d(LogUtil.getLogTag(this@CenterTabLayout), "replace custom text view")
      }
      val tabTextView = TabTextView(
          selectedTextSize,
          context
      )
      tv?.let {
        it.replace(tabTextView)
      }
      // TabLayout.TabView keeps its text view in a private field, which is set by reflection so
      // that later text and state updates reach the new view.
      TabLayout.TabView::class.java.setDeclaredFieldOrNull(view, "textView", tabTextView)
      // Assigning customView makes the tab update its view, so the new text view takes the tab's
      // text.
      customView = null
    }
  }

  override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
    // A click on a placeholder's view arrives as the throwaway tab from placeholderTab, whose tag
    // holds the real placeholder.
    if (tab?.tag is PlaceholderTab) {
      (tab.tag as PlaceholderTab).select()
      return
    }
    if (!isSelectedBold && selectedTextSize <= 0) {
      super.selectTab(tab, updateIndicator)
      return
    }
    // The previous tab is read before super changes selectedTabPosition.
    val currentTab = getTabAt(selectedTabPosition) ?: null
    super.selectTab(tab, updateIndicator)
    val selectTab = getTabAt(selectedTabPosition) ?: null
    // Reselecting the same tab only re-applies the selected style.
    if (currentTab != null && currentTab === selectTab) {
      getTabTextView(currentTab)?.also {
        changeSelected(it, true)
      }
      return
    }
    currentTab?.run {
      getTabTextView(this)?.also {
        changeSelected(it, false)
      }
    }
    selectTab?.run {
      getTabTextView(this)?.also {
        changeSelected(it, true)
      }
    }
  }

  /**
   * 添加tab的时候自动设置两边的position为hold住
   */
  override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
    // Placeholders are added only when the first real tab arrives; fixed mode or disabled
    // centering clears the count so positions are not shifted.
    when {
      tabMode == MODE_FIXED || isDisableCenter -> {
        super.addTab(tab, position, setSelected)
        currentRepeatCount = 0
      }
      tabCount == 0 -> {
        val minimumWidth = tab.view.minimumWidth
        // Example: width 1080 and minimumWidth 144 gives 1080 / 144 = 7 (integer), then 7 / 1.5 =
        // 4.67, so 4 placeholders; no minimumWidth gives 5.
        val count = if (minimumWidth > 0) (findWidth / minimumWidth / 1.5f).toInt() else 5
        repeat(count) {
          // 使用placeholder的长度填满空间
          super.addTab(placeholderTab, 0, false)
        }
        currentRepeatCount = count
        // Each placeholder went in at index 0, and the real tab also goes in at 0, so it ends up
        // ahead of all of them.
        super.addTab(tab, 0, setSelected)
      }
      else -> {
        // TabLayout passes the full tab count as the position, so subtracting the placeholders
        // puts the tab after the real ones; e.g. 1 real and 4 placeholders gives 5 − 4 = 1. A
        // placeholder is never added as selected.
        super.addTab(
            tab,
            position - currentRepeatCount,
            if (!setSelected) false else !tab.isPlaceholder()
        )
      }
    }
  }

  /**
   * Counts real tabs only; correct only while placeholders are still in the strip.
   */
  val validTabCount: Int
    get() = super.getTabCount() - currentRepeatCount

  /**
   * Returns whether the pool accepted the tab.
   */
  override fun releaseFromTabPool(tab: Tab): Boolean =
      if (tab.isPlaceholder()) {
        pool.release(tab)
      }
      else {
        super.releaseFromTabPool(tab)
      }

  /**
   * 修改文字选中时的状态
   */
  private fun changeSelected(textView: TextView, isSelected: Boolean) {
    // Cancels any change still pending on this view, so after fast switching only the last state
    // is applied.
    val tempRunnable = textView.getTag(R.id.id_tab_delay_runnable)
    if (tempRunnable is Runnable) {
      textView.removeCallbacks(tempRunnable)
    }
    val runnable = Runnable {
      if (!textView.isAttachedToWindow) {
        return@Runnable
      }

      if (selectedTextSize > 0f && textView is TabTextView) {
        textView.setTextSelected(isSelected = isSelected)
      }
      if (isSelectedBold) {
        textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
      }
    }
    textView.setTag(R.id.id_tab_delay_runnable, runnable)
    // The change runs 300 ms later, and is dropped if the view has been detached by then.
    textView.postDelayed(runnable, 300L)
  }

  /**
   * Tab 的 TextView
   */
  private fun getTabTextView(tab: Tab): TextView? {
    // Tabs with a custom view have no TabLayout text view to style; this throws in debug builds
    // and returns null otherwise.
    if (tab.customView != null) {
      IllegalStateException("tab has custom view").throwInDebug()
      return null
    }
    repeat((tab.view as ViewGroup).childCount) {
      val iv = tab.view.getChildAt(it)
      if (iv is TextView) {
        return iv
      }
    }
    return null
  }

}
