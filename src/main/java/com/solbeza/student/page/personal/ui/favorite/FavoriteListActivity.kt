/*
 * Shows the user's favourite courses in tabs, one for each course category that the app
 * configuration leaves enabled, with each tab hosting a FavoriteListFragment inside a ViewPager2.
 * initInjectComponent supplies appConfigurationProvider, which initData reads to decide which tabs
 * exist. initView links the pager to the lazily built adapter and attaches a TabLayoutMediator
 * that labels each tab from the adapter item at its position. initData fills the adapter, or
 * closes the screen when no category is enabled. onDestroy detaches the mediator.
 */
package com.solbeza.student.page.personal.ui.favorite

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.di.module.LifecycleOwnerModule
import com.solbeza.student.page.personal.model.data.FavoriteListParameter
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.initSampleFinish
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * description:系方收藏课程列表页面
 */
class FavoriteListActivity : AbstractActivity() {

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * Built on first access; the FragmentFactory turns each FavoriteListParameter item into its
     * page fragment.
     */
    private val contentAdapter by lazy {
        ViewPage2FragmentAdapter<FavoriteListParameter>(this).apply {
            setOnFragmentFactory(FragmentFactory())
        }
    }
    private var mTabLayoutMediator: TabLayoutMediator? = null

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication()
            .appComponent
            .personalPageComponentBuilder()
            .setLifecycleOwner(LifecycleOwnerModule(this))
            .build()
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_person_favorite_list, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)

        val vpContent: ViewPager2 = findViewById(R.id.vp_content)
        // With at most three tabs, a limit of two keeps every page alive on either side of the
        // current one, so switching tabs does not recreate lists.
        vpContent.offscreenPageLimit = 2
        vpContent.adapter = contentAdapter
        val tabLayout: TabLayout = findViewById(R.id.tl_category)
        // The third argument turns on auto refresh, so tabs are rebuilt when initData later calls
        // setItem. A position with no item gets null tab text.
        mTabLayoutMediator = TabLayoutMediator(tabLayout, vpContent, true) { tab, position ->
            val item = contentAdapter.getItem(position)
            tab.text = item?.name
        }
        mTabLayoutMediator?.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Capacity 3 matches the three possible categories. A category is added only when its
        // config entry exists and delFlag is exactly false, so a null entry or a null flag skips
        // it.
        val mutableList = ArrayList<FavoriteListParameter>(3)
        val systemInformation = appConfigurationProvider.systemInformation
        if (systemInformation.appFootSystemClass?.delFlag == false) {
            val title = getString(R.string.main_bottom_nav_tab_offline)
            mutableList.add(FavoriteListParameter(title, 0))
        }
        if (systemInformation.onlineClass?.delFlag == false) {
            val title = getString(R.string.main_bottom_nav_tab_online)
            // Shares educationMode 0 with the offline tab and differs only by isLive = true, which
            // the fragment sends as 1 instead of 0.
            mutableList.add(FavoriteListParameter(title, 0, true))
        }
        if (systemInformation.culturalClassMenu?.delFlag == false) {
            val title = getString(R.string.main_bottom_nav_tab_attainment)
            mutableList.add(FavoriteListParameter(title, 1))
        }
        // No enabled category means there is nothing to show, so the screen closes before the
        // adapter gets an empty list.
        if (mutableList.isEmpty()) {
            finish()
            return
        }
        contentAdapter.setItem(mutableList)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    private class FragmentFactory : Function2<Int, FavoriteListParameter, Fragment> {
        override fun invoke(position: Int, parameter: FavoriteListParameter): Fragment {
            return FavoriteListFragment.newInstance(parameter)
        }

    }
}
