/*
 * Drives a three-level major picker inside a filter popup: a scrolling tab row for top-level
 * categories, a middle list of the current category's entries with a select-all row, and a leaf
 * list of majors. Data comes from the configuration view model and is narrowed by the selected
 * batch level. initData builds the tabs and restores earlier choices, and onShowing clears and
 * restores them again on each opening. Picking a tab loads its entries into the middle adapter,
 * which is linked to the leaf adapter. Confirm hands the leaf selections to the shared view model,
 * and reelect clears everything and returns to the first tab.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import androidx.fragment.app.viewModels
import com.solbeza.student.model.onSuccess
import com.solbeza.student.model.onError
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckedTextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeMajorBean
import com.solbeza.student.page.college.model.bean.CollegeMajorThreeLevelBean
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.CenterTabLayout
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.LogUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

import kotlin.math.max

class CollegeFilterSpecialtyFragment : BaseCollegeFilterPopupFragment() {

    /**
     * Scoped through the owner and factory producers that the base class supplies, so it is shared
     * with whatever owner they return.
     */
    private val configViewModel: SystemConfigurationViewModel by viewModels(ownerProducer, factoryProducer)

    /**
     * Toggles the two arrow views from the on-screen position of the first and last tabs. It is
     * attached in onShowing and removed in onDismiss.
     */
    private val onScrollChangeListener = object : ViewTreeObserver.OnScrollChangedListener {
        // Reused by every scroll callback so getLocationInWindow does not allocate on each event.
        private val tempArray = IntArray(2)

        override fun onScrollChanged() {
            val tabLayout = mTlFirst ?: return
            tabLayout.getTabAt(0)?.view?.also { tabView ->
                tabView.getLocationInWindow(tempArray)
                // The left arrow shows once more than half of the first tab has moved past the
                // left edge; a 100px tab at x=-60 gives -60 < -50, so the arrow is visible.
                mIvLeft.visibility =
                    if (tempArray[0] < (-tabView.width / 2)) View.VISIBLE else View.GONE
            } ?: return
            tabLayout.getTabAt(tabLayout.validTabCount - 1)?.view?.also { tabView ->
                tabView.getLocationInWindow(tempArray)
                // The right arrow hides when the last tab's centre is at or before the row's right
                // coordinate; a 100px tab at x=900 with right=960 gives 950 <= 960, so the arrow
                // is hidden.
                mIvRight.visibility =
                    if (tempArray[0] + (tabView.width / 2) <= tabLayout.right) View.GONE else View.VISIBLE
            } ?: return
        }
    }

    /**
     * Assigned in onContentViewCreate; the scroll listener and click handler read them, so neither
     * may run before that call.
     */
    private lateinit var mIvLeft: View
    private lateinit var mIvRight: View

    /**
     * Its tag holds the data list the tabs were last built from, which initFirstData compares by
     * identity.
     */
    private var mTlFirst: CenterTabLayout? = null
    private var secondAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null
    private var thirdAdapter: CollegeWishFilterAdapter<IHierarchyDictData>? = null

    /**
     * Attached as each tab's tag. isChecked records whether the category holds selections and is
     * mirrored onto the tab's CheckedTextView.
     */
    private data class TabTag(val item: IHierarchyDictData, var isChecked: Boolean)

    /**
     * Uses the undergraduate list only when the selected batch is undergraduate; a missing batch
     * or any other level falls to the specialist list, and a null list becomes empty.
     */
    private fun getDataList(bean: CollegeMajorThreeLevelBean): List<CollegeMajorBean> {
        val eduLevel = viewModel.selectedBatchData.value
        val list = if (eduLevel?.isUndergraduate == true) {
            bean.majorThirdList
        } else {
            bean.majorThirdListSpecialist
        }
        return list ?: emptyList()
    }

    /**
     * Yields null for any tab whose tag is not a TabTag, which changeTabState treats as an error
     * in debug builds.
     */
    private var TabLayout.Tab.data: TabTag?
        get() {
            return tag as? TabTag
        }
        set(value) {
            tag = value
        }

    /**
     * A new view is built per call because each adapter needs its own empty view, and a view can
     * have only one parent.
     */
    private fun getListEmptyView(): View {
        val view = AppCompatTextView(requireContext())
        view.setText(R.string.common_state_no_data)
        view.gravity = Gravity.CENTER
        view.textSize = 13f
        view.setTextColor(ColorResourceId(R.color.color_college_preference_tertiary_text).color)
        return view
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(
            R.layout.popup_college_wish_filter_specialty,
            container,
            false
        )
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(
            R.string.dialog_action_confirm,
            R.string.dialog_action_reelect,
        )

        mIvLeft = contentView.findViewById(R.id.iv_left)
        mIvRight = contentView.findViewById(R.id.iv_right)
        mTlFirst = contentView.findViewById<CenterTabLayout>(R.id.tl_first).apply {

            setSelectedTabIndicator(
                TabFixedIndicatorDrawable(
                    DrawableResourceId(R.drawable.ic_indicator_college_wish_filter_tab).drawable(contentView.context)
                )
            )

            addOnTabSelectedListener(
                object : OnTabSelectedListener {
                    // Marks the tab and replaces the middle list with this category's entries, or
                    // with an empty list when it has none.
                    override fun onTabSelected(tab: Tab) {
                        changeTabState(tab, true)

                        secondAdapter?.setList((tab.data)?.item?.hierarchySubList ?: emptyList())
                    }

                    override fun onTabUnselected(tab: Tab) {
                        // On leaving a tab, its mark stays only if the middle adapter reports a
                        // selection under this category's id. A tab without data is unmarked.
                        changeTabState(tab, tab.data?.item?.run {
                            secondAdapter?.hasSelectedFormParent(hierarchyId)
                        } ?: false)
                    }

                    // Reselecting reloads the list, so restoring onto the already-selected tab
                    // still refreshes the middle list.
                    override fun onTabReselected(tab: Tab) {
                        onTabSelected(tab)
                    }

                },
            )
        }

        secondAdapter = contentView.findViewById<RecyclerView>(
            R.id.rv_second
        ).run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    height = DimenResourceId(R.dimen.my_dp_6)
                )
            )

            // The second-level list has a select-all master row and takes its checks from the
            // third-level list.
            CollegeWishFilterAdapter(
                object :
                    CollegeVolunteerFilterViewHolder<IHierarchyDictData>(StringResourceId(R.string.common_selected_all)) {
                    override fun CheckedTextView.initAttribute() {
                        val context = this.context
                        val padding = DimenResourceId(R.dimen.my_dp_14).dimen(context)
                        setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                        setBackgroundResource(
                            R.drawable.bg_college_wish_filter_major_multiple
                        )
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                        )
                        setTextColor(
                            ColorResourceId(R.color.color_college_wish_filter_item_text).colorStateList(
                                context
                            )
                        )
                    }
                },
                CollegeWishFilterAdapter.FLAG_ADD_MASTER,
                CollegeWishFilterAdapter.FLAG_CHECKED_FORM_CHILD

            ).also { adapter ->
                this.adapter = adapter
                adapter.setEmptyView(getListEmptyView())
                this@CollegeFilterSpecialtyFragment.secondAdapter = adapter
            }
        }

        thirdAdapter = contentView.findViewById<RecyclerView>(R.id.rv_third).run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_14)
                )
            )
            CollegeWishFilterAdapter(
                CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(),
                CollegeWishFilterAdapter.FLAG_ADD_MASTER
            ).also { adapter ->
                this.adapter = adapter
                adapter.setEmptyView(getListEmptyView())
                this@CollegeFilterSpecialtyFragment.thirdAdapter = adapter
                // The middle adapter is linked to this one as its child, which needs the middle
                // block above to have run first.
                this@CollegeFilterSpecialtyFragment.secondAdapter?.child = adapter
            }
        }

        // The arrows move the selection one tab left or right; past either end getTabAt yields
        // null and nothing happens.
        val clickListener = View.OnClickListener { view ->
            val step = when (view) {
                mIvLeft -> -1
                mIvRight -> 1
                else -> return@OnClickListener
            }
            mTlFirst?.also { tl ->
                tl.getTabAt(tl.selectedTabPosition + step)?.apply {
                    select()
                }
            }
        }

        mIvLeft.setOnClickListener(clickListener)
        mIvRight.setOnClickListener(clickListener)
    }

    /**
     * Observes for the view's lifetime. Each success rebuilds the tabs when the list instance
     * changes and then restores the selections. A null bean is ignored, and an error closes the
     * popup.
     */
    override fun initData(savedInstanceState: Bundle?) {

        configViewModel.getCollegeObserver(CollegeMajorThreeLevelBean::class.java)
            .observe(viewLifecycleOwner) { result ->
                result.onSuccess { bean ->
                    bean ?: return@onSuccess

                    getDataList(bean).also { data ->
                        initFirstData(data)
                        restoreSelectedData(data)
                    }
                }
                result.onError {

                    dismiss()
                }
            }

    }

    /**
     * Uses the cached value rather than waiting for the observer, so on every opening the marks
     * are cleared and rebuilt from the view model, dropping choices that were never confirmed.
     */
    override fun onShowing() {
        super.onShowing()

        cleanAllSelected()

        configViewModel.getCollegeObserver(CollegeMajorThreeLevelBean::class.java)
            .value?.onSuccess { bean ->
                bean ?: return@onSuccess

                getDataList(bean).also { data ->
                    restoreSelectedData(data)
                }
            }

        // The listener is added only while the observer is alive; a dead observer skips
        // registration.
        mTlFirst?.run {
            this.viewTreeObserver.takeIf {
                it.isAlive
            }?.addOnScrollChangedListener(
                onScrollChangeListener
            )
        }
    }

    /**
     * Mirrors onShowing, detaching the scroll listener from a live observer.
     */
    override fun onDismiss() {
        super.onDismiss()

        mTlFirst?.run {
            this.viewTreeObserver.takeIf {
                it.isAlive
            }?.removeOnScrollChangedListener(
                onScrollChangeListener
            )
        }
    }

    /**
     * Clears the adapters and tab marks without touching the view model. Selecting the first tab
     * then reloads its entries into the middle list.
     */
    override fun onNegativeClick(view: View) {

        cleanAllSelected()

        mTlFirst?.also { tl ->
            tl.getTabAt(0)?.apply {
                select()
            }
        }

    }

    override fun onPositiveClick(view: View) {

        // Only leaf selections are confirmed. A missing adapter yields an empty list, which is
        // still passed on.
        val list = (thirdAdapter?.selectList) ?: emptyList()

        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "selected data, count=${list.size}, content:$list"
            )
        }

        viewModel.setSpecialtyData(
            list
        )
        dismiss()
    }

    /**
     * Collects the distinct parent ids of leaf entries, which are the ids of middle-level entries;
     * null or empty parents are skipped. In debug builds, require fails if any entry has children.
     */
    private fun getToSecondIdSet(
        list: List<IHierarchyDictData>
    ): Set<String> {

        if (LogUtil.IS_IN_DEBUG) {
            require(list.none { data ->
                !data.hierarchySubList.isNullOrEmpty()
            })
        }

        val set = HashSet<String>()
        for (data in list) {
            data.hierarchyParentId.also { id ->
                if (!id.isNullOrEmpty()) {
                    set.add(id)
                }
            }
        }
        return set
    }

    // <editor-fold desc="专业/方向">

    private fun cleanAllSelected() {
        secondAdapter?.cleanAllSelected()
        mTlFirst?.also { tl ->
            val count = tl.validTabCount
            if (count > 0) {
                var index = 0
                do {
                    val i = index++
                    tl.getTabAt(i)?.apply {
                        changeTabState(this, false)
                    }
                } while (index < count)
            }
        }
    }

    private fun initFirstData(data: List<IHierarchyDictData>) {
        val tl = mTlFirst ?: return
        // Skips rebuilding when the same list instance arrives again, so the existing tabs and
        // their selection survive. An equal list in a new instance still rebuilds.
        if (tl.tag === data) {
            return
        }
        tl.tag = data
        tl.removeAllTabs()

        for (index in data.indices) {
            tl.addTab(tl.newTab().apply {
                // The custom view is set before the text so the text reaches the CheckedTextView.
                customView = getCreateTabCustomView()
                text = data[index].hierarchyName
                this.data = TabTag(
                    data[index],
                    false
                )
            })

        }
    }

    private fun getCreateTabCustomView() = CheckedTextView(requireContext()).apply {
        // TabLayout looks for android.R.id.text1 inside a custom tab view to show the tab text, so
        // this id is required.
        id = android.R.id.text1
        typeface = Typeface.DEFAULT_BOLD
        textSize = 13f
        maxLines = 1
        gravity = Gravity.CENTER_HORIZONTAL
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        setTextColor(
            ColorResourceId(R.color.color_college_volunteer_filter_specialty_tab).colorStateList(
                this.context
            )
        )
    }

    /**
     * Example: tabs A (entries a1, a2) and B (entry b1), with saved leaves whose parents are a2
     * and b1, the last being b1. The set is {a2, b1}. At index 0, a2 is added and A is marked. At
     * index 1, b1 matches lastId, so targetChildIndex becomes 1 and B is marked. The middle list
     * gets [a2, b1], and tab 1 is selected. Tabs with no entries keep their current mark.
     */
    private fun restoreSelectedData(data: List<IHierarchyDictData>) {
        val selectedList = viewModel.selectedSpecialtyData.value ?: emptyList()
        var result: List<IHierarchyDictData> = emptyList()

        var targetChildIndex = -1

        if (selectedList.isNotEmpty()) {
            getToSecondIdSet(
                selectedList
            ).also { set ->

                val lastId = selectedList.last().hierarchyParentId

                result = ArrayList<IHierarchyDictData>(
                    set.size
                ).also { list ->

                    var selectedIndex = -1

                    for (index in data.indices) {
                        data[index].hierarchySubList?.takeIf { it.isNotEmpty() }?.also { l ->

                            for (d in l) {
                                val id = d.hierarchyId

                                if (set.contains(id)) {
                                    list.add(d)

                                    // Only the first category holding the last saved leaf's parent
                                    // becomes the tab to open; later matches just mark their own
                                    // tab.
                                    if (targetChildIndex == -1 && id == lastId) {
                                        targetChildIndex = index
                                        selectedIndex = index
                                    } else {
                                        selectedIndex = index
                                    }
                                }
                            }

                            mTlFirst?.getTabAt(index)?.also { child ->

                                changeTabState(
                                    tab = child,
                                    isChecked = selectedIndex == index
                                )
                            }
                        }
                    }
                }
            }
        }

        // The middle list is restored first, so a tab that loses selection below keeps its mark
        // when it holds restored entries.
        secondAdapter?.setSelectedList(result)

        // With no match, targetChildIndex stays -1, so the first tab is opened.
        mTlFirst?.getTabAt(
            max(0, targetChildIndex)
        )?.apply {
            select()
        }

        // The leaf list is restored last, after tab selection has loaded the matching middle
        // entries.
        thirdAdapter?.setSelectedList(
            selectedList
        )
    }

    /**
     * Writes the flag into the tab's TabTag and onto its CheckedTextView. Without a tag, debug
     * builds throw; other builds still update the view.
     */
    private fun changeTabState(tab: Tab, isChecked: Boolean) {
        tab.data?.run {
            (this@run).isChecked = isChecked
        } ?: let {
            if (LogUtil.IS_IN_DEBUG) {
                throw NullPointerException(
                    "tab tag not set, tag:${tab.data}"
                )
            }
            null
        }
        (tab.customView as? CheckedTextView)?.run {
            this.isChecked = isChecked
        }

    }

    // </editor-fold>
}
