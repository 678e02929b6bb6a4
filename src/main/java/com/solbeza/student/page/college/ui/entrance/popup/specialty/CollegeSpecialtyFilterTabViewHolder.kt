/*
 * Manages a row of linked filter tabs, one per hierarchy level, each inflated into a shared parent
 * ViewGroup and chained through prev and next. Each tab keeps a stack of chosen items. The top of
 * the stack names the tab, and tvNumber shows how many more there are. updateInfo pushes or pops
 * an item, then climbs the prev links so each earlier tab is updated with that item's parent.
 * Selecting a tab unchecks every other tab in the chain and schedules a width pass. That pass uses
 * a Runnable and a transition listener stored as parent tags, so all tabs under one parent share
 * them.
 */
package com.solbeza.student.page.college.ui.entrance.popup.specialty

import android.animation.LayoutTransition
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.maxWidthInspect
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import java.util.Stack
import kotlin.math.min

class CollegeSpecialtyFilterTabViewHolder private constructor(
    prev: CollegeSpecialtyFilterTabViewHolder?,
    private val parent: ViewGroup,
    private val callback: IOnCallback,
) {

    /**
     * Receives list and selection events; every call passes the tab that raised it.
     */
    interface IOnCallback {

        fun onItemListChanged(data: List<IHierarchyDictData>, view: CollegeSpecialtyFilterTabViewHolder)

        fun onItemListSelected(data: List<IHierarchyDictData>, view: CollegeSpecialtyFilterTabViewHolder)

        fun onItemUnselected(data: IHierarchyDictData, view: CollegeSpecialtyFilterTabViewHolder)

        fun onItemSelected(data: IHierarchyDictData, view: CollegeSpecialtyFilterTabViewHolder)
    }

    private val itemView = parent.inflate(
        R.layout.view_tab_college_wish_filter_specialty
    )
    private val ivFlag: ImageView = itemView.findViewById(R.id.iv_flag)
    private val tvNumber: TextView = itemView.findViewById(com.tamsiree.rxfeature.R.id.tv_number)
    private val tvName: CheckedTextView = itemView.findViewById(R.id.tv_name)

    /**
     * Selected items for this level; the most recently pushed one is the top and supplies the tab
     * label.
     */
    private val mSelectList = Stack<IHierarchyDictData>()
    /**
     * Items offered at this level, empty until setCurrentList runs; notifyPrevious searches the
     * previous tab's list for parent items.
     */
    private var mCurrentList: List<IHierarchyDictData>? = null

    val currentList: List<IHierarchyDictData>
        get() = mCurrentList.orEmpty()

    /**
     * Cleared by delete; debugRequire checks in delete, reset and updateInfo expect it to be true.
     */
    private var isValid = true

    var isVisible: Boolean
        get() = itemView.isVisible
        set(value) {
            itemView.isVisible = value
        }

    /**
     * Setting false only unchecks the tab. Setting true shows it, reports its list, unchecks all
     * other tabs and posts a width pass.
     */
    var isSelected: Boolean
        get() = isVisible && tvName.isChecked
        set(value) {
            tvName.isChecked = value
            if (value) {
                isVisible = true
                callback.onItemListChanged(currentList, this)
                select()
                postRecompute()
            }
        }

    var text: CharSequence?
        get() = tvName.text
        set(value) {
            tvName.text = value
        }

    var prev: CollegeSpecialtyFilterTabViewHolder?
        private set

    var next: CollegeSpecialtyFilterTabViewHolder? = null
        /**
         * The flag is visible only while a following tab exists.
         */
        private set(value) {
            field = value
            ivFlag.isVisible = value != null
        }

    /**
     * Creates the following tab on first use, with this tab as its prev, and keeps it as next.
     */
    val nextNonnull
        get() = next ?: CollegeSpecialtyFilterTabViewHolder(this, parent, callback).also {
            next = it
        }

    init {
        itemView.setOnClickListener {
            if (itemView.isSingleClick(false, 1000L)) {
                isSelected = true
            }
        }
        // The view is appended, so chain order follows the order in which tabs are added to
        // parent.
        parent.addView(itemView)
        this.prev = prev
    }

    constructor(
        parent: ViewGroup,
        callback: IOnCallback,
    ) : this(null, parent, callback)

    /**
     * Width around the label: item padding plus the flag and number views, each measured with
     * margins, counted only while visible.
     */
    private val otherViewWidth
        get(): Int {
            var result = itemView.run {
                paddingStart +
                        paddingEnd
            }
            if (ivFlag.isVisible) {
                result += ivFlag.computeWidthWithMargin()
            }
            if (tvNumber.isVisible) {
                result += tvNumber.computeWidthWithMargin()
            }
            return result
        }

    private fun View.computeWidthWithMargin(): Int {
        // Measures now because the view may not have been laid out yet when its width is needed.
        measure(-1, -1)
        val layoutParams = layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            return measuredWidth + layoutParams.marginStart + layoutParams.marginEnd
        }
        return measuredWidth
    }

    /**
     * Any item on the last tab can be removed; otherwise an item can be removed only if no item
     * selected on the next tab has it as its parent.
     */
    private fun getCanRemoved(item: IHierarchyDictData): Boolean {
        val next = this.next
        //final page can be removed
        if (next == null) {
            return true
        }
        return next.mSelectList.find {
            it.hierarchyParentId == item.hierarchyId
        } == null
    }

    private val recomputeCallback: Runnable
        get() {
            // One Runnable per parent, kept as a tag, so removeCallbacks from any tab cancels the
            // same pending pass.
            val last: Runnable? = parent.getTag(R.id.id_view_post_callback) as? Runnable
            return if (last == null) {
                val callback = Runnable {
                    recompute()
                }
                parent.setTag(R.id.id_view_post_callback, callback)
                callback
            } else {
                last
            }
        }

    fun postRecompute() {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "post recompute $this")
        }
        addTransitionListener()
        // Removing before posting merges repeated requests into one pass on the next animation
        // frame.
        recomputeCallback.run {
            parent.removeCallbacks(this)
            parent.postOnAnimation(this)
        }
    }

    private fun addTransitionListener() {
        // A non-null tag means some tab already registered the listener on this parent.
        if (parent.getTag(R.id.id_view_transition_listener) != null) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "already add trans listener")
            }
            return
        }
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "add trans listener")
        }
        parent.setTag(R.id.id_view_transition_listener, "")
        val listener = object : LayoutTransition.TransitionListener {

            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                // A pending pass is dropped while views animate, because widths measured
                // mid-transition are not final.
                parent.removeCallbacks(recomputeCallback)
            }

            override fun endTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(CollegeSpecialtyFilterTabViewHolder::class), "transition end")
                }
                // Runs the pass directly once the layout change has settled.
                recompute()
            }

        }
        // Nothing is registered when parent has no LayoutTransition.
        parent.layoutTransition?.run {
            setAnimateParentHierarchy(false)
            addTransitionListener(listener)
        }
    }

    fun delete() {
        debugRequire(isValid)
        // Reset runs before isValid is cleared because reset checks isValid itself.
        reset()
        isValid = false
        // Links the neighbours to each other so the chain stays continuous without this tab.
        next?.prev = prev
        prev?.next = next

        next = null
        prev = null
        parent.removeView(itemView)
    }

    fun reset() {
        debugRequire(isValid)
        tvName.text = ""
        tvNumber.text = ""
        tvName.isChecked = false
        itemView.isVisible = false
        tvNumber.isVisible = false
        mSelectList.clear()
    }

    fun setCurrentList(data: List<IHierarchyDictData>) {
        mCurrentList = data
    }

    fun setSelectedList(data: List<IHierarchyDictData>) {
        mSelectList.clear()
        // An empty list only clears the stack and sends no callback.
        if (data.isNotEmpty()) {
            mSelectList.addAll(data)
            callback.onItemListSelected(data, this)
        }
    }

    fun updateInfo(item: IHierarchyDictData, isAdd: Boolean, force: Boolean = false) {
        debugRequire(isValid)
        var hasChanged = false
        if (isAdd) {
            if (mSelectList.contains(item)) {
                //no action
                //same data
            } else {
                mSelectList.push(item)
                hasChanged = true
            }
        } else {
            if (mSelectList.isEmpty()) {
                //no action
            } else if (getCanRemoved(item)) {
                // Identity check: the top item is popped; any other item is removed from inside
                // the stack.
                if (mSelectList.peek() !== item) {
                    hasChanged = mSelectList.remove(item)
                } else {
                    if (mSelectList.pop() == null) {
                        //no action
                    } else {
                        hasChanged = true
                    }
                }
            } else {
                //no action
                //can not remove data
            }
        }
        // With an empty stack, the last tab keeps its current text and other tabs show the item's
        // name; otherwise the label is the top item.
        tvName.text = if (mSelectList.isEmpty()) {
            if (this.next == null) tvName.text else
                item.hierarchyName
        } else {
            mSelectList.peek().hierarchyName
        }
        // For example, three selected items show the count string formatted with 2, the ones
        // beyond the top.
        tvNumber.isVisible = if (mSelectList.size > 1) {
            tvNumber.text =
                StringResourceId(R.string.college_practice_popup_specialty_selected_count).string(mSelectList.size - 1)
            true
        } else {
            false
        }
        // With force, the parent chain is updated even when this stack did not change.
        if (hasChanged || force) {
            notifyPrevious(item, isAdd, force)
        }
    }

    private fun notifyPrevious(
        item: IHierarchyDictData,
        isAdd: Boolean,
        force: Boolean,
    ) {
        // The first tab has nothing above it, so the climb ends here with a width pass.
        val targetPrev = prev ?: run {
            postRecompute()
            return
        }
        // The climb stops silently if the parent item is not in the previous tab's list.
        val select = targetPrev.currentList.find {
            it.hierarchyId == item.hierarchyParentId
        } ?: return
        if (isAdd) {
            callback.onItemSelected(select, this)
        } else {
            callback.onItemUnselected(select, this)
        }
        // Recurses upward. Adding stops once a tab already holds the parent, unless force is set.
        // Removal goes ahead only if this tab holds no other child of that parent.
        targetPrev.updateInfo(select, isAdd, force)
    }

    private fun recompute(remain: Int = 0) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "recompute, do $this, remain:$remain")
        }
        val contentWidth = parent.run {
            width - paddingStart - paddingEnd
        }

        debugRequire(contentWidth > 0 && remain >= 0)

        // With no usable width nothing is sized, whatever debugRequire does.
        if (contentWidth <= 0) {
            return
        }
        // For example, a 1200 px content width with 3 children gives each tab a 300 px share.
        val perStageWidth = contentWidth / (parent.childCount + 1)
        var computeWidth = 0
        var pointer: CollegeSpecialtyFilterTabViewHolder? = this
        var calculatedStart = true
        var selectView: CollegeSpecialtyFilterTabViewHolder? = null
        var otherRemain = remain
        // Visits this tab, then walks prev links to the start, then walks next links from this
        // tab's next. Widths of visible unselected tabs are summed.
        while (pointer != null) {
            if (pointer.isSelected) {
                //已选中对象不做修改
                selectView = pointer
            }
            if (pointer.isVisible) {
                if (pointer !== selectView) {
                    val otherWidth = pointer.otherViewWidth
                    with(pointer.tvName) {
                        maxWidthInspect = perStageWidth - otherWidth
                        // Only on the second pass: a label cut off at its share grows by its
                        // overflow, up to the width still left over.
                        if (otherRemain > 0 && computeWidthWithMargin() >= this.maxWidth) {
                            //需要多余的长度,如果已经没有多余的长度就不需要计算多余的长度了
                            val oldMaxWidth = this.maxWidth
                            maxWidthInspect = Integer.MAX_VALUE
                            val extra = computeWidthWithMargin() - oldMaxWidth
                            maxWidthInspect = oldMaxWidth + min(extra, otherRemain)
                            if (LogUtil.IS_IN_DEBUG) {
                                Log.d(
                                    LogUtil.getLogTag(this@CollegeSpecialtyFilterTabViewHolder),
                                    "consume remain width, otherRemain:$otherRemain, diff:$extra"
                                )
                            }
                            otherRemain -= extra
                        }
                    }
                    // The unselected tab's full width is added, counted against what the selected
                    // tab may use.
                    computeWidth += (otherWidth + pointer.tvName.computeWidthWithMargin())
                    computeWidth += (pointer.itemView.run {
                        paddingStart + paddingEnd
                    })
                }
            }
            if (calculatedStart) {
                pointer = pointer?.prev
                if (pointer == null) {
                    //calculate other side
                    pointer = next
                    calculatedStart = false
                }
            } else {
                pointer = pointer?.next
            }
        }

        // When no tab is selected, this tab takes the leftover width.
        if (selectView == null) {
            selectView = this
        }
        // For example, content 1000, others 600 and selected extras 50 give the selected label a
        // 350 max width.
        selectView.tvName.maxWidthInspect = contentWidth - computeWidth - selectView.otherViewWidth
        // On the first pass only, the width the selected label does not need is handed back in one
        // more pass, so the recursion goes at most one level deep.
        if (remain == 0) {
            val extra = (selectView.tvName.maxWidth - selectView.tvName.computeWidthWithMargin())
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "mw:${selectView.tvName.maxWidth}, pw:$contentWidth, cw:$computeWidth, vw:${selectView.tvName.computeWidthWithMargin()}, text: ${selectView.tvName.text}}"
                )
            }
            if (extra > 0) {
                recompute(extra)
            }
        }
    }

    /**
     * Walks both directions at once and unchecks every other tab; unchecking does not trigger
     * further passes.
     */
    private fun select() {
        var pointerStart = prev
        var pointerEnd = next
        while (true) {
            if (pointerStart == null && pointerEnd == null) {
                break
            }
            if (pointerStart != null) {
                pointerStart.isSelected = false
                pointerStart = pointerStart.prev
            }
            if (pointerEnd != null) {
                pointerEnd.isSelected = false
                pointerEnd = pointerEnd.next
            }
        }
    }

    override fun toString(): String {
        // Prints the tab's index in its parent, or null once the view has been removed.
        return "Tab At " + (itemView.parent as? ViewGroup)?.indexOfChild(itemView)
    }

}
