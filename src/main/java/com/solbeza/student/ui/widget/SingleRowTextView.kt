/*
 * Draws one row with a title area on the left (optional start icon, title text, optional end
 * icon), a content text or hint with an optional end icon, and an optional bottom divider, all on
 * one shared Paint. Attributes are read once in init. onMeasure sizes the height from font
 * metrics, and onSizeChanged turns that height into a center line and two baselines. onDraw draws
 * the title first; the width it returns places the content and is kept in mTitleRangeWidth.
 * performClick uses that width, together with the touch position recorded by onTouchEvent, to
 * choose between the content listener and the title-icon listener.
 */
package com.solbeza.student.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.ColorInt
import androidx.annotation.Px

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.DimenResourceId

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

class SingleRowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

	/**
	 * Once a pressed finger moves further than this many pixels on either axis, the gesture stops
	 * counting as a click.
	 */
	private val mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

	/**
	 * 标题内容
	 */
	private var mTitleText: String?

	/**
	 * 内容文字 可选
	 */
	private var mContentText: String?

	/**
	 * 内容文字提示内容 可选
	 */
	private var mContentHint: String?

	/**
	 * 标题颜色
	 */
	@ColorInt
	private val titleTextColor: Int

	/**
	 * 底部分割线颜色
	 */
	@ColorInt
	private val dividerColor: Int

	/**
	 * 底部分割线高度
	 */
	@Px
	private val dividerHeight: Int

	/**
	 * 内容文字颜色
	 */
	@ColorInt
	private val contentTextColor: Int

	/**
	 * 内容文字提示颜色
	 */
	@ColorInt
	private val contentHintTextColor: Int

	/**
	 * 标题最大宽度 TypeName = dimension
	 */
	@Px
	private val titleMaxWidth: Int

	/**
	 * 内容与标题区域之间的间距
	 */
	@Px
	private val contentMarginStart: Int

	/**
	 * 内容的 gravity TypeName = enum
	 * 内容超出长度时使用省略号截取，省略号显示在右侧
	 * @see start -> true
	 * @see end -> false
	 */
	private val contentGravityStart: Boolean

	/**
	 * 标题文字前的图标
	 */
	private val mTitleDrawableStart: Drawable?

	/**
	 * 标题文字后的图标
	 */
	private val mTitleDrawableEnd: Drawable?

	/**
	 * 标题文字和组合图标之间的间距
	 */
	@Px
	private val mTitleDrawablePadding: Int

	/**
	 * 内容文字后的图标
	 */
	private var mContentDrawableEnd: Drawable?

	/**
	 * 内容文字和组合图标之间的间距
	 */
	@Px
	private val mContentDrawablePadding: Int

	@Px
	private val titleTextSize: Float

	@Px
	private val contentTextSize: Float

	private val mContentTextStyle: Typeface?

	private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

	/**
	 * 标题区域占用的宽度
	 */
	private var mTitleRangeWidth: Int = 0

	/**
	 * Created lazily once and reused by onMeasure and getComputeBaseline, so measuring and drawing
	 * do not allocate new FontMetrics each time.
	 */
	private var mFontMetrics: Paint.FontMetrics? = null

	@Px
	private var mHorCenterLine: Int = 0

	@Px
	private var mTitleBaseline: Float = 0f

	@Px
	private var mContentBaseline: Float = 0f

	private val paintFontMetrics: Paint.FontMetrics
		get() {
			return mFontMetrics ?: Paint.FontMetrics().also {
				mFontMetrics = it
			}
		}

	private var titleDrawableClickListener: OnClickListener? = null
	fun setTitleDrawableClickListener(listener: OnClickListener?) { titleDrawableClickListener = listener }

	private var contentTextClickListener: OnClickListener? = null
	fun setContentTextClickListener(listener: OnClickListener?) { contentTextClickListener = listener }

	/**
	 * 根据画笔计算基线位
	 * @param textSize 文字大小
	 */
	private fun getComputeBaseline(@Px textSize: Float): Float {
		// This changes the shared paint's text size as a side effect, so every draw path sets
		// textSize again before it measures or draws.
		mPaint.textSize = textSize
		val fontMetrics = paintFontMetrics
		mPaint.getFontMetrics(fontMetrics)
		// Gives the offset from the vertical center to the baseline that centers the
		// ascent-to-descent box; for example, ascent -40 and descent 10 give 50/2 - 10 = 15 px
		// below center.
		return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
	}

	/**
	 * Only a redraw is requested, because the measured height depends on text sizes and never on
	 * the text itself.
	 */
	fun setContentText(text: String?) {
		mContentText = text
		invalidate()
	}

	fun setContentHint(text: String?) {
		mContentHint = text
		invalidate()
	}

	/**
	 * Redraws only when a different instance is set, and postInvalidate allows the call from a
	 * non-UI thread.
	 */
	fun setContentDrawableEnd(drawable: Drawable?) {
		if (mContentDrawableEnd != drawable) {
			mContentDrawableEnd = drawable
			postInvalidate()
		}
	}

	init {
		val array = context.obtainStyledAttributes(attrs, R.styleable.SingleRowTextView)
		mTitleText = array.getString(R.styleable.SingleRowTextView_srtTitleText)
		mContentText = array.getString(R.styleable.SingleRowTextView_srtContentText)
		mContentHint = array.getString(R.styleable.SingleRowTextView_srtContentHint)
		titleTextColor = array.getColor(R.styleable.SingleRowTextView_srtTitleTextColor, Color.BLACK)
		dividerColor = array.getColor(R.styleable.SingleRowTextView_srtDividerColor, Color.BLACK)
		dividerHeight = array.getDimensionPixelSize(R.styleable.SingleRowTextView_srtDividerHeight, 0)
		contentTextColor = array.getColor(R.styleable.SingleRowTextView_srtContentTextColor, Color.BLACK)
		contentHintTextColor = array.getColor(R.styleable.SingleRowTextView_srtContentHintTextColor, Color.BLACK)
		titleMaxWidth = array.getDimensionPixelSize(R.styleable.SingleRowTextView_srtTitleMaxWidth, 0)
		contentMarginStart = array.getDimensionPixelSize(R.styleable.SingleRowTextView_srtContentMarginStart, 0)
		// Only enum value 1 selects start alignment; the default 0 or any other value right-aligns
		// the content.
		contentGravityStart = array.getInt(R.styleable.SingleRowTextView_srtContentGravity, 0) == 1
		mTitleDrawableStart = array.getDrawable(R.styleable.SingleRowTextView_srtTitleDrawableStart)
		mTitleDrawableEnd = array.getDrawable(R.styleable.SingleRowTextView_srtTitleDrawableEnd)
		mTitleDrawablePadding = array.getDimensionPixelSize(R.styleable.SingleRowTextView_srtTitleDrawablePadding, 0)
		mContentDrawableEnd = array.getDrawable(R.styleable.SingleRowTextView_srtContentDrawableEnd)
		mContentDrawablePadding = array.getDimensionPixelSize(R.styleable.SingleRowTextView_srtContentDrawablePadding, 0)
		val defTitleTextSize = DimenResourceId(R.dimen.my_sp_12).dimenF(context)
		titleTextSize = array.getDimension(R.styleable.SingleRowTextView_srtTitleTextSize, defTitleTextSize)
		// The content size falls back to the same default as the title, not to the title's
		// resolved size.
		contentTextSize = array.getDimension(R.styleable.SingleRowTextView_srtContentTextSize, defTitleTextSize)
		// The value -1 marks the attribute as absent, so the content keeps whatever typeface the
		// paint already has.
		val textStyle = array.getInt(R.styleable.SingleRowTextView_srtContentTextStyle, -1)
		mContentTextStyle = if (textStyle != -1) Typeface.defaultFromStyle(textStyle) else null
		array.recycle()
	}

	@SuppressLint("DrawAllocation")
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The height spec is ignored: the height is always padding plus divider plus the
		// bottom-minus-top of the larger text size, e.g. 20 + 2 + 33.6 rounds to 56.
		val height = paddingTop + paddingBottom + dividerHeight
		mPaint.textSize = max(titleTextSize, contentTextSize)
		val fontMetrics = paintFontMetrics
		mPaint.getFontMetrics(fontMetrics)
		setMeasuredDimension(
			getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
			(height + (fontMetrics.bottom - fontMetrics.top)).roundToInt()
		)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		// Infix shr binds more loosely than minus, so the whole space above the divider is halved;
		// e.g. h 56, paddings 10 and 10, divider 2 give 10 + (34 shr 1) = 27.
		mHorCenterLine = paddingTop +
				(h - paddingTop - paddingBottom - dividerHeight shr 1)
		mTitleBaseline = mHorCenterLine + getComputeBaseline(titleTextSize)
		mContentBaseline = mHorCenterLine + getComputeBaseline(contentTextSize)
	}

	private var mLastX: Float = 0.0f

	private var mLastY: Float = 0.0f

	private var mClickStatus: Boolean = false

	override fun onTouchEvent(event: MotionEvent): Boolean {
		// With neither custom listener set, touch goes to the default View handling for plain
		// clicks.
		if (contentTextClickListener == null && titleDrawableClickListener == null) {
			return super.onTouchEvent(event)
		}
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				// The down position is kept because performClick reads it later for hit testing.
				mClickStatus = true
				mLastX = event.x
				mLastY = event.y
			}
			MotionEvent.ACTION_UP -> {
				// With a regular OnClickListener present, super.onTouchEvent below delivers the
				// click instead, so performClick is not called twice.
				if (mClickStatus && !hasOnClickListeners()) {
					performClick()
				}
			}
			MotionEvent.ACTION_MOVE -> {
				if (mClickStatus) {
					if (abs(event.x - mLastX) > mScaledTouchSlop ||
						abs(event.y - mLastY) > mScaledTouchSlop) {
						mClickStatus = false
					}
				}
			}
			else -> {
				// Cancel and any other actions end the pending click.
				mClickStatus = false
			}
		}
		// Passing the event to super keeps the standard click and pressed-state handling for a
		// regular OnClickListener. performClick then runs from the base handler only.
		if (hasOnClickListeners()) {
			super.onTouchEvent(event)
		}
		// Returning true keeps the following move and up events coming to this view.
		return true
	}

	/**
	 * Calls the content listener directly, whatever the touch position.
	 */
	fun callContentTextClickListener() {
		contentTextClickListener?.onClick(this)
	}

	override fun performClick(): Boolean {
		val contentTextClickListener = contentTextClickListener
		val titleDrawableClickListener = titleDrawableClickListener
		if (contentTextClickListener == null && titleDrawableClickListener == null) {
			if (hasOnClickListeners()) {
				return super.performClick()
			}
			return false
		} else {
			// These coordinates come from the last ACTION_DOWN, so a programmatic click reuses the
			// position of the most recent touch.
			val x = mLastX.toInt()
			val y = mLastY.toInt()
			var result = false
			if (contentTextClickListener != null) {
				// The content zone starts after the title width, left padding and content margin,
				// all taken from the last draw.
				if (x > mTitleRangeWidth + paddingLeft + contentMarginStart) {
					contentTextClickListener.onClick(this)
					result = true
				}
			}
			if (titleDrawableClickListener != null) {
				// Icon bounds are set only in drawTitle, so before the first draw they are empty
				// and never match.
				val clickTitleDrawable = mTitleDrawableEnd?.bounds?.contains(x, y) == true
						|| mTitleDrawableStart?.bounds?.contains(x, y) == true
				if (clickTitleDrawable) {
					titleDrawableClickListener.onClick(this)
					result = true
				}
			}
			if (result) {
				return true
			}
			// When neither area was hit, the call falls through to a regular OnClickListener, if
			// there is one.
			if (hasOnClickListeners()) {
				return super.performClick()
			}
			return false
		}
	}

	override fun onDraw(canvas: Canvas) {
		// 绘制底部分割线
		if (dividerHeight > 0) {
			// The divider is stroked, and the style is reset to FILL afterwards so the text that
			// follows is drawn filled.
			mPaint.style = Paint.Style.STROKE
			mPaint.strokeWidth = dividerHeight.toFloat()
			mPaint.strokeCap = Paint.Cap.ROUND
			mPaint.color = dividerColor
			// Centers the stroke in the bottom strip of height dividerHeight; e.g. height 56 and
			// divider 2 give y = 55.
			val lineY = height.toFloat() - (dividerHeight shr 1)
			canvas.drawLine(
				paddingLeft.toFloat(),
				lineY,
				width.toFloat() - paddingRight,
				lineY,
				mPaint
			)
			mPaint.style = Paint.Style.FILL
		}
		// The title must be drawn first, because its returned width positions the content.
		val titleRight = drawTitle(canvas)
		drawContent(titleRight, canvas)
	}

	private fun drawContent(titleRight: Int, canvas: Canvas) {
		mTitleRangeWidth = titleRight
		// The free width between the title area (plus margin) and the paddings; the end icon and
		// its padding are subtracted from it below.
		val maxWidth = width - titleRight - paddingLeft - paddingRight - contentMarginStart
		var resetMaxWidth = maxWidth
		// 先绘制图标
		val contentDrawableEnd = mContentDrawableEnd
		val drawableEndWidth: Int
		if (contentDrawableEnd == null) {
			drawableEndWidth = 0
		} else {
			val right = width - paddingRight
			val top = mHorCenterLine - contentDrawableEnd.intrinsicHeight / 2
			contentDrawableEnd.setBounds(
				right - contentDrawableEnd.intrinsicWidth,
				top,
				right,
				top + contentDrawableEnd.intrinsicHeight
			)
			contentDrawableEnd.draw(canvas)
			drawableEndWidth = contentDrawableEnd.intrinsicWidth + mContentDrawablePadding
			resetMaxWidth = maxWidth - drawableEndWidth
		}
		// The hint is shown only when the content text is null or empty.
		val content = if (mContentText.isNullOrEmpty()) mContentHint else mContentText
		if (content.isNullOrEmpty()) return
		mPaint.textSize = contentTextSize
		val contentIndex = getTextEnd(mPaint, content, resetMaxWidth)
		// Returning here leaves the typeface untouched, since it has not been swapped yet.
		if (contentIndex <= 0) {
			return
		}
		// 保留原始字体样式，修改字体颜色和前景展示样式
		val tempTypeface = mPaint.typeface

		// 提示文字与内容文字使用不同的颜色和字体
		if (mContentText.isNullOrEmpty()) {
			mPaint.color = contentHintTextColor
		} else {
			mPaint.color = contentTextColor
			mPaint.typeface = mContentTextStyle
		}
		// 是否需要自行补充字符
		val ellipsisTextWidth: Float
		if (contentIndex < content.length) {
			ellipsisTextWidth = mPaint.measureText("…")
		} else {
			ellipsisTextWidth = 0.0f
		}
		// After truncation one more character is dropped to make room for the ellipsis; e.g. 10
		// characters fitting to 8 draw 7 plus "…".
		val contentIndex1 = contentIndex - if (contentIndex < content.length) 1 else 0
		if (contentGravityStart) {
			mPaint.textAlign = Paint.Align.LEFT
			canvas.drawText(
				content,
				0,
				contentIndex1,
				paddingLeft + titleRight + contentMarginStart.toFloat(),
				mContentBaseline,
				mPaint
			)
		} else {
			// In right alignment the text ends left of the end icon and of the ellipsis width.
			mPaint.textAlign = Paint.Align.RIGHT
			canvas.drawText(
				content,
				0,
				contentIndex1,
				width.toFloat() - paddingRight - drawableEndWidth - ellipsisTextWidth,
				mContentBaseline,
				mPaint
			)
		}
		// The ellipsis is always placed at the right end, even when the content is start-aligned,
		// and its baseline is lowered by 0.8 of the descent.
		if (ellipsisTextWidth > 0.0f) {
			mPaint.textAlign = Paint.Align.RIGHT
			canvas.drawText(
				"…", width.toFloat() - paddingRight - drawableEndWidth,
				mContentBaseline + mPaint.descent() * 0.8f,
				mPaint
			)
		}
		mPaint.typeface = tempTypeface
	}

	/**
	 * @return 标题区域（文字和图标）占用宽度
	 */
	private fun drawTitle(canvas: Canvas): Int {
		// Width is counted from paddingLeft, and the returned value excludes that padding.
		var right = 0
		val tipDrawableStart = mTitleDrawableStart
		if (tipDrawableStart == null) {
			right = 0
		} else {
			val left = paddingLeft
			val top = mHorCenterLine - tipDrawableStart.intrinsicHeight / 2
			tipDrawableStart.setBounds(
				left,
				top,
				left + tipDrawableStart.intrinsicWidth,
				top + tipDrawableStart.intrinsicHeight
			)
			tipDrawableStart.draw(canvas)
			right += tipDrawableStart.intrinsicWidth + mTitleDrawablePadding
		}
		val titleText = mTitleText
		if (titleText != null) {
			mPaint.textSize = titleTextSize
			// The title text may use titleMaxWidth minus the start icon and, if present, the end
			// icon and one padding.
			val maxWidth =
				if (mTitleDrawableEnd == null) {
					titleMaxWidth - right
				} else {
					titleMaxWidth - right - mTitleDrawableEnd.intrinsicWidth - mTitleDrawablePadding
				}
			val titleIndex = getTextEnd(mPaint, titleText, maxWidth)
			if (titleIndex > 0) {
				mPaint.textAlign = Paint.Align.LEFT
				mPaint.color = titleTextColor
				canvas.drawText(
					titleText,
					0,
					titleIndex,
					paddingLeft + right.toFloat(),
					mTitleBaseline,
					mPaint
				)
				// Only the drawn part of the title is measured; no ellipsis is added to the title.
				right += mPaint.measureText(titleText, 0, titleIndex).roundToInt()
			}
		}
		val drawableEnd = mTitleDrawableEnd
		if (drawableEnd != null) {
			// The end icon sits one padding after the title text.
			val left = paddingLeft + right + mTitleDrawablePadding
			val top = mHorCenterLine - drawableEnd.intrinsicHeight / 2
			drawableEnd.setBounds(
				left,
				top,
				left + drawableEnd.intrinsicWidth,
				top + drawableEnd.intrinsicHeight
			)
			drawableEnd.draw(canvas)
			right += mTitleDrawablePadding + drawableEnd.intrinsicWidth
		}
		return right
	}

	/**
	 * 获取文字在限定宽度内占用的长度 或者 在限定范围内 text下标的结束位置
	 * @param paint 画笔
	 * @param text 文字
	 * @param maxWidth 最大宽度
	 * @return 文字在限定宽度内占用的长度 或者 在限定范围内 text下标的结束位置
	 */
	private fun getTextEnd(paint: Paint, text: String, maxWidth: Int): Int {
		// A width of zero or less means no limit, so the default titleMaxWidth of 0 leaves the
		// title untruncated.
		if (maxWidth <= 0 || text.isEmpty()) {
			return text.length
		}
		val measureText = paint.measureText(text)
		return if (measureText <= maxWidth) {
			text.length
		} else {
			// Estimates the cut from the average character width rather than measuring each
			// character; e.g. 10 characters measuring 200 px in a 150 px limit give 20 each, 50
			// over, and ceil(2.5) = 3, so 7 characters.
			val singleTextWidth = measureText / text.length
			val exceedTextWidth = measureText - maxWidth
			val exceedCount = ceil(exceedTextWidth.div(singleTextWidth)).toInt()
			text.length - exceedCount
		}
	}
}
