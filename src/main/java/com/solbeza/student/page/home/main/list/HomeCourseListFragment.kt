/*
 * Shows a lazily initialized list of featured home courses inside HomePageFragment. On lazy view
 * init the RecyclerView gets its adapter and spacing, and on lazy data init the fragment starts
 * observing two view models. A list request helper, built once per view, asks HomeCourseViewModel
 * for courses using grade, location and city from the app configuration, and each result the view
 * model publishes is passed back into that helper. A RefreshStateViewModel owned by the parent
 * fragment carries refresh requests in and refresh completion out. The helper and adapter are
 * dropped in onDestroyView so the next view builds new ones.
 */
package com.solbeza.student.page.home.main.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.isSingleClick
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.isSuccess
import com.solbeza.student.page.home.form.HomeFeatureCourseForm
import com.solbeza.student.page.home.main.HomeCourseClickListener
import com.solbeza.student.page.home.main.HomePageFragment
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.createSkeletonScreen
import com.solbeza.student.util.handle
import com.solbeza.student.util.requireParentFragment
import com.solbeza.student.util.resource.LayoutResourceId

import javax.inject.Inject

class HomeCourseListFragment : BaseLazyFragment() {

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val mViewModel: HomeCourseViewModel by viewModels { vmFactory }
    /**
     * The owner is the parent HomePageFragment, so this instance is shared with the parent and
     * carries its refresh requests and finish signals.
     */
    private val mRefreshViewModel: RefreshStateViewModel by viewModels(factoryProducer = { vmFactory }, ownerProducer = {
        requireParentFragment(HomePageFragment::class)
    })

    private lateinit var mRvContent: RecyclerView
    private var mCourseListAdapter: CourseListAdapter? = null
    private var mListRequestHelper: ListRequestHelper? = null

    /**
     * Built on first use and then cached, so every caller shares one helper with one request
     * state; it reads viewLifecycleOwner and mRvContent, so it must only run while a view exists.
     */
    private fun getListRequestHelper(): ListRequestHelper {
        if (mListRequestHelper == null) {
            mListRequestHelper = ListRequestHelper.Builder(viewLifecycleOwner)
                .setAdapter(getContentAdapter())
                .setOnRequestListener {
                    // The configuration is read on every request, so a changed grade or location
                    // takes effect on the next load; with no locationInfo both coordinates are
                    // sent as null.
                    val gradeInfo = appConfigurationProvider.gradeInfo
                    val locationInfo = appConfigurationProvider.locationInfo
                    mViewModel.getCourseList(
                        HomeFeatureCourseForm(
                            selfLongitude = locationInfo?.longitude,
                            selfLatitude = locationInfo?.latitude,
                            educationalType = gradeInfo.educationalType,
                            classGradeIndex = gradeInfo.gradeIndex,
                            cityId = appConfigurationProvider.areaInfo.cityId
                        )
                    )
                }
                .setViewSkeletonScreen(
                    mRvContent.createSkeletonScreen(
                        layoutResId = R.layout.skeleton_main_home_course_list,
                        count = 5
                    )
                )
                .setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
                .build()
        }
        return mListRequestHelper!!
    }

    /**
     * Tapping the empty view calls request(true) on the same cached helper, so a retry reuses the
     * helper's existing state rather than creating a new one.
     */
    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper.Builder(getContentAdapter())
            .setOnClickListener {
                getListRequestHelper().request(true)
            }
            .build()
    }

    private fun getContentAdapter(): CourseListAdapter {
        // Returns the cached adapter if there is one; otherwise it creates one, and because it
        // inflates into mRvContent this also needs a live view.
        return mCourseListAdapter ?: CourseListAdapter(HomeCourseClickListener(this)).apply {
            val appFootSystemClass = appConfigurationProvider.systemInformation.appFootSystemClass
            // The footer is added only when appFootSystemClass exists and delFlag is false; a null
            // class, a null flag or true leaves the list without a footer.
            when (appFootSystemClass?.delFlag) {
                false -> {
                    val footerView =
                        LayoutResourceId(R.layout.item_main_home_course_footer).inflater(mRvContent).apply {
                            setOnClickListener {
                                // Clicks are gated by isSingleClick with a 1000L window before an
                                // event is posted on RxBus.
                                if (isSingleClick(false, 1000L)) {
                                    RxBus.getInstance().post(EventObject(2, ""))
                                }
                            }
                        }
                    setFooterView(footerView)
                }
            }
            // The cache is set inside apply, so the helper and the view share this instance on
            // later calls.
            mCourseListAdapter = this
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so appConfigurationProvider and vmFactory are ready before either
        // viewModels delegate or the adapter is first used.
        getStudentApplication().appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        // The RecyclerView, built in code, is the whole content view.
        mRvContent = RecyclerView(inflater.context).also {
            it.setBackgroundResource(R.drawable.bg_home_course_list)
        }
        return CreateViewResult.ViewResult(mRvContent)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mRvContent.layoutManager = LinearLayoutManager(mRvContent.context)
        mRvContent.adapter = getContentAdapter()
        // The same horizontal padding dimension is passed for both arguments, and the outer edges
        // and the empty state are also spaced.
        DividerSpaceDecoration(R.dimen.main_home_lr_padding, R.dimen.main_home_lr_padding).also {
            it.setHasEmpty(true)
            it.setFullFirstTop(true)
            it.setFullLastBottom(true)
            mRvContent.addItemDecoration(it)
        }
    }


    override fun onLazyInitData() {
        mViewModel.listResult.observe(viewLifecycleOwner) {
            // Only a non-null consume value is handled, so a result already seen is not applied
            // again.
            it.consume?.let { result ->
                if (getListRequestHelper().isRefresh) {
                    mRefreshViewModel.setRefreshFinish(result.isSuccess)
                }
                result.handle(getListRequestHelper())
            }
        }
        mRefreshViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            it.consume?.let {
                // A refresh asked for by the parent reloads through the same helper, whose result
                // then comes back through listResult above.
                getListRequestHelper().refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both caches are cleared because they hold the old view and lifecycle owner, so the
        // getters rebuild them for the next view.
        mListRequestHelper = null
        mCourseListAdapter = null
    }


}
