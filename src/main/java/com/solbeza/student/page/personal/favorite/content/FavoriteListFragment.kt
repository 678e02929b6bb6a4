/*
 * Shows a pull-to-refresh list of favorite courses, filtered by a FavoriteListParameter passed in
 * the fragment arguments. Dependencies are injected on attach, and the views and list helper are
 * set up on the first lazy init. Results from FavoriteListViewModel are passed to
 * ListRequestHelper. Favorite-change events from the event bus either reload the list or drop one
 * row locally. The adapter and helper are cached in nullable fields and cleared in onDestroyView,
 * so a recreated view gets new instances.
 */
package com.solbeza.student.page.personal.favorite.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.student.app.studentApplication
import com.solbeza.student.data.event.CourseFavoriteChangeEvent
import com.solbeza.student.di.module.LifecycleOwnerModule
import com.solbeza.student.page.home.main.HomeCourseClickListener
import com.solbeza.student.page.personal.favorite.FavoriteListViewModel
import com.solbeza.student.page.personal.form.FavoriteListRequestForm
import com.solbeza.student.page.personal.parameter.FavoriteListParameter
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.createSkeletonScreen
import com.solbeza.student.util.handle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteListFragment : BaseLazyFragment() {
    /**
     * True after a row was removed locally; until the next view-model result resets it, any
     * further event triggers a full refresh instead of another local removal.
     */
    private var isRemovedItem = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mParameter: FavoriteListParameter
    private val mViewModel by viewModels<FavoriteListViewModel> { viewModelFactory }
    private lateinit var mRvContent: RecyclerView
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private var mContentAdapter: CourseListAdapter? = null
    private var mListRequestHelper: ListRequestHelper? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before mViewModel is first read, since the lazy viewModels delegate uses
        // viewModelFactory.
        studentApplication.appComponent.personalPageComponentBuilder()
            .setLifecycleOwner(LifecycleOwnerModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only instances made through newInstance carry this key; any other construction fails
        // here.
        mParameter =
            requireArguments().getParcelable("extra_data_parcel")
                ?: throw IllegalArgumentException("must invoking newInstance method to create instance")
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_refresh_rv_content, inflater, container)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        // mSrlRefresh and mRvContent must be assigned before refresh() below, because the
        // listRequestHelper getter reads both on first access.
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                DividerSpaceDecoration(
                    com.tamsiree.rxui.R.dimen.dp_16,
                    com.tamsiree.rxui.R.dimen.dp_16
                ).setFullFirstTop(true)
            )
            it.adapter = contentAdapter
        }
        listRequestHelper.refresh()
    }

    override fun onLazyInitData() {
        mViewModel.listResult.observe(viewLifecycleOwner) {
            val consume = it.consume
            // A null consume is skipped; a non-null one clears the local-removal flag, because the
            // list now comes from a fresh response.
            if (consume != null) {
                isRemovedItem = false
                consume.handle(listRequestHelper)
            }
        }
        // Paired with unregister in onDestroyView, so events are received only while a view
        // exists.
        EventUtil.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: CourseFavoriteChangeEvent) {
        // An added course cannot be placed locally, so isAdd == true reloads the list; isAdd false
        // or null counts as a removal unless one was already done since the last load.
        if (event.isAdd == true || isRemovedItem) {
            listRequestHelper.refresh()
            return
        }
        // remove item
        contentAdapter.run {
            val indexOfFirst = data.indexOfFirst {
                event.courseId == it.id
            }
            // If the course is not in the current data, nothing changes and the flag keeps its
            // value.
            if (indexOfFirst != -1) {
                isRemovedItem = true
                remove(indexOfFirst)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering before the fields are cleared keeps an event from rebuilding the adapter
        // or helper for a view that is going away.
        EventUtil.unregister(this)
        super.onDestroyView()
        mListRequestHelper = null
        mContentAdapter = null
    }

    private val listRequestHelper: ListRequestHelper
        get() {
            // Built once per view; each request maps mParameter to a form, with isLive true sent
            // as 1 and false as 0, plus the value the helper passes to the listener.
            return mListRequestHelper ?: let {
                mListRequestHelper = ListRequestHelper.Builder(viewLifecycleOwner)
                    .setOnRequestListener {
                        mViewModel.request(
                            mParameter.run {
                                FavoriteListRequestForm(educationMode, if (isLive) 1 else 0, it)
                            })
                    }.setRefreshLayout(mSrlRefresh)
                    .setAdapter(contentAdapter)
                    .setViewSkeletonScreen(
                        mRvContent.createSkeletonScreen(R.layout.skeleton_main_home_course_list, count = 5)
                    ).setAdapterEmptyViewHelper(createAdapterEmptyHelper)
                    .build()
                mListRequestHelper!!
            }
        }

    /**
     * Cached until onDestroyView; the first access needs an attached activity for the click
     * listener.
     */
    private val contentAdapter: CourseListAdapter
        get() = mContentAdapter ?: CourseListAdapter(
            HomeCourseClickListener(requireActivity())
        ).also {
            mContentAdapter = it
        }

    /**
     * A new empty-view helper is built on each read; tapping it calls request(true), and the empty
     * view's text is set to the empty-favorites tip.
     */
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() = AdapterEmptyViewHelper.Builder(contentAdapter)
            .setOnClickListener {
                listRequestHelper.request(true)
            }
            .setOnShowListener { view, isEmptyView ->
                if (isEmptyView) {
                    view.findViewById<TextView>(com.lorlerex.R.id.tv_content)
                        .setText(R.string.tip_empty_collection)
                }
            }.setRecyclerView(mRvContent)
            .build()

    companion object {
        fun newInstance(data: FavoriteListParameter): FavoriteListFragment {
            return FavoriteListFragment().also {
                it.arguments = Bundle().apply {
                    // Uses the same key that onCreate reads back.
                    putParcelable("extra_data_parcel", data)
                }
            }
        }
    }
}
