/*
 * Lays out up to four image buttons in a grid chosen by the bean's diskType. Type 0 shows one
 * full-width item, 1 shows two side by side, 2 and 3 show three with a single column on the left
 * or right, 4 shows a two-by-two grid, and any other value shows nothing. When setData gets a new
 * type it only stores it in mType and requests layout; onMeasure sees that mType differs from
 * mCurrentType, drops the old children and builds new ones. When the type is unchanged, updateData
 * keeps the buttons and only swaps their tags and images. Each button's tag holds its item, which
 * the one shared click listener passes to itemClickListener.
 */
package com.solbeza.student.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.solbeza.solbeza_android.R
import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean
import com.solbeza.student.util.loadUrl

/**按显示类型排列的宫格布局
 * 宫格最多只有二行+二列(4个)
 *
 * 目前实现了
 * 1个: 单个按钮填满
 * 两个: 横向
 * 三个: 大图在左或在右
 * 四个: 四宫格
 *
 */
class HomeRecommendEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null): ConstraintLayout(context, attrs) {
    /**
     * Gets the tapped button and the item from its tag; while null, taps do nothing.
     */
    var itemClickListener: ((View, HomeRecommendEntranceBean.InnerData)->Unit)?=null
    /**
     * Created once by getChildClickListener and then reused for every button across rebuilds.
     */
    private var mChildClickListener: OnClickListener?=null
    /**
     * Gap in pixels between rows, used as topMargin of lower buttons; 0 when the attribute is
     * unset.
     */
    private val gridVerticalSize : Int
    /**
     * Gap in pixels between columns, used as marginStart or marginEnd; 0 when unset.
     */
    private val gridHorizontalSize: Int

    /**
     * Holds the items of the latest setData call in bean order; the add methods read it by index.
     */
    private val itemList = ArrayList<HomeRecommendEntranceBean.InnerData>(4)
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HomeRecommendEntranceView)
        gridVerticalSize = array.getDimensionPixelSize(R.styleable.HomeRecommendEntranceView_hreGridVerticalSize, 0)
        gridHorizontalSize = array.getDimensionPixelSize(R.styleable.HomeRecommendEntranceView_hreGridHorizontalSize, 0)
        array.recycle()
    }

    /**当前的显示类型, 与mType保持一致*/
    private var mCurrentType = Int.MIN_VALUE

    /**显示类型, 来自bean*/
    private var mType = Int.MIN_VALUE

    fun setData(data: HomeRecommendEntranceBean?) {
        // Null data or a null diskType becomes Int.MIN_VALUE, which no layout case handles, so a
        // rebuild leaves no buttons.
        val diskType = data?.diskType ?: Int.MIN_VALUE
        itemList.clear()
        itemList.addAll(data?.allDetailList ?: emptyList())
        // On a new type only mType is set here, so several calls before the next measure pass lead
        // to one rebuild with the last data.
        if (diskType == mType) {
            updateData()
        } else {
            mType = diskType
            requestLayout()
            invalidate()
        }
    }

    /**
     * Width 0 means match constraints, so each button's width comes from its start and end
     * constraints; the height wraps the image.
     */
    private fun getTargetLayoutParams() = LayoutParams(0, LayoutParams.WRAP_CONTENT)

    private fun getChildClickListener(): OnClickListener {
        return mChildClickListener?: OnClickListener{
            val tag = it.tag
            if (tag is HomeRecommendEntranceBean.InnerData) {
                itemClickListener?.invoke(it,tag)
            }
        }.apply {
            mChildClickListener = this
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This runs during measure, so children are added and removed with the InLayout variants,
        // which do not request another layout.
        if (mCurrentType != mType) {
            mCurrentType = mType
            releaseAll()
            // Type 2 puts the single column on the left and 3 on the right.
            when (mCurrentType) {
                0 -> addOneView()
                1 -> addTwoView()
                2 -> {
                    addThreeView(true)
                }
                3 -> {
                    addThreeView(false)
                }
                4 -> addFourView()
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun addOneView() {
        if (itemList.isEmpty()) {
            return
        }
        val c0 = obtainChild(itemList[0])
        getTargetLayoutParams().apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }.also {
            addViewInLayout(c0, 0, it)
        }
    }

    private fun addTwoView() {
        // With more than two items, only the first and last are shown.
        if (itemList.size < 2) {
            return
        }
        val c0 = obtainChild(itemList.first())
        val c1 = obtainChild(itemList.last())
        // c0 and c1 form a horizontal chain across the parent with gridHorizontalSize between
        // them, so the two zero-width buttons share the remaining width equally.
        getTargetLayoutParams().apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToStart = c1.id
            marginEnd = gridHorizontalSize
        }.also {
            addViewInLayout(c0, 0, it)
        }
        getTargetLayoutParams().apply {
            topToTop = LayoutParams.PARENT_ID
            startToEnd = c0.id
            endToEnd= LayoutParams.PARENT_ID
        }.also {
            addViewInLayout(c1, 1, it)
        }
    }

    /**三个view，如果左边是大图，ltr，否则ttb */
    private fun addThreeView(leftLarge: Boolean) {
        if (itemList.size < 3) {
            return
        }
        // All three buttons are created first so each has an id before a constraint refers to it;
        // c0's end is bound to c1 or c2 before they are added.
        val c0 = obtainChild(itemList[0])
        val c2 = obtainChild(itemList[2])
        val c1 = obtainChild(itemList[1])

        getTargetLayoutParams().apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToStart = if (leftLarge) c1.id else c2.id
        }.also {
            addViewInLayout(c0, 0, it)
        }

        getTargetLayoutParams().apply {
            // With leftLarge, c1 sits top-right beside c0; otherwise c1 goes under c0 and takes
            // c0's span by binding its start to the parent and its end to c0's end.
            if (leftLarge) {
                topToTop = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                startToEnd = c0.id
                marginStart = gridHorizontalSize
            } else {
                topMargin = gridVerticalSize
                topToBottom = c0.id
                startToStart = LayoutParams.PARENT_ID
                endToEnd = c0.id
            }
        }.also {
            addViewInLayout(c1, 1, it)
        }

        getTargetLayoutParams().apply {
            // With leftLarge, c2 goes under c1 and takes c1's span; otherwise c2 sits top-right
            // beside c0 as the single right column.
            if (leftLarge) {
                topToBottom = c1.id
                topMargin = gridVerticalSize
                startToStart = c1.id
            } else {
                topToTop = LayoutParams.PARENT_ID
                startToEnd = c0.id
                marginStart = gridHorizontalSize
            }
            endToEnd = LayoutParams.PARENT_ID

        }.also {
            addViewInLayout(c2, 2, it)
        }
    }

    /**
     * Returns false and adds nothing with fewer than four items; items after the fourth are
     * ignored.
     */
    private fun addFourView(): Boolean {
        if (itemList.size < 4) {
            return false
        }
        val c0 = obtainChild(itemList[0])
        val c2 = obtainChild(itemList[2])
        val c1 = obtainChild(itemList[1])
        val c3 = obtainChild(itemList[3])
        getTargetLayoutParams().apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToStart = c1.id
            marginEnd = gridHorizontalSize
        }.also {
            addViewInLayout(c0, 0, it)
        }

        getTargetLayoutParams().apply {
            topToTop = LayoutParams.PARENT_ID
            startToEnd = c0.id
            endToEnd = LayoutParams.PARENT_ID
        }.also {
            addViewInLayout(c1, 1, it)
        }

        // c2 and c3 sit under c0 and c1 and copy their horizontal spans, which gives the
        // two-by-two grid.
        getTargetLayoutParams().apply {
            topToBottom = c0.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = c0.id
            topMargin = gridVerticalSize
        }.also {
            addViewInLayout(c2, 2, it)
        }

        getTargetLayoutParams().apply {
            topToBottom = c1.id
            startToStart = c1.id
            endToEnd = LayoutParams.PARENT_ID
            topMargin = gridVerticalSize
        }.also {
            addViewInLayout(c3, 3, it)
        }
        return true
    }

    private fun releaseAll() {
        (this as ViewGroup).apply {
            var index = 0
            while (index < childCount) {
                getChildAt(index).apply {
                    setOnClickListener(null)
                    tag = null
                }
                index++
            }
        }
        removeAllViewsInLayout()
    }

    private fun obtainChild(data: HomeRecommendEntranceBean.InnerData): ImageButton {
        return ImageButton(context).apply {
            setPadding(0, 0, 0, 0)
            minimumHeight = 0
            // A generated id is needed because the add methods constrain children to each other by
            // id.
            id = ConstraintLayout.generateViewId()
            contentDescription = resources.getString(R.string.common_description_recommend)
            setBackgroundResource(R.drawable.bg_press_transparent_grey)
            // With zero padding and minimum height, adjustViewBounds lets the image's aspect ratio
            // set the button height for the width it gets.
            adjustViewBounds = true
            tag = data
            loadUrl(data.iconUrl)
            setOnClickListener(getChildClickListener())
        }
    }

    private fun updateData() {
        // A differing count means the grid was built from an earlier list (or not built at all),
        // so mCurrentType is reset and a new layout pass lets onMeasure rebuild it.
        if (itemList.size != childCount) {
            mCurrentType = Int.MIN_VALUE
            requestLayout()
            return
        }
        if (itemList.isEmpty()) {
            return
        }
        // Child i matches item i because the add methods insert children at indices 0 to n-1 in
        // item order.
        for (i in 0..itemList.size-1) {
            getChildAt(i).let {
                it as? ImageButton
            }?.apply {
                val data = itemList[i]
                tag = data
                loadUrl(data.iconUrl)
            }
        }
    }
}
