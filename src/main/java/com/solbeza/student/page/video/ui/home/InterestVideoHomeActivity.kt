/*
 * Shows interest-video categories as tabs above a ViewPager2 that holds one list fragment per
 * category. Injection fills the ViewModel factory and placeholder manager, and initView then wires
 * the back button, category popup, pager and tab mediator. initData observes the category result
 * and either fills the pager adapter or swaps the state view for a disconnect placeholder whose
 * click retries the load. onDestroy detaches the mediator.
 */
package com.solbeza.student.page.video.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.model.data.InterestVideoPageParameter
import com.solbeza.student.page.video.ui.home.content.InterestVideoListFragment
import com.solbeza.student.page.video.ui.home.popup.InterestVideoCategoryFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.holder.ReplaceHolderManager
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class InterestVideoHomeActivity: AbstractActivity() {

    /** 注入的ViewModel工厂 */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var replaceHolderManager: ReplaceHolderManager

    private lateinit var mStateView: View

    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var mTlCategory: TabLayout? = null

    /**
     * The factory is only read on first access of mViewModel, so injection must already have run
     * when initData first touches it.
     */
    private val mViewModel: InterestVideoHomeViewModel by viewModels {
        viewModelFactory
    }

    private val contentAdapter by lazy {
        ViewPage2FragmentAdapter<InterestVideoCategoryBean>(this).apply {
            // Builds the page for each position from its category item, passing empty strings when
            // subId or vedioTypeId is null.
            setOnFragmentFactory { position, item ->
                InterestVideoListFragment.newInstance(
                    InterestVideoPageParameter(
                        position,
                        item.subId ?: "",
                        item.vedioTypeId ?: ""
                    )
                )
            }
        }
    }

    /**
     * Reuses a fragment already registered under the "category" tag, such as one restored after
     * recreation, so a second copy is never added; commitNow attaches a new one synchronously
     * before show is called on it.
     */
    private val categoryPopupWindow: InterestVideoCategoryFragment
            by lazy {
                (supportFragmentManager.findFragmentByTag("category") as? InterestVideoCategoryFragment)
                    ?: InterestVideoCategoryFragment().also {
                        supportFragmentManager.beginTransaction()
                            .add(it, "category")
                            .commitNow()
                    }
            }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent
            .videoComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_interest_video_home, this)

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<LinearLayout>(R.id.ll_back_shop_cart).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.ib_category_pull).apply {
            setOnClickListener {
                // The popup opens only when isSingleClick lets the click through.
                if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    categoryPopupWindow.show(it)
                }
            }
        }

        mStateView = findViewById(R.id.view_state)

        findViewById<ViewPager2>(R.id.vp_content).apply {
            // Keeps two pages on each side of the current one created, so neighbouring lists are
            // not rebuilt on each swipe.
            offscreenPageLimit = 2
            adapter = contentAdapter
        }

        mTlCategory = findViewById(R.id.tl_category)

        // The adapter must already be set on the pager, because attach fails without one. With
        // autoRefresh true, the tabs are rebuilt whenever the adapter's data changes, and each tab
        // takes its item's subName.
        mTabLayoutMediator = TabLayoutMediator(mTlCategory!!, findViewById(R.id.vp_content)!!, true) { tab, position ->
            tab.text = contentAdapter.getItem(position)?.subName
        }.also {
            it.attach()
        }

        // The state view's parent is the container in which placeholders are swapped in for
        // mStateView.
        replaceHolderManager.setLayoutView(mStateView.parent as ViewGroup)

    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.apply {
            getValidCategoryList().observe(this@InterestVideoHomeActivity) {
                when(it) {
                    is HandleResult.Success -> {
                        // Success replaces the pager items and restores the disconnect placeholder
                        // only if one was created earlier.
                        contentAdapter.setItem(it.data)
                        replaceHolderManager.getOrNull(R.layout.activity_net_work_disconnect)?.restore()
                    }

                    is HandleResult.Error -> {
                        // Error puts the disconnect layout in place of mStateView, and clicking it
                        // repeats the same load call made when the screen starts.
                        replaceHolderManager.get(R.layout.activity_net_work_disconnect).also { holder ->
                            holder.replace(mStateView)

                            holder.getHolderView().let { view ->
                                view.setOnClickListener {
                                    if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) mViewModel.getValidCategoryList_2()
                                }
                            }
                        }
                    }
                    else -> {}
                }

            }
            // Starts the first load once the observer is registered.
            getValidCategoryList_2()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from syncing the tabs with the pager, and clearing the
        // field drops the reference to it.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }
}
