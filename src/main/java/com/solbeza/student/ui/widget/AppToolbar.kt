/*
 * Toolbar that draws its title in its own TextView, added as a child with end or center gravity,
 * unless the gravity attribute is start. In the start case it falls back to Toolbar's own title.
 * The title text, colour and appearance are kept in fields, and each setter sends them either to
 * super or to that TextView, depending on mTitleGravity. The TextView is length-limited through an
 * InputFilter. Window insets are applied as top padding, and a fixed height grows to match.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowInsets
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat

import com.solbeza.solbeza_android.R

import kotlin.math.abs

/**
 * 应用程序标题栏
 */
@Suppress("unused")
class AppToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        Toolbar(
                context, attrs
        ) {

    companion object {
        /**
         * Default title length limit when atTitleMaxLength is not set.
         */
        private const val TEXT_MAX_LENGTH = 10
        /**
         * Compared against the atTitleGravity integer, which defaults to GRAVITY_CENTER (0).
         */
        private const val GRAVITY_START = -1
        private const val GRAVITY_END = 1
        private const val GRAVITY_CENTER = 0
    }

    //标题文本最大长度
    private val mTextMaxLength: Int

    //标题对齐方式
    private val mTitleGravity: Int

    //标题文本内容
    private var mTitleText: CharSequence? = null

    //标题颜色列表对象
    private var mTitleTextColor: ColorStateList? = null

    //标题外观
    private var mTitleTextAppearance = 0

    //已显示标题容器对象
    private var mTitleView: TextView? = null

    init {
        val typedArray =
                context.obtainStyledAttributes(
                        attrs, R.styleable.AppToolbar
                )
        mTextMaxLength =
                typedArray.getInt(
                        R.styleable.AppToolbar_atTitleMaxLength, TEXT_MAX_LENGTH
                )
        mTitleGravity =
                typedArray.getInt(
                        R.styleable.AppToolbar_atTitleGravity, GRAVITY_CENTER
                )
        mTitleTextAppearance =
                typedArray.getResourceId(
                        R.styleable.AppToolbar_atTitleTextAppearance, 0
                )
        typedArray.recycle()
        // For centre or end gravity, the title TextView is created here at construction, so
        // setTitle always finds mTitleView already set.
        if (mTitleGravity != GRAVITY_START) getTitleView().text =
                mTitleText
    }

    /**
     * 获取标题视图
     */
    private fun getTitleView(): TextView {
        // Builds the TextView at most once and caches it in mTitleView.
        val titleView = mTitleView
        if (titleView != null) return titleView
        val titleViewTemp = AppCompatTextView(
                context
        )
        mTitleView = titleViewTemp
        // Keeps any existing filters and adds the length limit. With a limit of 10, a 12-character
        // title shows only its first 10 characters.
        val titleFilters = titleViewTemp.filters
        titleViewTemp.filters =
                if (titleFilters.isEmpty()) arrayOf(
                        InputFilter.LengthFilter(
                                mTextMaxLength
                        )
                )
                else {
                    // requireNoNulls turns the spread array into a non-null InputFilter array.
                    arrayOf(
                            *titleFilters,
                            /* 将长度限制过滤加到其末尾 */InputFilter.LengthFilter(
                            mTextMaxLength
                    )
                    ).requireNoNulls()
                }
        // Uses R.style.ToolbarTitleAppearance when no appearance attribute was given.
        TextViewCompat.setTextAppearance(
                titleViewTemp,
                if (mTitleTextAppearance == 0) R.style.ToolbarTitleAppearance
                else mTitleTextAppearance
        )
        // Applies a colour only if one was set before the view was built.
        mTitleTextColor?.also(
                titleViewTemp::setTextColor
        )
        // The TextView is laid out as a child of the toolbar, using the gravity chosen by
        // createLayoutParameter.
        addView(
                titleViewTemp, createLayoutParameter(
                mTitleGravity
        )
        )
        return titleViewTemp
    }

    /**
     * 获取标题文本内容
     */
    override fun getTitle(): CharSequence? = mTitleText

    /**
     * 设置标题文本内容
     */
    override fun setTitle(resId: Int) = setTitle(
            context.getString(
                    resId
            )
    )

    override fun setTitle(title: CharSequence?) {
        // Stored in every mode, so getTitle returns it whichever way the title is drawn.
        mTitleText = title
        if (mTitleGravity == GRAVITY_START) {
            super.setTitle(
                    title
            )
        } else {
            mTitleView?.text = title
        }
    }

    /**
     * Last applied insets, so unchanged insets do no work.
     */
    private val mInsetRect = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val windowInsetsCompat =
                WindowInsetsCompat.toWindowInsetsCompat(
                        insets
                )
        with(windowInsetsCompat) {
            val rect =
                    Rect(
                            systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, systemWindowInsetBottom
                    )
            if (rect != mInsetRect) {
                mInsetRect.set(
                        rect
                )
                // Uses the top inset as the top padding; with insets (0, 24, 0, 0)
                // that is 24.
                val systemTopInset =
                        abs(
                                rect.top
                        )
                // Only a fixed positive height grows, since MATCH_PARENT and WRAP_CONTENT are
                // negative. Example: height 56, paddingTop 0, inset 24 gives 80; a later inset of
                // 0 with paddingTop 24 gives 56 again.
                if (layoutParams.height > 0) {
                    layoutParams.height += systemTopInset - paddingTop
                }
                setPadding(
                        paddingLeft, systemTopInset, paddingRight, paddingBottom
                )
            }
            // Returns the insets with display cutout, system window and stable insets marked
            // consumed; the !! asserts a non-null platform object.
            return consumeDisplayCutout().consumeSystemWindowInsets().consumeStableInsets().toWindowInsets()!!
        }
    }

    /**
     * 设置标题外观资源id
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        // Stored for getTitleView, which reads it only when it builds the TextView.
        mTitleTextAppearance = resId
        if (mTitleGravity == GRAVITY_START) {
            super.setTitleTextAppearance(
                    context, resId
            )
        } else {
            mTitleView?.also {
                TextViewCompat.setTextAppearance(
                        it, resId
                )
            }
        }
    }

    /**
     * 设置标题文本颜色
     */
    override fun setTitleTextColor(color: Int) = setTitleTextColor(
            ColorStateList.valueOf(
                    color
            )
    )


    override fun setTitleTextColor(color: ColorStateList) {
        // Kept so a colour set before the TextView exists can still be applied when getTitleView
        // builds it.
        mTitleTextColor = color
        if (mTitleGravity == GRAVITY_START) {
            super.setTitleTextColor(
                    color
            )
        } else {
            mTitleView?.setTextColor(
                    color
            )
        }
    }

    /**
     * 依据对齐方式参数创建TextView对应的布局参数对象（LayoutParams）
     */
    private fun createLayoutParameter(gravity: Int): LayoutParams = generateDefaultLayoutParams().apply {
        // Any value other than -1 or 1, for example 0 or 5, gives CENTER.
        when (gravity) {
            GRAVITY_START -> this.gravity =
                    Gravity.START
            GRAVITY_END -> this.gravity =
                    Gravity.END
            else -> this.gravity =
                    Gravity.CENTER
        }
    }



}
