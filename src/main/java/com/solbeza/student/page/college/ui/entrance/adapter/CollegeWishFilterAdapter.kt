/*
 * Drives one level of a chained, multi-level filter list of IHierarchyDictData items in a
 * RecyclerView, tracking which rows are checked and which single row is current. Adapters are
 * linked through child and parent: making a row current loads its hierarchySubList into the child,
 * while checks and unchecks propagate up to the matching parent row and, through select-all
 * changes, down into the child's selection. Behaviour comes from a bit mask that mixes public
 * construction flags with private reentrancy flags, which an adapter raises on itself while
 * pushing changes across the link so the other side neither echoes them back nor refreshes twice.
 * With FLAG_ADD_MASTER, a second reference to the first item is inserted at index 0 as a
 * select-all row, and most index math skips that row. The supplied viewHolder creates and binds
 * the views, and check changes arrive as a payload so only state is rebound.
 */
package com.solbeza.student.page.college.ui.entrance.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.getViewHolder

/**
 * The flags passed in are OR-ed into mFlag. The viewHolder is contravariant in T, so a holder
 * written for a supertype of T can be reused.
 */
class CollegeWishFilterAdapter<T : IHierarchyDictData>(
    private val viewHolder: ICollegeVolunteerFilterMasterViewHolder<in T>, vararg flags: Int
) : BaseQuickAdapter<T, BaseViewHolder>(0) {

    /*
    static field
     */
    companion object {
        /**
         * Payload passed to every partial refresh, so the payload overload of convert runs and
         * rebinds only the check state, not the item data.
         */
        private const val TYPE_CHECK_CHANGE = "check"
        /**
         * Position 0 gets VIEW_TYPE_MASTER only while hasMaster holds; every other row is common.
         */
        private const val VIEW_TYPE_COMMON = 1
        private const val VIEW_TYPE_MASTER = 2


        /**
         * cancelable is the negation of this flag. When it is set, clicking a checked row keeps it
         * checked, the master row cannot be unchecked, and setSelected(null) falls back to the
         * first real row.
         */
        const val FLAG_IRREVOCABLE = 1//不可撤销,至少选中一项

        /**
         * The master row exists only when data has more than one element, so a single-item list
         * never shows it.
         */
        const val FLAG_ADD_MASTER = 1 shl 1//需要一个全选Master项目

        /**
         * 单选
         */
        const val FLAG_SINGLE_OPTION = 1 shl 2

        /**
         * 子级数据变更同步子树数据
         */
        const val FLAG_CHECKED_FORM_CHILD = 1 shl 3

        /**
         * These three bits are never accepted from the constructor. An adapter raises them on
         * itself while it pushes changes to its parent, to its child, or clears everything. The
         * neighbour reads them to skip echoing the change back or refreshing twice.
         */
        private const val FLAG_NOTIFY_TO_PARENT = 1 shl 4
        private const val FLAG_NOTIFY_TO_CHILD = 1 shl 5
        private const val FLAG_NOTIFY_CLEAN_ALL_SELECTED = 1 shl 6
    }

    /**
     * Holds checked items keyed by hashCode, in insertion order, so selectList keeps the order of
     * selection. Two items with equal hashCode share one entry. In a child adapter this map can
     * hold items from the sublists of several parent rows, not only the rows currently shown.
     */
    private val mSelectedDataMap = linkedMapOf<Int, T>()
    /**
     * Holds masterSelectKey while the select-all row is checked; it is cleared or pruned whenever
     * a row is unchecked.
     */
    private val mSelectMasterSet = ArraySet<Int>()
    /**
     * Adapter position, including headers, of the current row whose sublist is shown in the child.
     * This is separate from the checked set.
     */
    private var mCurrentPosition = RecyclerView.NO_POSITION
    private var mFlag: Int = 0

    private var parent: CollegeWishFilterAdapter<T>? = null
    private val checkedFromChild get() = hasFlag(FLAG_CHECKED_FORM_CHILD)
    private val singleSelected get() = hasFlag(FLAG_SINGLE_OPTION)
    private val cancelable get() = hasFlag(FLAG_IRREVOCABLE).not()
    private val addMaster get() = hasFlag(FLAG_ADD_MASTER)
    private val selectKey: (T) -> Int = { it.hashCode() }
    private val hasMaster get() = hasFlag(FLAG_ADD_MASTER) && data.size > 1

    /**
     * This is 0 when there is no master row. The master row and the first real row are the same
     * object, so they share this key.
     */
    private val masterSelectKey
        get() = if (hasFlag(FLAG_ADD_MASTER) && data.size > 1) data[0].hashCode() else 0
    private val firstItemPosition get() = if (hasFlag(FLAG_ADD_MASTER) && data.size > 1) 1 else 0

    private var isNotifyChildUpdate
        get() = hasFlag(FLAG_NOTIFY_TO_CHILD)
        set(value) = if (value) addFlag(FLAG_NOTIFY_TO_CHILD) else removeFlag(FLAG_NOTIFY_TO_CHILD)

    private var isNotifyParentUpdate
        get() = hasFlag(FLAG_NOTIFY_TO_PARENT)
        set(value) = if (value) addFlag(FLAG_NOTIFY_TO_PARENT) else removeFlag(FLAG_NOTIFY_TO_PARENT)

    init {
        if (flags.isNotEmpty()) {
            var mayBeFlag = 0
            flags.forEach { mayBeFlag = mayBeFlag or it }
            mFlag = mayBeFlag
            if (LogUtil.IS_IN_DEBUG) {
                // In debug builds, the constructor accepts only the four public flags, so the
                // private reentrancy bits cannot be preset.
                require(listOf(FLAG_IRREVOCABLE, FLAG_ADD_MASTER, FLAG_SINGLE_OPTION, FLAG_CHECKED_FORM_CHILD).containsAll(flags.toList()))
            }
        }
        if (hasFlag(FLAG_SINGLE_OPTION) && hasFlag(FLAG_ADD_MASTER)) {
            if (LogUtil.IS_IN_DEBUG) {
                error("single select not support check all")
            }
        }
    }

    /**
     * Maps the clicked view to its data item, subtracting headers from the position. The master
     * row toggles select-all. A checked row is unchecked, or only made current. An unchecked row
     * is checked, unless checks come from the child, and is then made current.
     */
    private val viewClickListener = View.OnClickListener { view ->
        val holder = getViewHolder(view) ?: return@OnClickListener
        val item = getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount) ?: return@OnClickListener
        when {
            isMasterItem(holder, item) -> onMasterItemClick()
            mSelectedDataMap.containsKey(selectKey(item)) -> {
                // In a root adapter that has both a master row and a child, clicking a checked row
                // never unchecks it; the row just becomes current again and reloads its sublist
                // into the child.
                if (cancelable && (addMaster && child != null && parent == null).not()) {
                    removeSelect(item)
                } else {
                    notifyItemSelected(item, false)
                }
            }
            else -> {
                // With FLAG_CHECKED_FORM_CHILD, a row gets checked only when a child reports a
                // checked descendant; a click only makes it current.
                if (hasFlag(FLAG_CHECKED_FORM_CHILD).not()) addSelectedItem(item)
                notifyItemSelected(item, false)
            }
        }
    }

    /**
     * Called with true each time a row is made current, even if it was already checked, and with
     * false when a single row is unchecked.
     */
    var onSelectListener: ((T, Boolean) -> Unit)? = null
    /**
     * The list handed over always starts at index 1, so it leaves out the master row.
     */
    var onSelectAllListener: ((List<T>, Boolean) -> Unit)? = null
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v = when (viewType) {
            VIEW_TYPE_MASTER -> viewHolder.createMasterView(parent)
            else -> viewHolder.createItemView(parent)
        }
        // One shared listener serves every row; it resolves the row from the view at click time.
        v.itemView.setOnClickListener(viewClickListener)
        return v
    }

    /**
     * Payload path: the item data is already bound, so only the current and checked state are
     * refreshed. Common rows are tested by value in the map, and the master row by key in the
     * master set.
     */
    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        when (holder.itemViewType) {
            VIEW_TYPE_COMMON -> viewHolder.initState(
                holder, mCurrentPosition == holder.bindingAdapterPosition,
                mSelectedDataMap.containsValue(item)
            )
            VIEW_TYPE_MASTER -> viewHolder.initState(
                holder, mCurrentPosition == holder.bindingAdapterPosition,
                mSelectMasterSet.contains(selectKey(item))
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        when (helper.itemViewType) {
            VIEW_TYPE_COMMON -> {
                viewHolder.initItemData(helper, item)
                viewHolder.initState(
                    helper, mCurrentPosition == helper.bindingAdapterPosition,
                    mSelectedDataMap.containsValue(item)
                )
            }
            VIEW_TYPE_MASTER -> {
                viewHolder.initMasterData(helper, item)
                viewHolder.initState(
                    helper, (mCurrentPosition == helper.bindingAdapterPosition),
                    mSelectMasterSet.contains(selectKey(item))
                )
            }
        }
    }

    /**
     * Because the master row is a duplicate of the first item, the view type is the only thing
     * that renders position 0 differently.
     */
    override fun getDefItemViewType(position: Int) = if (position == 0 && hasMaster) {
        VIEW_TYPE_MASTER
    } else {
        VIEW_TYPE_COMMON
    }

    /**
     * Skips index 0 when a master row exists, so a lookup of the first item returns the real row
     * rather than its master copy. For example, in [a, a, b] the lookup of a returns 1. The start
     * index comes from the adapter's current data, not from the receiver collection. Returns -1 if
     * the item is not found.
     */
    private fun Collection<T>.indexOfData(item: T): Int {
        val start = if (hasMaster) 1 else 0
        if (this is List) {
            for (index in start until size) {
                if (this[index] == item) return index
            }
            return -1
        }
        this.forEachIndexed { index, t ->
            if (index < start) return@forEachIndexed
            if (t == item) return index
        }
        return -1
    }

    /**
     * Batch check used when a parent pushes its whole sublist down or when setSelectedList
     * replaces the selection. It fires no select listener and does not make any row current.
     */
    private fun addSelectedItem(item: Collection<T>) {
        if (item.isEmpty()) return
        item.forEach { mSelectedDataMap[selectKey(it)] = it }
        val currentParent = parent
        // 父级批量同步子级时，由父级统一刷新
        if (currentParent == null || currentParent.hasFlag(FLAG_NOTIFY_TO_CHILD).not()) {
            // Refresh and master check are skipped while the parent is pushing into this child,
            // because the parent runs both once at the end of notifyChildSelectAllAdapter.
            checkMasterState(false)
            notifyAllItemChange()
        }
    }

    private fun removeSelect(item: Collection<T>) {
        if (mSelectedDataMap.isEmpty()) return
        // Removes entries by value equality and stops early when nothing was actually removed, so
        // no refresh happens for items that were not checked.
        if (mSelectedDataMap.values.removeAll(item.toSet()).not()) return
        // If any removed item belongs to the shown rows, the list can no longer be fully checked,
        // so the master is unchecked without a select-all broadcast.
        if (addMaster && mSelectMasterSet.isNotEmpty()) {
            if (item.any { data.contains(it) }) {
                mSelectMasterSet.remove(masterSelectKey)
            }
        }
        val currentParent = parent
        if (currentParent == null || currentParent.hasFlag(FLAG_NOTIFY_TO_CHILD).not()) {
            notifyAllItemChange()
        }
    }

    /**
     * Clears this adapter and, recursively, every child. An adapter with a child then picks its
     * first real row as current: with FLAG_CHECKED_FORM_CHILD it is only made current; otherwise
     * it is checked as well through setSelected. A leaf scrolls back to the top.
     */
    fun cleanAllSelected() {
        // While this bit is set, a child's cleanAllSelectedData does not report back up to this
        // adapter, which is clearing everything anyway. The finally block drops the bit even if a
        // step throws.
        addFlag(FLAG_NOTIFY_CLEAN_ALL_SELECTED)
        try {
            cleanAllSelectedData()
            val currentChild = child
            if (currentChild != null) {
                currentChild.cleanAllSelected()
                val firstItem = data.getOrNull(firstItemPosition)
                if (checkedFromChild) {
                    firstItem?.let { notifyItemSelected(it, true) }
                } else {
                    setSelected(firstItem)
                }
            } else {
                scrollToPosition(0)
            }
        } finally {
            removeFlag(FLAG_NOTIFY_CLEAN_ALL_SELECTED)
        }
    }

    /**
     * Does nothing when the adapter is not attached. Under a LinearLayoutManager, a target row
     * that is already fully visible is not scrolled to.
     */
    private fun scrollToPosition(position: Int) {
        val view = recyclerViewOrNull ?: return
        val realPosition = MathUtils.clamp(position, 0, itemCount) + headerLayoutCount
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // 目标已完整可见时不滚动
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (realPosition in firstVisible..layoutManager.findLastCompletelyVisibleItemPosition()) return
        }
        view.scrollToPosition(position)
    }

    /**
     * Single-row check from a click or from a child's upward report. Single-option mode first
     * drops the previous check. An already checked item returns early, which ends recursion up the
     * chain.
     */
    private fun addSelectedItem(item: T) {
        cleanSingleSelected()
        if (mSelectedDataMap.containsValue(item)) {
            return
        }
        mSelectedDataMap[selectKey(item)] = item
        checkMasterState(true)
        // Uses lastIndexOf so that with a master row the real row is refreshed: in [a, a, b], a
        // resolves to 1, not 0.
        with(data.lastIndexOf(item)) {
            if (this >= 0) notifyItemCheckChanged(this)
        }
        // Reports the check upward; the parent checks the matching row and in turn reports to its
        // own parent.
        notifyParentSelectedItemChange(item, true)
    }

    /**
     * [isSelected] true 向上通知选中，false 向上通知取消选中
     */
    private fun notifyParentSelectedItemChange(item: T, isSelected: Boolean): T? {
        //不是FLAG_CHECKED_FORM_CHILD mode 无需向上层通知
        val currentParent = parent ?: return null
        // A check always travels up. An uncheck travels up only when the parent takes its checks
        // from children.
        if (isSelected.not() && currentParent.hasFlag(FLAG_CHECKED_FORM_CHILD).not())
            return null
        // The parent row is found by matching this item's hierarchyParentId against hierarchyId
        // over the parent's content rows, skipping its master copy.
        val parentId = item.hierarchyParentId
        val parentList = currentParent.data
        // Marks this child as pushing up, so the parent's select-all broadcast triggered by
        // checkMasterState does not push back down into this child.
        addFlag(FLAG_NOTIFY_TO_PARENT)
        try {
            for (i in currentParent.contentIndices(parentList)) {
                val parentItem = parentList[i]
                if (parentId == parentItem.hierarchyId) {

                    if (isSelected) {
                        currentParent.addSelectedItem(parentItem)
                        return parentItem
                    } else {
                        //当前列表已无选中项时，取消父级对应项的选中
                        if (data.any { mSelectedDataMap.values.contains(it) }.not()) {
                            // The parent row is unchecked only when none of the rows shown here is
                            // still checked.
                            currentParent.removeSelect(parentItem)
                        }
                        return parentItem
                    }
                }
            }
            return null
        } finally {
            removeFlag(FLAG_NOTIFY_TO_PARENT)
        }
    }

    /**
     * @param scrollTo 是否需要跳转
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyItemSelected(item: T, scrollTo: Boolean) {
        // Makes item the current row. It fires the listener, loads the item's sublist into the
        // child (which then picks its own current row), optionally scrolls, and refreshes the old
        // and new current rows.
        onSelectListener?.invoke(item, true)
        child?.setList(item.hierarchySubList as Collection<T>?)
        val realIndex = data.indexOfData(item) + headerLayoutCount
        if (scrollTo && realIndex >= 0) {
            // When realIndex is 1 and a master row exists, the target is 0 so the master row above
            // stays in view.
            if (firstItemPosition == 1 && realIndex == 1) {
                scrollToPosition(0)
            } else {
                scrollToPosition(realIndex)
            }
        }
        val previousSelectedPosition = mCurrentPosition
        mCurrentPosition = realIndex
        // mCurrentPosition includes headers, so headers are subtracted before the content-range
        // test. The master row and positions outside data are not refreshed here.
        if (previousSelectedPosition != realIndex && previousSelectedPosition - headerLayoutCount in contentIndices(data)) {
            notifyItemCheckChanged(previousSelectedPosition - headerLayoutCount)
        }
        if (previousSelectedPosition != realIndex && realIndex - headerLayoutCount in contentIndices(data)) {
            notifyItemCheckChanged(realIndex - headerLayoutCount)
        }
    }

    /**
     * Unchecks one row by key and fires the listener with false. Items that are not among the
     * shown rows stop after the listener call.
     */
    private fun removeSelect(item: T) {
        if (mSelectedDataMap.isEmpty()) return
        val removeItem = mSelectedDataMap.remove(selectKey(item)) ?: return
        onSelectListener?.invoke(item, false)
        val removePosition = data.lastIndexOf(removeItem)
        if (removePosition < 0) return
        // If the master was checked, the list stops being fully checked. The select-all broadcast
        // then updates the parent and the child. Otherwise only the parent is told about the
        // single uncheck.
        if (addMaster && mSelectMasterSet.remove(masterSelectKey)) {
            notifySelectAllChange(false)
            notifyMasterItemChange()
        } else {
            notifyParentSelectedItemChange(item, false)
        }
        notifyItemCheckChanged(removePosition)
    }

    /**
     * The position test is needed because the first real row carries the same key as the master
     * row.
     */
    private fun isMasterItem(holder: BaseViewHolder, item: T) =
        hasMaster
                && holder.bindingAdapterPosition == headerLayoutCount
                && masterSelectKey == selectKey(item)

    /**
     * Inserts the first item again at index 0 as the master row. Comparing against data[1] stops a
     * second insert when the copy is already there, for example in [a, a, b].
     */
    private fun addMasterItem() {
        if (hasMaster && masterSelectKey != selectKey(data[1])) {
            data.add(0, data[0])
        }
    }

    /**
     * Toggles the select-all state. Unchecking is refused when the adapter is irrevocable.
     * Otherwise every row from index 1 is checked or unchecked, the change is broadcast up and
     * down, and the whole list is refreshed.
     */
    private fun onMasterItemClick() {
        if (data.size < 2) return
        val masterKey = masterSelectKey
        val hasSelected = mSelectMasterSet.contains(masterKey)

        if (hasSelected) {
            if (cancelable) {
                mSelectMasterSet.remove(masterKey)
            }
        } else {
            mSelectMasterSet.add(masterKey)
        }
        if (hasSelected && cancelable.not()) {
            return
        }
        for (index in 1 until data.size) {
            val item = data[index]
            if (hasSelected) {
                mSelectedDataMap.remove(selectKey(item))
            } else {
                mSelectedDataMap[selectKey(item)] = item
            }
        }
        notifySelectAllChange(hasSelected.not())
        notifyAllItemChange()
    }

    /**
     * Reports a select-all change to the listener, to the parent row, and to the child's
     * selection, in that order.
     */
    private fun notifySelectAllChange(isSelected: Boolean) {
        onSelectAllListener?.invoke(data.subList(1, data.size).toMutableList(), isSelected)
        notifyParentSelectAllAdapter(isSelected)
        notifyChildSelectAllAdapter(isSelected)
    }

    private fun addFlag(flag: Int) {
        mFlag = mFlag or flag
    }

    private fun removeFlag(flag: Int) {
        mFlag = mFlag and flag.inv()
    }

    private fun hasFlag(flag: Int) = (mFlag and flag) != 0

    /**
     * Only parents that have a master row and are not currently pushing into this child are
     * updated. On a select-all check, the parent row of this list is checked; on uncheck, it is
     * unchecked only if no content row here remains checked.
     */
    private fun notifyParentSelectAllAdapter(isSelected: Boolean) {
        val currentParent = parent ?: return
        if (currentParent.hasFlag(FLAG_ADD_MASTER) && currentParent.hasFlag(FLAG_NOTIFY_TO_CHILD).not()) {

            if (LogUtil.IS_IN_DEBUG) {
                // In debug builds, every shown row must share one hierarchyParentId, since a
                // single parent row stands for the whole list.
                require(data.map { it.hierarchyParentId.orEmpty() }.toSet().size == 1)
            }
            if (data.isEmpty()) return
            val parentId = data.last().hierarchyParentId
            // lastOrNull skips the parent's master copy at index 0 and lands on the real row.
            val parentData = currentParent.data.lastOrNull { it.hierarchyId == parentId } ?: return
            if (isSelected) {
                addFlag(FLAG_NOTIFY_TO_PARENT)
                currentParent.addSelectedItem(parentData)
                removeFlag(FLAG_NOTIFY_TO_PARENT)
            } else {
                //当前列表仍有选中项时不取消父级选中
                val unSelected = mSelectedDataMap.isNotEmpty() &&
                        contentIndices(data).reversed().any { mSelectedDataMap.containsKey(selectKey(data[it])) }

                if (unSelected.not()) {
                    addFlag(FLAG_NOTIFY_TO_PARENT)
                    currentParent.removeSelect(parentData)
                    removeFlag(FLAG_NOTIFY_TO_PARENT)
                }
            }
        }
    }

    /**
     * Pushes select-all down: each content row's sublist is checked in, or unchecked in, the
     * child's selection. A sublist is not unchecked while its own row is still checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyChildSelectAllAdapter(isSelected: Boolean) {
        val currentChild = child ?: return
        // Stops when the child is itself pushing up, so an upward report does not bounce back
        // down.
        if (currentChild.hasFlag(FLAG_NOTIFY_TO_PARENT)) {
            return
        }
        // While this bit is up, the child's batch add and remove skip their own refresh, so the
        // child is checked and refreshed only once at the end.
        addFlag(FLAG_NOTIFY_TO_CHILD)
        contentIndices(data).forEach { index ->
            val item = data[index]
            val itemChild = (item.hierarchySubList as Collection<T>?) ?: return@forEach
            if (itemChild.isNotEmpty()) {
                if (isSelected) {
                    currentChild.addSelectedItem(itemChild)
                } else {
                    if (mSelectedDataMap.containsKey(selectKey(item)).not()) {
                        currentChild.removeSelect(itemChild)
                    }
                }
            }
        }
        currentChild.checkMasterState(false)
        currentChild.notifyAllItemChange()
        removeFlag(FLAG_NOTIFY_TO_CHILD)
    }

    /**
     * @param notify 是否需要通知更新
     */
    private fun checkMasterState(notify: Boolean) {
        // The master is checked exactly when every element of data is checked by value; that
        // includes the master copy, which is the same item as the first row.
        if (!hasMaster) return
        val masterKey = masterSelectKey
        val isSelectAll = mSelectedDataMap.values.containsAll(data)
        val isMasterAlreadyAdd = if (isSelectAll) {
            mSelectMasterSet.add(masterKey)
        } else {
            mSelectMasterSet.remove(masterKey)
        }
        // add and remove return true only when the set changed, so the broadcast fires on
        // transitions only. For example, with [a, a, b] and only a checked, checking b adds the
        // key and broadcasts true once.
        if (isMasterAlreadyAdd) {
            notifySelectAllChange(isSelectAll)
        }
        if (notify && isMasterAlreadyAdd) {
            notifyMasterItemChange()
        }
    }

    /**
     * Clears both sets. If anything was cleared, it tells the parent that this list is now fully
     * unchecked, unless the parent itself is in cleanAllSelected, and then refreshes.
     */
    private fun cleanAllSelectedData() {
        var needUpdate = false
        if (mSelectMasterSet.isNotEmpty()) {
            mSelectMasterSet.clear()
            needUpdate = true
        }
        if (mSelectedDataMap.isNotEmpty()) {
            mSelectedDataMap.clear()
            needUpdate = true
        }
        if (needUpdate) {
            val currentParent = parent
            if (currentParent == null || currentParent.hasFlag(FLAG_NOTIFY_CLEAN_ALL_SELECTED).not()) {
                notifyParentSelectAllAdapter(false)
            }
            notifyAllItemChange()
        }
    }

    /**
     * Only in single-option mode. When exactly one row was checked and is present, only that row
     * is refreshed; the Int.MIN_VALUE value otherwise forces a full refresh.
     */
    private fun cleanSingleSelected() {
        if (hasFlag(FLAG_SINGLE_OPTION).not()) return
        if (mSelectedDataMap.isEmpty()) return
        val removePosition = if (mSelectedDataMap.size == 1) {
            data.lastIndexOf(mSelectedDataMap.values.first())
        } else {
            Int.MIN_VALUE
        }
        mSelectedDataMap.clear()
        if (removePosition >= 0) {
            notifyItemCheckChanged(removePosition)
        } else {
            notifyAllItemChange()
        }
    }

    /**
     * Takes a data index and adds headerLayoutCount to get the adapter position.
     */
    private fun notifyItemCheckChanged(index: Int) {
        val position = headerLayoutCount + index
        // The bound check compares the data index against data size, so every real row can be
        // refreshed when headers are present.
        if (data.size > index)
            notifyItemChanged(position, TYPE_CHECK_CHANGE)
    }

    /**
     * An empty list needs a full change notification; otherwise every row is rebound with the
     * check payload only.
     */
    private fun notifyAllItemChange() {
        if (data.isEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChanged(headerViewPosition, itemCount, TYPE_CHECK_CHANGE)
        }
    }

    /**
     * The master row is the first row after the headers.
     */
    private fun notifyMasterItemChange() {
        if (data.isNotEmpty()) notifyItemChanged(headerLayoutCount, TYPE_CHECK_CHANGE)
    }

    /**
     * Indices of real rows, without the master copy. The test uses the size of the collection
     * passed in, so it also works on a parent's data.
     */
    private fun contentIndices(data: Collection<T>): IntRange =
        if (hasFlag(FLAG_ADD_MASTER) && data.size > 1) 1 until data.size
        else data.indices

    val selectList: List<T>
        get() = mSelectedDataMap.values.toList()

    /**
     * With a master row, the answer is the master state; without one, every row must be checked by
     * value. An empty list is never fully checked.
     */
    fun isCurrentSelectAll(): Boolean {
        if (data.isEmpty()) return false
        return when {
            addMaster -> mSelectMasterSet.contains(masterSelectKey)
            else -> mSelectedDataMap.values.containsAll(data)
        }
    }

    /**
     * Searches the whole checked set, which can include items under parent rows other than the
     * current one.
     */
    fun hasSelectedFormParent(parentId: String): Boolean {
        return mSelectedDataMap.values
            .firstOrNull { it.hierarchyParentId == parentId } != null
    }

    /**
     * Re-linking clears the old child's back reference before the new child points here, so an
     * adapter is never left with two parents.
     */
    var child: CollegeWishFilterAdapter<T>? = null
        set(value) {
            debugRequire(value != this)
            field?.parent = null
            field = value
            value?.parent = this
        }

    /**
     * Restores a selection from the bottom of a chain. Starting from the last item, it walks
     * upward: each ancestor checks the matching row and makes it current, which reloads the
     * sublist of the level below. Then this adapter's checked set is replaced, and the last item
     * is made current and scrolled to.
     */
    fun setSelectedList(data: Collection<T>?) {
        val newData = data ?: emptyList()
        debugRequire(hasFlag(FLAG_SINGLE_OPTION).not() || newData.size <= 1)
        var currentAdapter = this
        var currentNotifyItem: T? = newData.lastOrNull()
        // The walk stops at the root, or as soon as a parent has no row matching the child's
        // hierarchyParentId.
        while (currentNotifyItem != null && currentAdapter.parent != null) {
            currentNotifyItem = currentAdapter.notifyParentSelectedItemChange(currentNotifyItem, true)
            currentAdapter = currentAdapter.parent!!
            currentNotifyItem?.let { currentAdapter.notifyItemSelected(it, true) }
        }
        when {
            newData.isEmpty() -> cleanAllSelectedData()
            // The set is rebuilt only if its size differs or it misses an item; an identical
            // selection is left untouched, with no refresh.
            mSelectedDataMap.size != newData.size -> {
                mSelectedDataMap.clear()
                addSelectedItem(newData)
            }
            else -> if (mSelectedDataMap.values.containsAll(newData).not()) {
                mSelectedDataMap.clear()
                addSelectedItem(newData)
            }
        }
        if (newData.isEmpty()) return
        val lastItem = newData.last()
        notifyItemSelected(lastItem, true)
    }

    /**
     * A null selection falls back to the first real row when the adapter is irrevocable or has a
     * child, so such adapters keep a current row.
     */
    fun setSelected(data: T?) {
        val singleData = if (data == null && (hasFlag(FLAG_IRREVOCABLE) || child != null)) {
            this.data.getOrNull(firstItemPosition)
        } else {
            data
        }
        setSelectedList(singleData?.let { listOf(it) })
    }

    override fun setList(list: Collection<T>?) {
        setList(list, null)
    }

    /**
     * Replaces the rows and decides the current row. selectItem, when given, is selected directly.
     * Otherwise an adapter with a child checks and makes current the row at the remembered
     * position, or at the first real row, which in turn fills the child.
     */
    fun setList(list: Collection<T>?, selectItem: T?) {
        if (child != null || mCurrentPosition != RecyclerView.NO_POSITION) {
            val headerCount = headerLayoutCount
            // Precomputes the current position: headers plus -1 for a null list, plus the first
            // real row when no selectItem is given, or plus the index of selectItem in the new
            // list.
            mCurrentPosition = headerCount + (if (selectItem == null || list == null) {
                if (list == null) {
                    RecyclerView.NO_POSITION
                } else {
                    if (hasFlag(FLAG_ADD_MASTER) && list.size > 1) 1 else 0
                }
            } else {
                list.indexOfData(selectItem)
            })
        }

        super.setList(list)
        // The master row is inserted after the list is replaced, then master state is rechecked
        // against the checked items carried over from the old list.
        addMasterItem()
        checkMasterState(true)
        if (selectItem != null) {
            setSelected(selectItem)
            return
        }
        val adapterRealSelectedPosition = mCurrentPosition - headerLayoutCount
        // Never lets the current row be the master copy. For example, with a master row, no
        // headers and a fresh adapter, position 1 is used, so item a in [a, a, b] becomes current
        // and its sublist fills the child.
        val realSelectedPosition = maxOf(adapterRealSelectedPosition, firstItemPosition)
        if (child != null) {
            getItemOrNull(realSelectedPosition)?.let {
                if (checkedFromChild.not()) addSelectedItem(it)
                notifyItemSelected(it, true)
            } ?: child?.setList(emptyList())
        }
    }

    /**
     * Like the other overrides below, this is an error in debug builds and a silent no-op
     * otherwise, leaving data unchanged.
     */
    @Deprecated("not support")
    override fun setNewInstance(list: MutableList<T>?) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun setDiffNewData(list: MutableList<T>?, commitCallback: Runnable?) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun setNewData(data: MutableList<T>?) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun setDiffNewData(diffResult: DiffUtil.DiffResult, list: MutableList<T>) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    /**
     * Removal is blocked the same way, so mSelectedDataMap and mCurrentPosition keep matching the
     * rows the adapter holds.
     */
    @Deprecated("not support")
    override fun remove(position: Int) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun setData(index: Int, data: T) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    /**
     * Adding rows is blocked as well. Of the data-changing methods overridden here, only setList
     * works, and it also inserts the master row and rechecks master state.
     */
    @Deprecated("not support")
    override fun addData(position: Int, data: T) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun addData(position: Int, newData: Collection<T>) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun addData(data: T) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun addData(newData: Collection<T>) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }

    @Deprecated("not support")
    override fun remove(data: T) {
        if (LogUtil.IS_IN_DEBUG) {
            error("not support")
        }
    }
}
