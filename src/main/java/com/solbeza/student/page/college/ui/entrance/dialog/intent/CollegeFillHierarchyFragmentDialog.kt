/*
 * Drives a bottom-sheet picker over a three-level IHierarchyDictData tree: first-level items
 * become tabs in a CenterTabLayout. The selected tab's children fill either the second list, whose
 * adapter has the third list's adapter set as its child, or the third list alone when those
 * children have no children of their own. Subclasses call initData with the tree and the earlier
 * picks. It rebuilds the tabs with the tab listener muted and marks the tabs that hold picks; a
 * posted step then opens the tab of the last pick and hands all picks to the third adapter. Each
 * tab's TabTag flag and CheckedTextView check state together show whether that tab holds picks. A
 * BottomSheetBehavior subclass, installed by reflection, lets the two lists scroll inside the
 * sheet.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.setCompoundDrawablesWithBounds
import com.solbeza.student.ui.widget.CenterTabLayout
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.getDeclaredFieldOrNull
import com.solbeza.student.util.getDeclaredMethodOrNull
import com.solbeza.student.util.setDeclaredFieldOrNull
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * # CollegeFillHierarchyFragmentDialog
 *
 *
 * @desc 三级树弹窗
 */
@SuppressLint("RestrictedApi")
abstract class CollegeFillHierarchyFragmentDialog : BaseCollegeFillFragmentDialog() {

    /**
     * Shows an arrow only when more than half of the tab at that end is scrolled out of view.
     * Example for the left side: a first tab 100 px wide at window x -60 is past -50, so the left
     * arrow appears; at x -40 it stays hidden. If the first tab cannot be found, neither arrow is
     * updated.
     */
    private val onScrollChangeListener =
        object : ViewTreeObserver.OnScrollChangedListener {
            // Reused by both getLocationInWindow calls, so a scroll callback allocates nothing;
            // index 0 holds the x coordinate.
            private val tempArray: IntArray = IntArray(2)

            override fun onScrollChanged() {
                val layout = mTlFirst ?: return

                // left
                val firstTab = layout.getTabAt(0)
                val firstView = firstTab?.view ?: return
                firstView.getLocationInWindow(tempArray)
                val isLeftWayOut = tempArray[0] < -firstView.width / 2
                mIvLeft.isVisible = isLeftWayOut
                // right
                val lastTab = layout.getTabAt(layout.validTabCount - 1)
                val lastView = lastTab?.view ?: return
                lastView.getLocationInWindow(tempArray)
                // The right arrow depends on the last tab's midpoint passing the layout's right
                // edge.
                val isRightWayOut = tempArray[0] + lastView.width / 2 > layout.right
                mIvRight.isVisible = isRightWayOut
            }
        }

    /**
     * Middle-list adapter, created in initAdapter with the third-level adapter set as its child;
     * while it is null, calls through it do nothing.
     */
    private var secondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null
    /**
     * Rightmost-list adapter; its selected list is what getSelectList reports.
     */
    private var thirdAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    /**
     * Arrow views beside the tab strip; assigned in onContentViewCreate and read by the scroll
     * listener and the shared click listener, so neither may run earlier.
     */
    private lateinit var mIvLeft: View
    private lateinit var mIvRight: View

    private var mTlFirst: CenterTabLayout? = null
    private var mRvSecondView: RecyclerView? = null
    private var mRvThirdView: RecyclerView? = null
    /**
     * Row text alignment applied on bind: START when only the third list shows, CENTER_HORIZONTAL
     * when the second list shows; onTabSelected sets it before it refills the lists.
     */
    private var currentItemTextGravity = Gravity.START
    /**
     * True while initData rebuilds the tabs. The tab listener ignores select and unselect events
     * while it is set, because adding the first tab selects it and would otherwise refill the
     * lists and overwrite check states before they are restored.
     */
    private var isInitializingData = false

    /**
     * Tag put on every tab by initFirstData; isChecked is mutable and records whether that
     * first-level item holds a pick, and changeTabState keeps it in step with the tab's
     * CheckedTextView.
     */
    private data class TabTag(val item: IHierarchyDictData, var isChecked: Boolean)

    /**
     * Null when a tab carries no TabTag, which changeTabState treats as an error in debug builds.
     */
    private fun TabLayout.Tab.getData() = tag as? TabTag

    private fun TabLayout.Tab.setData(value: TabTag?) {
        tag = value
    }

    /**
     * Builds a fresh centered text view for the third adapter's empty state, shown when the opened
     * tab has nothing below it.
     */
    private fun getListEmptyView(): View {
        val view = AppCompatTextView(requireContext())
        view.setText(R.string.common_state_no_data)
        view.gravity = Gravity.CENTER
        view.textSize = 13f
        view.setTextColor(ColorResourceId(R.color.color_college_preference_tertiary_text).color)
        return view
    }

    /**
     * Splits the picked leaves into two id sets and returns first = the picks' parent ids, second
     * = the picks' own ids; null or empty ids are skipped. Example: picks (id a1, parent p1) and
     * (id b2, parent p2) give ({p1, p2}, {a1, b2}). In debug builds it throws if any pick still
     * has children, so picks must be leaves.
     */
    private fun List<IHierarchyDictData>.getToThirdAndSecondIdSet(): Pair<Set<String>, Set<String>> {

        if (LogUtil.IS_IN_DEBUG) {
            require(!any { !it.hierarchySubList.isNullOrEmpty() })
        }
        val second = HashSet<String>(size)
        val third = HashSet<String>()

        forEach {
            val hierarchyId = it.hierarchyId
            if (!hierarchyId.isNullOrEmpty()) {
                second.add(hierarchyId)
            }

            val hierarchyParentId = it.hierarchyParentId
            if (!hierarchyParentId.isNullOrEmpty()) {
                third.add(hierarchyParentId)
            }
        }
        return third to second
    }

    /**
     * The id android.R.id.text1 makes TabLayout write the tab's text into this custom view. Its
     * check state is what changeTabState toggles to mark a tab that holds picks.
     */
    private fun getCreateTabCustomView(): CheckedTextView {
        val context = requireContext()
        return CheckedTextView(context).apply {
            id = android.R.id.text1

            typeface = Typeface.DEFAULT_BOLD
            textSize = 13f
            maxLines = 1

            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            setTextColor(
                ColorResourceId(R.color.color_college_volunteer_filter_specialty_tab)
                    .colorStateList(context)
            )
        }
    }

    /**
     * Picks currently held by the third-level adapter, or an empty list before initAdapter has
     * created it.
     */
    protected fun getSelectList(): List<IHierarchyDictData> {
        return thirdAdapter?.selectList ?: emptyList()
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(
            R.layout.popup_college_wish_filter_specialty,
            container,
            false
        )
    }

    /**
     * Finds the arrows, the tab layout and both lists, then calls initAdapter last, because it
     * configures those lists and swaps the sheet behavior only if they were found.
     */
    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_reelect)

        mIvLeft = contentView.findViewById(R.id.iv_left)
        mIvRight = contentView.findViewById(R.id.iv_right)

        // 一级数据集
        val tlFirst = contentView.findViewById<CenterTabLayout>(R.id.tl_first)
        tlFirst.setSelectedTabIndicator(
            TabFixedIndicatorDrawable(
                DrawableResourceId(R.drawable.ic_indicator_college_wish_filter_tab)
                    .drawable(contentView.context)
            )
        )
        tlFirst.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Opening a tab always marks it checked and then refills the lists from its children.
            // Only the first child decides the mode. If the list is empty or its first child has
            // no children, the children go straight to the third adapter and the second list is
            // hidden; otherwise they fill the second adapter.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isInitializingData) {
                    return
                }
                changeTabState(tab, true)

                val dataArray = tab.getData()?.item?.hierarchySubList
                val hideSecond = dataArray.isNullOrEmpty() || dataArray.first().hierarchySubList.isNullOrEmpty()
                if (hideSecond) {
                    // 仅显示第三项
                    currentItemTextGravity = Gravity.START
                    thirdAdapter?.setList(dataArray)
                    mRvSecondView?.isGone = true
                } else {
                    // 显示第二项、第三项
                    currentItemTextGravity = Gravity.CENTER_HORIZONTAL
                    mRvSecondView?.isGone = false
                    secondAdapter?.setList(dataArray)
                }
            }

            // When a tab is left, it stays checked only if the adapter that showed its children
            // reports a pick under this item's id. The same first-child test chooses which adapter
            // to ask, and a tab without a tag gets false.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (isInitializingData) {
                    return
                }

                changeTabState(tab, tab.getData()?.let {
                    val dataArray = it.item.hierarchySubList
                    val hideSecond = dataArray.isNullOrEmpty() || dataArray.first().hierarchySubList.isNullOrEmpty()
                    if (hideSecond) {
                        thirdAdapter?.hasSelectedFormParent(it.item.hierarchyId)
                    } else {
                        secondAdapter?.hasSelectedFormParent(it.item.hierarchyId)
                    }
                } ?: false)
            }

            // TabLayout reports selecting the current tab as a reselect. Routing it here lets
            // initData's posted select and the reselect action refill the lists even when that tab
            // is already current, for example tab 0 after it was auto-selected while the tabs were
            // being added.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })
        // Registered only on a live observer; onDestroyView removes it the same way.
        tlFirst.viewTreeObserver.run {
            if (isAlive) {
                addOnScrollChangedListener(onScrollChangeListener)
            }
        }
        mTlFirst = tlFirst

        // 第二项
        mRvSecondView = contentView.findViewById(R.id.rv_second)
        // 第三项
        mRvThirdView = contentView.findViewById(R.id.rv_third)

        // The arrows step the tab selection by one; getTabAt returns null past either end, so a
        // click there does nothing.
        val listener = View.OnClickListener {
            val pos = when (it) {
                mIvLeft -> -1
                mIvRight -> 1
                else -> return@OnClickListener
            }
            mTlFirst?.run {
                val displayPosition = getTabAt(selectedTabPosition + pos)
                displayPosition?.select()
            }
        }

        mIvLeft.setOnClickListener(listener)
        mIvRight.setOnClickListener(listener)

        initAdapter()
    }

    /**
     * 清除选择
     */
    override fun onNegativeClick(view: View) {
        // Unchecks every tab and clears the second adapter's picks, then opens the first tab; if
        // that tab is already open, the reselect path still refills the lists.
        cleanAllSelected()
        mTlFirst?.getTabAt(0)?.select()
    }

    /**
     * 初始化第一行、第二行数据
     */
    protected fun initData(data: List<IHierarchyDictData>, selectList: List<IHierarchyDictData>) {
        // Must run after onContentViewCreate. The tabs are rebuilt and check states restored while
        // the flag is set, and finally resets it, so an exception cannot leave the listener muted.
        isInitializingData = true
        val index = try {
            initFirstData(data)
            restoreSelectedData(data, selectList)
        } finally {
            isInitializingData = false
        }
        // The tab selection is posted to the tab layout, so it runs after this call returns. Once
        // the select has refilled the lists, the third adapter receives all picks. A restore index
        // of -1, meaning no tab matched the last pick, opens tab 0. Without a tab layout the picks
        // are set at once.
        val tabLayout = mTlFirst
        debugRequire(tabLayout != null)
        if (tabLayout == null) {
            thirdAdapter?.setSelectedList(selectList)
        } else {
            tabLayout.post {
                tabLayout.getTabAt(max(0, index))?.select()
                thirdAdapter?.setSelectedList(selectList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mTlFirst?.viewTreeObserver?.run {
            if (isAlive) {
                removeOnScrollChangedListener(onScrollChangeListener)
            }
        }
    }

    /**
     * Replaces every tab with one unchecked tab per first-level item and stores the raw list as
     * the layout's tag. Adding the first tab fires a selection, which initData's flag suppresses.
     */
    private fun initFirstData(data: List<IHierarchyDictData>) {
        val tabLayout = mTlFirst ?: return
        tabLayout.tag = data
        // 移除之前的tab
        tabLayout.removeAllTabs()

        data.forEach {
            val tab = tabLayout.newTab().apply {
                customView = getCreateTabCustomView()
                text = it.hierarchyName
                setData(TabTag(it, false))
            }
            tabLayout.addTab(tab)
        }
    }

    /**
     * Checks each tab that holds picks and returns the index of the tab holding the last pick, or
     * -1. A level-2 entry without children matches when its own id is in the leaf-id set. A
     * level-2 entry with children matches when its id is among the picks' parent ids, and it is
     * then collected for the second adapter. Example: picks a1 under p1 and b2 under p2, with p1
     * in tab 0 and p2 in tab 2, check tabs 0 and 2, give the second adapter the p1 and p2 entries,
     * and return 2.
     */
    private fun restoreSelectedData(
        data: List<IHierarchyDictData>,
        selectList: List<IHierarchyDictData>
    ): Int {
        var restoreIndex = -1
        var selectedThirdLevelList: List<IHierarchyDictData> = emptyList()
        // With no picks the tabs stay unchecked as built, and the second adapter receives an empty
        // list.
        if (selectList.isNotEmpty()) {
            val thirdAndSecondIdSet = selectList.getToThirdAndSecondIdSet()

            val thirdIdSet = thirdAndSecondIdSet.first
            val secondIdSet = thirdAndSecondIdSet.second
            val lastSelected = selectList.last()
            val lastSelectedSecondId = lastSelected.hierarchyId
            val lastSelectedFirstId = lastSelected.hierarchyParentId
            val selectedList = ArrayList<IHierarchyDictData>(thirdIdSet.size)
            selectedThirdLevelList = selectedList

            data.forEachIndexed { index, level1 ->
                val level2List = level1.hierarchySubList
                // First-level items without children are skipped, so their tabs keep the unchecked
                // state from initFirstData.
                if (level2List.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                var isSelectedLevel1 = false
                level2List.forEach { level2 ->
                    val level2Id = level2.hierarchyId
                    val level3List = level2.hierarchySubList
                    if (level3List.isNullOrEmpty()) {
                        if (secondIdSet.contains(level2Id)) {
                            // Only the first match for the last pick sets the index, so a
                            // duplicated id keeps the earliest tab.
                            if (restoreIndex == -1 && lastSelectedSecondId == level2Id) {
                                restoreIndex = index
                            }
                            isSelectedLevel1 = true
                        }
                    } else if (thirdIdSet.contains(level2Id)) {
                        selectedList.add(level2)

                        if (restoreIndex == -1 && level2Id == lastSelectedFirstId) {
                            restoreIndex = index
                        }
                        isSelectedLevel1 = true
                    }
                }
                mTlFirst?.getTabAt(index)?.let { changeTabState(it, isSelectedLevel1) }
            }
        }

        // 恢复子数据
        secondAdapter?.setSelectedList(selectedThirdLevelList)
        return restoreIndex
    }

    private fun cleanAllSelected() {
        secondAdapter?.cleanAllSelected()

        // The loop body runs at least once, which is why a count of zero is tested first; it then
        // unchecks tabs 0 through validTabCount - 1.
        val validTabCount = mTlFirst?.validTabCount ?: 0
        if (validTabCount > 0) {
            var index = 0
            while (true) {
                val tabAt = mTlFirst?.getTabAt(index++)
                if (tabAt != null) {
                    changeTabState(tabAt, false)
                }

                if (index >= validTabCount) {
                    break
                }
            }
        }
    }

    /**
     * Keeps the TabTag flag and the visible check mark in step. A missing tag throws only in debug
     * builds; otherwise only the view changes. The cast assumes the custom view from
     * getCreateTabCustomView.
     */
    private fun changeTabState(tab: TabLayout.Tab, isChecked: Boolean) {
        val data = tab.getData()
        if (data != null) {
            data.isChecked = isChecked
        } else if (LogUtil.IS_IN_DEBUG) {
            throw NullPointerException("tab tag not set, tag:$data")
        }

        (tab.customView as CheckedTextView).isChecked = isChecked
    }

    /**
     * 创建列表项，并按当前对齐方式更新文本
     */
    private inline fun createViewHolder(
        crossinline block: CheckedTextView.() -> Unit
    ): CollegeVolunteerFilterViewHolder<IHierarchyDictData> {
        // Both lists use this holder, built with the common_range_all string. The block styles
        // each row's CheckedTextView, and both bind overrides reapply currentItemTextGravity,
        // writing it only when it differs, so recycled rows follow the current mode.
        return object : CollegeVolunteerFilterViewHolder<IHierarchyDictData>(
            StringResourceId(R.string.common_range_all)
        ) {
            override fun CheckedTextView.initAttribute() {
                block()
            }

            override fun initItemData(vh: BaseViewHolder, item: IHierarchyDictData) {
                super.initItemData(vh, item)
                (vh.itemView as CheckedTextView).run {
                    if (gravity != currentItemTextGravity) {
                        gravity = currentItemTextGravity
                    }
                }
            }

            override fun initMasterData(vh: BaseViewHolder, item: IHierarchyDictData) {
                super.initMasterData(vh, item)
                (vh.itemView as CheckedTextView).run {
                    if (gravity != currentItemTextGravity) {
                        gravity = currentItemTextGravity
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        // Third-level adapter: padded rows with a pressed background, a trailing selection icon,
        // the master-row flag and the empty view.
        val selectThirdAdapter = CollegeWishFilterAdapter(createViewHolder {
            val context = this.context
            setPadding(DimenResourceId(R.dimen.my_dp_14).dimen(context))
            setBackgroundResource(R.drawable.bg_press_transparent_grey)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenResourceId(R.dimen.my_sp_13).dimenF(context)
            )
            setTextColor(
                ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context)
            )
            setCompoundDrawablesWithBounds(
                null,
                null,
                DrawableResourceId(R.drawable.ic_select_college_wish_filter_minor).drawable(context),
                null
            )
        }, CollegeWishFilterAdapter.FLAG_ADD_MASTER).apply {
            setEmptyView(getListEmptyView())
        }

        // The second-level adapter also uses FLAG_CHECKED_FORM_CHILD and has the third-level
        // adapter set as its child, which links the two lists.
        val allSecondHolder = CollegeWishFilterAdapter(createViewHolder {
            val context = this.context
            setPadding(DimenResourceId(R.dimen.my_dp_14).dimen(context))
            setBackgroundResource(R.drawable.bg_college_wish_filter_major_multiple)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenResourceId(R.dimen.my_sp_13).dimenF(context)
            )
            setTextColor(
                ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(context)
            )
        }, CollegeWishFilterAdapter.FLAG_ADD_MASTER, CollegeWishFilterAdapter.FLAG_CHECKED_FORM_CHILD).apply {
            child = selectThirdAdapter
        }

        // Stored before the lists are configured; onTabSelected, initData and the clearing code
        // reach the adapters only through these fields.
        secondAdapter = allSecondHolder
        thirdAdapter = selectThirdAdapter

        // The second list gets a my_dp_6 divider and the third a my_dp_14 one; either list is
        // skipped if its view was not found.
        mRvSecondView?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    height = DimenResourceId(R.dimen.my_dp_6)
                )
            )
            adapter = allSecondHolder
        }

        mRvThirdView?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_14)
                )
            )
            adapter = selectThirdAdapter
        }

        // Runs once both lists exist, because the replacement behavior hit-tests them.
        fixNestedBehavior()
    }

    /**
     * BottomSheetBehavior与RecyclerView 的滚动事件拦截
     */
    private fun fixNestedBehavior() {
        // Any missing piece leaves the stock behavior in place: a list, a BottomSheetDialog, the
        // reflected container or the sheet's CoordinatorLayout params. Otherwise the new behavior
        // copies the original state, hideable flag, peek height and draggable flag. It is written
        // into the dialog's private behavior field, so dialog.behavior returns it, and into the
        // sheet's layout params, which CoordinatorLayout reads.
        val rvFirst = mRvSecondView ?: return
        val rvSecond = mRvThirdView ?: return
        val dialog = dialog as? BottomSheetDialog ?: return
        val ensureContainerAndBehaviorMethod = BottomSheetDialog::class.java.getDeclaredMethodOrNull(
            "ensureContainerAndBehavior"
        )
        // Invoked reflectively to get the dialog's container; a result that is not a View ends the
        // method.
        val container = ensureContainerAndBehaviorMethod?.invoke(dialog)

        if (container !is View) {
            return
        }

        val bottomSheet = container.findViewById<View>(com.lorlerex.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        val coordinatorLayoutParams = layoutParams as? CoordinatorLayout.LayoutParams
        debugRequire(coordinatorLayoutParams != null)

        val originalBehavior = dialog.behavior
        if (coordinatorLayoutParams != null) {
            val behavior = FixNestedBehavior(rvFirst, rvSecond)
            behavior.state = originalBehavior.state
            behavior.isHideable = originalBehavior.isHideable
            behavior.peekHeight = originalBehavior.peekHeight
            behavior.isDraggable = originalBehavior.isDraggable

            // Re-adding the dialog's own callback keeps the dialog reacting to sheet state changes
            // under the new behavior.
            BottomSheetDialog::class.java.getDeclaredFieldOrNull(
                "bottomSheetCallback"
            )?.get(dialog).run {
                val bottomSheetCallback = this as? BottomSheetBehavior.BottomSheetCallback
                debugRequire(bottomSheetCallback != null)
                if (bottomSheetCallback != null) {
                    behavior.addBottomSheetCallback(bottomSheetCallback)
                }
            }

            BottomSheetDialog::class.java.setDeclaredFieldOrNull(
                dialog,
                "behavior",
                behavior
            )
            coordinatorLayoutParams.behavior = behavior
        }
    }

    /**
     * Keeps the lists handed over by fixNestedBehavior. Only ACTION_DOWN is examined, and every
     * event then goes on to the stock interception.
     */
    @SuppressLint("VisibleForTests")
    private class FixNestedBehavior(vararg nestedViews: View) :
        BottomSheetBehavior<FrameLayout>() {

        private val nestedViews = nestedViews
        /**
         * Looked up once per instance; if the field is absent this is null, and touches are
         * handled as the stock behavior handles them.
         */
        private val filed =
            BottomSheetBehavior::class.java.getDeclaredFieldOrNull(
                "nestedScrollingChildRef"
            ).apply {
                debugRequire(this != null)
            }

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: FrameLayout,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val xPos = event.x
                val yPos = event.y
                val location = IntArray(2)
                var interceptView: View? = null
                // Hit test in window coordinates with inclusive edges. GONE views, such as a
                // hidden second list, are skipped, and the first view that contains the point
                // wins.
                for (item in nestedViews) {
                    if (item.visibility == View.GONE) {
                        continue
                    }
                    item.getLocationInWindow(location)
                    if (xPos < location[0]
                        || xPos > location[0] + item.width
                        || yPos < location[1]
                        || yPos > location[1] + item.height
                    ) {
                        continue
                    }

                    interceptView = item
                    break
                }

                // On each touch down, point the behavior's nested-scrolling child at whichever
                // visible list lies under the finger, so the sheet defers dragging to that list;
                // with none under it the field keeps its earlier child, which lies elsewhere, so
                // the sheet takes the drag itself (with no child it would take none). This relies
                // on the reflected field being found.
                if (interceptView != null) filed?.set(this, WeakReference<View>(interceptView))
            }
            return super.onInterceptTouchEvent(parent, child, event)
        }
    }

}
