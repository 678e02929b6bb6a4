/*
 * Shows a tab strip over a ViewPager2 of category list pages, filled lazily from the view model's
 * tab list. onAttach injects the dependencies. onLazyInitView then wires the pager, the adapter
 * and a TabLayoutMediator. onLazyInitData observes the tab list and either builds the tabs or
 * swaps in a network-disconnect placeholder whose click retries the load. onParameterChanged
 * selects a tab by id, waiting until the fragment is resumed and the adapter has items, and
 * onDestroyView detaches the mediator and drops the adapter so the next view gets a fresh one.
 */
package com.solbeza.student.page.attainment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.CreateViewResult
import com.lorlerex.base.adapter.ViewPage2FragmentAdapter
import com.lorlerex.util.isSingleClick
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTabBean
import com.solbeza.student.page.attainment.main.list.AttainmentListFragment
import com.solbeza.student.page.attainment.model.data.AttainmentMainPageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.base.IOnParameterChangeListener
import com.solbeza.student.ui.holder.ReplaceHolderManager
import com.solbeza.student.util.resource.DimenResourceId
import com.solbeza.student.util.setTabMinWidth
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 *    desc   : 科目成就主页
 */
class AttainmentMainFragment : BaseLazyFragment(),
    IOnParameterChangeListener {

    // region 变量
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var replaceHolderManager: ReplaceHolderManager

    /**
     * Built through the injected factory, so it must not be touched before onAttach has run the
     * injection.
     */
    private val mViewModel by viewModels<AttainmentMainViewModel> { viewModelFactory }

    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * The getter rebuilds the adapter whenever the field is null, so after onDestroyView clears
     * it, the next access creates a new adapter that uses FragmentFactory for its pages.
     */
    private var mContentAdapter: ViewPage2FragmentAdapter<AttainmentMainTabBean>? = null
        get() {
            if (field == null) {
                field = ViewPage2FragmentAdapter<AttainmentMainTabBean>(this)
                    .apply { setOnFragmentFactory(FragmentFactory()) }
            }
            return field
        }

    private lateinit var mVpContent: ViewPager2
    private lateinit var mTlTab: TabLayout
    private lateinit var mViewShade: View


    // endregion

    // region 生命周期
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent
            .attainmentComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_attainment_home,
            inflater,
            container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mVpContent = view.findViewById<ViewPager2>(R.id.vp_content)
        // Keeps up to two pages on each side of the current one alive.
        mVpContent.offscreenPageLimit = 2
        mVpContent.adapter = mContentAdapter

        mViewShade = view.findViewById<View>(R.id.view_shade_mask)

        mTlTab = view.findViewById(R.id.tl_category)
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes, and each tab takes its title from the bean's typeName at that position.
        mTabLayoutMediator = TabLayoutMediator(mTlTab, mVpContent, true) { tab, position ->
            tab.text = mContentAdapter?.getItem(position)?.typeName
        }
        mTabLayoutMediator?.attach()

        // Gives the holder manager the root layout so it can swap placeholder layouts in and out
        // of it.
        replaceHolderManager.setLayoutView(view as ViewGroup)
    }

    override fun onLazyInitData() {
        mViewModel.apply {
            // Only acts when consume yields a result.
            tabList.observe(viewLifecycleOwner, { consumeResult ->
                consumeResult.consume?.also { result ->
                    if (result is HandleResult.Success) {
                        result.data?.also {
                            initTabData(it)
                            // After a successful load, restores the original content if the
                            // disconnect placeholder was shown; getOrNull skips this when no
                            // placeholder was ever created.
                            replaceHolderManager.getOrNull(R.layout.activity_net_work_disconnect)
                                ?.restore()
                        }
                    }

                    if (result is HandleResult.Error) {
                        result.exception
                        replaceHolderManager
                            .get(R.layout.activity_net_work_disconnect)
                            .apply {
                                // Replaces the fragment's view with the disconnect layout, and a
                                // click on it reloads the tabs, gated by isSingleClick with a 1000
                                // ms argument.
                                replace(requireView())
                                getHolderView().setOnClickListener {
                                    if (it.isSingleClick(false, 1000L)) {
                                        mViewModel.getTabList_2()
                                    }
                                }
                            }
                    }
                }
            })
            // The first request is made only after the observer is registered.
            getTabList_2()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached before both references are cleared, so the old pager is not
        // left bound to the tabs.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
        mContentAdapter = null
    }
    // endregion


    /**
     * 根据传入的数据id，将对应的tab切换为当前页
     */
    override fun onParameterChanged(parameter: Bundle) {
        // The return inside also exits the whole method, so a null id and an empty id both stop
        // here.
        parameter.getString("extra_data_id")?.also { targetId ->
            if (targetId.isEmpty()) {
                return
            }
        } ?: return

        // Before RESUMED, the whole call is re-run once the fragment resumes, so every check below
        // is repeated then.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleScope.launchWhenResumed {
                onParameterChanged(parameter)
            }
            return
        }

        // 数据未加载时，等待数据加载后再处理
        if (mContentAdapter?.itemCount == 0) {
            // Tabs not loaded yet: on the adapter's first onChanged, the retry is posted to the
            // pager's queue and this observer is then removed, so it fires once.
            mContentAdapter?.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    mVpContent.post {
                        onParameterChanged(parameter)
                        mContentAdapter?.unregisterAdapterDataObserver(this)
                    }
                }

            })
            return
        }

        mContentAdapter?.apply {
            // Linear search by typeId. If no tab matches, the current page stays as it is.
            for (i in 0 until itemCount) {
                if (parameter.getString("extra_data_id") == getItem(i)?.typeId) {
                    mVpContent.setCurrentItem(i, false)
                    return@apply
                }
            }
        }
    }

    // region function
    /**
     * 初始化tab列表
     *
     * @param categoryList List<AttainmentMainTabBean> tab数据列表
     */
    private fun initTabData(categoryList: List<AttainmentMainTabBean>) {

        // Example: with a screen width of 1080 px, five tabs give 1080 / 4.5 = 240 px each, so
        // four and a half tabs fit, while four tabs give 270 px; either value is then raised to at
        // least the dp_60 dimension.
        val per = if (categoryList.size > 4) {
            4.5f
        } else {
            4f
        }
        //计算TabLayout每一项的最小宽度
        setTabMinWidth(
            mTlTab,
            (mTlTab.resources.displayMetrics.widthPixels / per).roundToInt()
                .coerceAtLeast(DimenResourceId(com.tamsiree.rxui.R.dimen.dp_60).dimen)
        )

        // Setting the items fills the pager, and that change also triggers the mediator refresh
        // and any waiting onParameterChanged observer.
        mContentAdapter?.setItem(categoryList)
    }
    // endregion

    private class FragmentFactory : (Int, AttainmentMainTabBean) -> Fragment {
        /**
         * A null pageId is passed on as an empty string, and position is the tab index.
         */
        override fun invoke(position: Int, item: AttainmentMainTabBean): Fragment {
            return AttainmentListFragment.newInstance(
                AttainmentMainPageParameter(
                    position,
                    item.pageId ?: ""
                )
            )
        }
    }
}
