/*
 * Shows video categories as tabs over a ViewPager2, with a button that opens a category popup
 * fragment. The pages and the tab titles both come from one lazily built adapter. initData first
 * registers an observer on the view model's category list and then sends the first request. A
 * success fills the adapter, and an error swaps in a network-error holder whose tap retries. The
 * tab mediator is kept in a field so onDestroy can detach it.
 */
package com.solbeza.student.page.video.home

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.base.adapter.ViewPage2FragmentAdapter
import com.lorlerex.util.isSingleClick
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.home.list.InterestVideoListFragment
import com.solbeza.student.page.video.home.pull.InterestVideoCategoryFragment
import com.solbeza.student.page.video.parameter.InterestVideoPageParameter
import com.solbeza.student.ui.holder.ReplaceHolderManager
import com.solbeza.student.util.initSampleFinish
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class InterestVideoHomeActivity : AbstractActivity() {

    private var mTabLayoutMediator: TabLayoutMediator? = null
    private lateinit var mTlCategory: TabLayout

    private lateinit var mStateView: View

    @Inject
    lateinit var replaceHolderManager: ReplaceHolderManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val mViewModel: InterestVideoHomeViewModel by viewModels { viewModelFactory }

    override fun createContentView(): CreateViewResult {
        // Injection runs here, before initView uses replaceHolderManager. It also runs before
        // mViewModel is first read, because the viewModels delegate reads viewModelFactory only
        // when it is accessed.
        getStudentApplication(this)
            .appComponent
            .videoComponentFactory()
            .create(this)
            .inject(this)
        return CreateViewResult.IdResult(R.layout.act_interest_video_home, this)
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)

        val ibCategoryPull = findViewById<View>(R.id.ib_category_pull)
        ibCategoryPull.setOnClickListener {
            // Uses isSingleClick with a 1000 ms argument so that quick repeated taps do not show
            // the popup again and again.
            if (ibCategoryPull.isSingleClick(false, 1000L)) {
                categoryPopupWindow.show(it)
            }
        }

        mStateView = findViewById(R.id.view_state)

        val pager = findViewById<ViewPager2>(R.id.vp_content).apply {
            // Keeps up to two pages on each side of the current one alive in the pager.
            offscreenPageLimit = 2
            adapter = mContentAdapter
        }
        mTlCategory = findViewById(R.id.tl_category)
        // Passing true for autoRefresh makes the tabs rebuild when the adapter's data changes, so
        // the later setItem call updates the titles. A null item or subName leaves the tab text
        // null.
        mTabLayoutMediator = TabLayoutMediator(mTlCategory, pager, true) { tab, position ->
            tab.text = mContentAdapter.getItem(position)?.subName
        }.apply { attach() }

        // The holder manager gets the state view's parent so it can swap views inside that
        // container.
        replaceHolderManager.setLayoutView(mStateView.parent as ViewGroup)
    }

    override fun initData() {
        mViewModel.getValidCategoryList().observe(this) {
            // Only Success and Error are handled, and every other result is ignored.
            when (val callback = it.consume) {
                is HandleResult.Success -> {
                    mContentAdapter.setItem(callback.data)
                    // getOrNull restores the error holder only if an earlier error created one. A
                    // first-time success therefore creates no holder.
                    replaceHolderManager.getOrNull(R.layout.activity_net_work_disconnect)?.restore()
                }
                is HandleResult.Error -> {
                    replaceHolderManager.get(R.layout.activity_net_work_disconnect)
                        .apply {
                            replace(mStateView)
                            val stateHolderView = getHolderView()
                            stateHolderView.setOnClickListener {
                                if (stateHolderView.isSingleClick(false, 1000L)) {
                                    // Retrying re-requests the valid categories, whose result is
                                    // delivered through validCategoryList observed above.
                                    mViewModel.getValidCategoryList_2()
                                }
                            }
                        }
                }
                else -> {

                }
            }
        }
        // This is the first request. Its result arrives through the observer registered above.
        mViewModel.getValidCategoryList_2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator is detached and cleared when the activity is destroyed.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    private val mContentAdapter by lazy {
        ViewPage2FragmentAdapter<InterestVideoCategoryBean>(this).apply {
            setOnFragmentFactory(FragmentFactory())
        }
    }

    // Reuses the fragment already attached under the tag, otherwise adds a new one
    private val categoryPopupWindow by lazy {
        supportFragmentManager.findFragmentByTag("category") as? InterestVideoCategoryFragment
            ?: InterestVideoCategoryFragment().apply {
                // commitNow attaches the fragment at once, so it is added before show is called on
                // it.
                supportFragmentManager.commitNow { add(this@apply, "category") }
            }
    }

    private class FragmentFactory : Function2<Int, InterestVideoCategoryBean, Fragment> {
        override fun invoke(position: Int, item: InterestVideoCategoryBean): Fragment {
            return InterestVideoListFragment.newInstance(
                InterestVideoPageParameter(position, item.subId ?: "", item.vedioTypeId ?: "")
            )
        }
    }
}
