/*
 * Shows a tabbed page whose tab list comes from AttainmentMainViewModel: a successful result fills
 * a ViewPager2 adapter, and a TabLayoutMediator derives the tab titles from it, while an error
 * swaps the page for a network-disconnect placeholder whose click retries the request. Dagger
 * injection in onAttach must happen before any view model is touched, because both view models
 * read the injected factory. An activity-scoped BottomNavigationViewModel feeds the bottom
 * navigation height into the pager's bottom margin. onParameterChanged selects a tab by id, and it
 * waits until the fragment is resumed and the tabs are loaded.
 */
package com.solbeza.student.page.attainment.ui.main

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
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTabBean
import com.solbeza.student.page.attainment.model.data.AttainmentMainPageParameter
import com.solbeza.student.page.attainment.ui.main.content.AttainmentListFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.base.IOnParameterChangeListener
import com.solbeza.student.ui.holder.ReplaceHolderManager
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.setSelectedTabFixedIndicator
import com.solbeza.student.ui.util.setTabMinWidth
import com.solbeza.student.ui.vm.BottomNavigationViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * 课程成就-主页
 */
class AttainmentMainFragment : BaseLazyFragment(), IOnParameterChangeListener {

    //区从主页面管理器
    @Inject
    lateinit var replaceHolderManager: ReplaceHolderManager

    //注入vm工厂
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lambda reads the lateinit factory only when a view model is first created, so that must
     * come after the injection in onAttach or it throws UninitializedPropertyAccessException.
     */
    private val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }

    private val mViewModel: AttainmentMainViewModel by viewModels(factoryProducer = factoryProducer)

    //托管bottomNav
    private val navigationViewModel: BottomNavigationViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = factoryProducer
    )

    /**
     * Nullable so onDestroyView can drop the adapter and mediator together with the view they
     * serve.
     */
    private var mContentAdapter: ViewPage2FragmentAdapter<AttainmentMainTabBean>? = null
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private lateinit var mVpContent: ViewPager2
    private lateinit var mTlTab: TabLayout
    private lateinit var mViewShade: View

    /**
     * Builds the adapter on first access and caches it in mContentAdapter. After onDestroyView
     * clears the field, the next access builds a fresh adapter with a new FragmentFactory.
     */
    private val contentAdapter: ViewPage2FragmentAdapter<AttainmentMainTabBean>
        get() = mContentAdapter ?: ViewPage2FragmentAdapter<AttainmentMainTabBean>(this).apply {
            setOnFragmentFactory(FragmentFactory())
            mContentAdapter = this
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills replaceHolderManager and viewModelFactory, which every later lifecycle callback
        // relies on.
        getStudentApplication().appComponent.attainmentComponentFactory()
            .create(this).inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(R.layout.fra_attainment_home, inflater, container)

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {

        val vpContent : ViewPager2 = view.findViewById(R.id.vp_content)
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        vpContent.offscreenPageLimit = 2
        vpContent.adapter = contentAdapter
        mVpContent = vpContent

        mViewShade = view.findViewById(R.id.view_shade_mask)

        val tlTab = view.findViewById<TabLayout>(R.id.tl_category).apply {
            setSelectedTabFixedIndicator(
                DrawableResourceId(R.drawable.ic_indicator_attainment_home_tab)
            )
        }
        mTlTab = tlTab

        // autoRefresh is true, so titles are rebuilt whenever the adapter data changes. A position
        // with no item gets a null title.
        TabLayoutMediator(tlTab, vpContent, true) { tab, position ->
            val item = contentAdapter.getItem(position)
            tab.text = item?.typeName
        }.apply {
            attach()
            mTabLayoutMediator = this
        }

        // Gives the holder manager the root layout so it can swap placeholders in and out.
        replaceHolderManager.let { holder -> holder.setLayoutView(view as ViewGroup) }
    }

    override fun onLazyInitData() {

        //为自身配置 viewModel
        mViewModel.tabList.observe(viewLifecycleOwner) {
            with(replaceHolderManager) {
                when (it) {
                    is HandleResult.Success -> {
                        // A success carrying null data changes nothing on screen.
                        if (it.data != null) {
                            initTabData(it.data)
                            // Removes the disconnect placeholder if an earlier error had shown it.
                            getOrNull(R.layout.activity_net_work_disconnect)?.restore()
                        }
                    }
                    is HandleResult.Error -> {
                        val error = it.throwable

                        val disconnectHolder = get(R.layout.activity_net_work_disconnect)
                        disconnectHolder.replace(requireView())

                        val holderView = disconnectHolder.getHolderView()
                        holderView.setOnClickListener {
                            // isSingleClick filters rapid repeat taps. The retry's result comes
                            // back through this same observer.
                            if (holderView.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) mViewModel.getTabList()
                        }
                    }
                    else -> {}
                }
            }
        }
        // Requested only after the observer is registered, so the result is not missed.
        mViewModel.getTabList()

        navigationViewModel.navigationHeight.observe(viewLifecycleOwner) { bottomHeight ->
            with(mVpContent.layoutParams as ViewGroup.MarginLayoutParams) {
                bottomMargin = bottomHeight
                // Reassigning layoutParams makes the pager lay out again with the new margin.
                mVpContent.layoutParams = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the mediator from listening to the adapter and pager of the destroyed
        // view.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
        mContentAdapter = null
    }

    /**
     * Needs a non-empty "extra_data_id". A missing or empty id is ignored.
     */
    override fun onParameterChanged(parameter: Bundle?) {
        val id = parameter?.getString("extra_data_id")
        if (id.isNullOrEmpty()) return
        when (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
            true->{
                val itemCount = contentAdapter.itemCount
                // The tabs are not loaded yet, so a one-shot observer waits for the first data
                // change. It then retries after the pager's pending layout and unregisters itself.
                if (contentAdapter.itemCount == 0) {
                    // 数据尚未加载, 等待适配器刷新后再定位
                    contentAdapter.registerAdapterDataObserver(
                        object : RecyclerView.AdapterDataObserver() {
                            override fun onChanged() {
                                mVpContent.post {
                                    onParameterChanged(parameter)
                                    contentAdapter.unregisterAdapterDataObserver(this)
                                }
                            }
                        }
                    )
                    return
                }
                // Linear search in which the first tab whose typeId matches is selected without
                // animation. If no tab matches, the current page stays.
                if (itemCount > 0){
                    for (i in 0 until itemCount) {
                        val item = contentAdapter.getItem(i)
                        if (id == item?.typeId){
                            mVpContent.setCurrentItem(i, false)
                            return
                        }
                    }
                }
            }
            false->{
                // Reruns the whole call once the lifecycle reaches RESUMED. The coroutine is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launchWhenResumed {
                    onParameterChanged(parameter)
                }
            }
        }
    }

    private fun initTabData(data: List<AttainmentMainTabBean>) {
        // Sets the minimum tab width from the screen width. For example, at 1080 px with more than
        // four tabs this is 1080 / 4.85 = 222.7, rounded to 223. With four or fewer it is 1080 / 4
        // = 270. Neither value may go below the my_dp_60 dimension.
        mTlTab.setTabMinWidth(
            (mTlTab.resources.displayMetrics.widthPixels.run {
                val division = if (data.size > 4) 4.85f else 4f
                (this / division).roundToInt()
            }).coerceAtLeast(DimenResourceId(R.dimen.my_dp_60).dimen)
        )
        // Setting the items makes the mediator rebuild the tabs and can fire the pending observer
        // from onParameterChanged.
        contentAdapter.setItem(data)
    }

    //配置 Ui 中的内容界面
    private class FragmentFactory : (Int, AttainmentMainTabBean) -> Fragment {
        /**
         * Each page gets its position and the tab's pageId, or an empty string when pageId is
         * null.
         */
        override fun invoke(position: Int, tab: AttainmentMainTabBean): Fragment {
            return AttainmentListFragment.newInstance(
                //todo 能否在compoent中注入实例停靠在实例中 ?
                AttainmentMainPageParameter(
                    position,
                    tab.pageId ?: ""
                )
            )
        }
    }
}
