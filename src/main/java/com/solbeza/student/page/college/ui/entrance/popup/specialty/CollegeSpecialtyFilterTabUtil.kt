/*
 * Keeps a chain of filter tabs, linked through prev and next, in step with a tree of hierarchy
 * items, one tab per depth level. The getters and resetAll walk the chain in either direction, so
 * they work from any tab. restore rebuilds the chain: it puts the top-level list on the first tab,
 * sizes the chain to the tree's depth, then gives each tab the sibling list and selected items of
 * its level along the path to the last selected leaf.
 */
package com.solbeza.student.page.college.ui.entrance.popup.specialty

import android.os.SystemClock
import android.util.ArrayMap
import android.util.Log
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.throwInDebug

/**
 * Searches only forward from the receiver; when no tab is selected it fails in debug builds and
 * otherwise returns the receiver.
 */
val CollegeSpecialtyFilterTabViewHolder.currentSelectedTab: CollegeSpecialtyFilterTabViewHolder
    get() {
        var current: CollegeSpecialtyFilterTabViewHolder? = this
        while (current != null) {
            if (current.isSelected) {
                return current
            }
            current = current.next
        }
        throwInDebug(IllegalStateException("not found tab"))
        return this
    }

val CollegeSpecialtyFilterTabViewHolder.firstTab: CollegeSpecialtyFilterTabViewHolder
    get() {
        var current = prev
        while (current != null) {
            if (current.prev == null) {
                return current
            }
            current = current.prev
        }
        return this
    }

val CollegeSpecialtyFilterTabViewHolder.lastTab: CollegeSpecialtyFilterTabViewHolder
    get() {
        var current = next
        while (current != null) {
            if (current.next == null) {
                return current
            }
            current = current.next
        }
        return this
    }

/**
 * Walks backward and forward together, one step each per pass, so every tab is reset before the
 * first tab is marked selected.
 */
fun CollegeSpecialtyFilterTabViewHolder.resetAll() {
    this.reset()
    var before = this.prev
    var after = this.next
    while (before != null || after != null) {
        if (before != null) {
            before.reset()
            before = before.prev
        }
        if (after != null) {
            after.reset()
            after = after.next
        }
    }
    this.firstTab.isSelected = true
}

fun CollegeSpecialtyFilterTabViewHolder.removeSelected(item: IHierarchyDictData) {
    updateInfo(item, false)
}

fun CollegeSpecialtyFilterTabViewHolder.addSelected(item: IHierarchyDictData) {
    // Leaves (or the last tab) are marked selected; parents only update the tab label
    if (this.next == null || item.hierarchySubList.isNullOrEmpty()) {
        updateInfo(item, true)
    } else {
        text = item.hierarchyName
    }
    postRecompute()
}

/**
 * The tab below gets list only when list has entries, since nextNonnull is reached only then; it
 * is marked selected and item is then recorded on this tab.
 */
fun CollegeSpecialtyFilterTabViewHolder.setCurrentList(
    item: IHierarchyDictData,
    list: List<IHierarchyDictData>
) {
    if (list.isNotEmpty()) {
        this.nextNonnull.setCurrentList(list)
    }
    this.next?.isSelected = true
    addSelected(item)
}

fun CollegeSpecialtyFilterTabViewHolder.initData(data: List<IHierarchyDictData>) {
    restore(null, data)
}

/**
 *
 * 1. 基于所有数据，可以得到最最深处的层级 X
 * 2. 根据选中的层级深度 D，D 是 X 的子集
 * 3. 尝试基于X 跟选择 D 通过父子关联，可以知道选择的数据跟未选择的数据的展示层级
 */
fun CollegeSpecialtyFilterTabViewHolder.restore(
    selected: List<IHierarchyDictData>?,
    all: List<IHierarchyDictData>
) {
    // Starts from the head, so restore may be called on any tab.
    val tabRoot = firstTab
    tabRoot.setCurrentList(all)
    tabRoot.resetAll()
    // On an empty list the reset chain stays, with the first tab selected and holding all.
    if (selected.isNullOrEmpty() || all.isEmpty()) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "restore empty list")
        }
        return
    }
    if (LogUtil.IS_IN_DEBUG) {
        debugRequire(selected.all { it.hierarchySubList.isNullOrEmpty() })
    }
    val s = SystemClock.elapsedRealtime()
    // 基于所有数据，计算出深度最深的 tabs;
    var next = all.firstOrNull()?.hierarchySubList
    var current: CollegeSpecialtyFilterTabViewHolder? = tabRoot
    // Depth is measured along each level's first item only; for a three-level tree current ends at
    // the third tab.
    while (next != null && next.isNotEmpty()) {
        next = next.firstOrNull()?.hierarchySubList
        current = current?.nextNonnull
    }
    if (current?.next != null) {
        var count = 0
        // following is read before delete so the walk keeps its place.
        var end = current.next
        while (end != null) {
            count++
            val following = end.next
            end.delete()
            end = following
        }
        if (LogUtil.IS_IN_DEBUG) {
            Log.e(LogUtil.getLogTag(this), "tab count != data size, remain count:$count")
        }
    }
    if (LogUtil.IS_IN_DEBUG) {
        Log.d(
            LogUtil.getLogTag(this), "restore consume time create tab:${SystemClock.elapsedRealtime() - s}"
        )
    }
    // 选择的最后一个数据是哪个；
    val foundTarget = mutableListOf<Pair<IHierarchyDictData, List<IHierarchyDictData>>>()
    // findTarget fills the list from the last selected leaf outward, so its last pair is the
    // outermost ancestor with the top-level list.
    if (!findTarget(all, foundTarget, selected.last())) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "restore not found target ${selected.last()}")
        }
        return
    }
    debugRequire(foundTarget.isNotEmpty())
    // 首先渲染所有数据;
    // 第一个 tab 对应 selectMap 的最后一项（最外层）
    val mapAll = ArrayMap<String, IHierarchyDictData>(all.size * 3).apply { fillToMap(all) }
    val selectMap = mutableListOf<List<IHierarchyDictData>>().apply { fillSelectList(selected, mapAll) }
    // Example: for A holding B holding c1 and c2, both selected, foundTarget is
    // [(c2,[c1,c2]),(B,[B]),(A,[A])] and selectMap is [[B],[A]], so tab one gets all with A, tab
    // two [B] with B, tab three [c1,c2] with nothing selected.
    var pos = 1
    var currentTab: CollegeSpecialtyFilterTabViewHolder? = tabRoot
    while (currentTab != null) {
        currentTab.isVisible = true
        currentTab.setCurrentList(foundTarget.getOrNull(foundTarget.size - pos)?.second ?: emptyList())
        currentTab.setSelectedList(selectMap.getOrNull(selectMap.size - pos) ?: emptyList())
        currentTab = currentTab.next
        pos++
    }
    // The last tab then takes the whole selection and becomes the selected tab, replacing what the
    // loop gave it.
    val finalTab = lastTab
    finalTab.setSelectedList(selected)
    finalTab.isSelected = true
    finalTab.updateInfo(selected.last(), true, true)
    if (LogUtil.IS_IN_DEBUG) {
        Log.d(LogUtil.getLogTag(this), "restore consume time:${SystemClock.elapsedRealtime() - s}")
    }
}

/**
 * Adds one list per level, from the parents of select upward; null parent ids and ids missing from
 * mapAll are dropped.
 */
private fun MutableList<List<IHierarchyDictData>>.fillSelectList(
    select: List<IHierarchyDictData>,
    mapAll: Map<String, IHierarchyDictData>
): MutableList<List<IHierarchyDictData>> {
    val map = mutableMapOf<String?, MutableList<IHierarchyDictData>>()
    select.forEach { item ->
        map.getOrPut(item.hierarchyParentId) { mutableListOf() }.add(item)
    }
    val list = map.keys.mapNotNull {
        if (it == null) {
            null
        } else {
            mapAll[it]
        }
    }
    add(list)
    // Goes up a level only while the first parent found has a non-blank parent id; this is
    // returned either way.
    list.firstOrNull()?.hierarchyParentId?.let {
        if (it.isNotBlank()) {
            return@let fillSelectList(list, mapAll)
        }
    }
    return this
}

/**
 * Depth-first search by ==, stopping at the first match; each frame from the target outward
 * appends its item paired with the list it sat in.
 */
private fun findTarget(
    all: List<IHierarchyDictData>,
    stack: MutableList<Pair<IHierarchyDictData, List<IHierarchyDictData>>>,
    target: IHierarchyDictData
): Boolean {
    for (data in all) {
        if (data == target) {
            stack.add(Pair(data, all))
            return true
        }
        if (data.hierarchySubList != null) {
            if (findTarget(data.hierarchySubList!!, stack, target)) {
                stack.add(Pair(data, all))
                return true
            }
        }
    }
    return false
}

private fun MutableMap<String, IHierarchyDictData>.fillToMap(
    collect: List<IHierarchyDictData>
): MutableMap<String, IHierarchyDictData> {
    collect.forEach {
        // Leaves are skipped, and deeper parents are put before their own parent.
        if (it.hierarchySubList == null) {
            return@forEach
        }
        fillToMap(it.hierarchySubList!!)
        put((it.hierarchyId ?: ""), it)
    }
    return this
}
