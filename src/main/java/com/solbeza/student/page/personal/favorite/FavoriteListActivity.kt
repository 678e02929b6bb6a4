/*
 * Shows the user's favorites as tabs over a ViewPager2, with one FavoriteListFragment per enabled
 * category. The injection in createContentView must happen before initData reads
 * appConfigurationProvider. initView connects the pager, adapter and tab mediator. initData builds
 * the category list from the system configuration and hands it to the adapter. If no category is
 * enabled, it closes the screen. onDestroy detaches the mediator.
 */
package com.solbeza.student.page.personal.favorite

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.base.adapter.ViewPage2FragmentAdapter
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.di.module.LifecycleOwnerModule
import com.solbeza.student.page.personal.favorite.content.FavoriteListFragment
import com.solbeza.student.page.personal.parameter.FavoriteListParameter
import com.solbeza.student.util.initSampleFinish
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class FavoriteListActivity : AbstractActivity() {

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * Lazy, so the adapter is created the first time initView assigns it. The same instance then
     * receives the items in initData.
     */
    private val contentAdapter by lazy {
        ViewPage2FragmentAdapter<FavoriteListParameter>(this).apply {
            setOnFragmentFactory(FragmentFactory())
        }
    }
    private var mTabLayoutMediator: TabLayoutMediator? = null


    override fun createContentView(): CreateViewResult {
        // Builds the personal-page component with this activity as lifecycle owner, then fills the
        // @Inject fields.
        getStudentApplication(this)
            .appComponent
            .personalPageComponentBuilder()
            .setLifecycleOwner(LifecycleOwnerModule(this))
            .build()
            .inject(this)

        return CreateViewResult.IdResult(R.layout.act_person_favorite_list, this)
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        findViewById<ViewPager2>(R.id.vp_content).also {
            // With at most three tabs, no page is more than two positions from the current one. So
            // a limit of 2 keeps every created page loaded while swiping.
            it.offscreenPageLimit = 2
            it.adapter = contentAdapter
        }.also { viewPager ->
            TabLayoutMediator(findViewById(R.id.tl_category), viewPager, true) { tab, position ->
                tab.text = contentAdapter.getItem(position)?.name
            }.also { mTabLayoutMediator = it }.attach()
        }

    }

    override fun initData() {
        mutableListOf<FavoriteListParameter>().also { listData ->
            appConfigurationProvider.systemInformation.also { info ->
                if (info.appFootSystemClass?.delFlag == false) {
                    listData.add(
                        FavoriteListParameter(
                            name = getString(R.string.main_bottom_nav_tab_offline),
                            type = 0
                        )
                    )
                }
                if(info.onlineClass?.delFlag == false){
                    // Online shares type 0 with offline and is told apart by isOnline = true.
                    listData.add(
                        FavoriteListParameter(
                            name = getString(R.string.main_bottom_nav_tab_online),
                            type = 0,
                            isOnline = true
                        )
                    )
                }
                if(info.attainmentClass?.delFlag  == false){
                    // Attainment is the only category using type 1.
                    listData.add(
                        FavoriteListParameter(
                            name = getString(R.string.main_bottom_nav_tab_attainment),
                            type = 1
                        )
                    )
                }
            }

        }.let {
            // If every category is disabled, the activity closes instead of showing an empty
            // pager.
            if(it.isEmpty()){
                finish()
            }else{
                contentAdapter.setItem(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator registered on the pager and tabs. Clearing
        // the reference stops the activity from holding it after destruction.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    /**
     * The position is ignored. Each page is built only from its FavoriteListParameter.
     */
    private class FragmentFactory : (Int, FavoriteListParameter) -> Fragment {
        override fun invoke(position: Int, item: FavoriteListParameter): Fragment {
            return FavoriteListFragment.newInstance(item)
        }
    }

}
