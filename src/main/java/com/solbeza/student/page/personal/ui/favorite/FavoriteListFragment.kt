/*
 * Shows one tab's paged list of favourite courses. newInstance stores the tab's
 * FavoriteListParameter in the arguments, and onCreate reads it back. onAttach injects the factory
 * for FavoriteListViewModel. Once the view exists, the list is loaded through a ListRequestHelper,
 * which asks the view model for a page built from the parameter. Results come back through
 * listResult and are passed to the same helper. EventBus favourite-change events either drop one
 * row locally or reload the list. The adapter and helper are created lazily by their getters and
 * cleared in onDestroyView, so a new view gets fresh ones.
 */
package com.solbeza.student.page.personal.ui.favorite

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
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.event.CourseFavoriteChangeEvent
import com.solbeza.student.di.module.LifecycleOwnerModule
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener
import com.solbeza.student.page.personal.model.data.FavoriteListParameter
import com.solbeza.student.page.personal.model.form.FavoriteListRequestForm
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FavoriteListFragment : BaseLazyFragment() {

    companion object {
        fun newInstance(data: FavoriteListParameter): FavoriteListFragment {
            val fragment = FavoriteListFragment()
            val bundle = Bundle()
            // This key must match the one onCreate reads.
            bundle.putParcelable("extra_data_parcel", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val mViewModel by viewModels<FavoriteListViewModel>(factoryProducer = { viewModelFactory })

    private lateinit var mParameter: FavoriteListParameter
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView
    private var mContentAdapter: CourseListAdapter? = null
    private var mListRequestHelper: ListRequestHelper<ICourseListResult>? = null
    private var isRemovedItem = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication()
            .appComponent
            .personalPageComponentBuilder()
            .setLifecycleOwner(LifecycleOwnerModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no parameter and fails here rather than
        // later.
        mParameter =
            requireArguments().getParcelable("extra_data_parcel")
                ?: throw IllegalArgumentException("must invoking newInstance method to create instance")
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_refresh_rv_content_header_footer,
            inflater,
            container
        )
    }

    override fun onLazyInitData() {
        // 列表数据获取成功
        mViewModel
            .listResult
            .observe(viewLifecycleOwner) {
                // Only a non-null consume value is handled. Clearing isRemovedItem lets the next
                // unfavourite event remove a row locally again instead of forcing a reload.
                it.consume?.let { result ->
                    isRemovedItem = false
                    result.handle(getListRequestHelper())
                }
            }
        // Paired with the unregister call in onDestroyView.
        EventUtil.register(this)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById<SmartRefreshLayout>(R.id.srl_refresh)
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerSpaceDecoration(
                    R.dimen.my_dp_16,
                    R.dimen.my_dp_16
                ).setFullFirstTop(true)
            )
            adapter = getContentAdapter()
        }
        // Loads the first page as soon as the views and adapter are in place.
        getListRequestHelper().refresh()
    }

    override fun onDestroyView() {
        // Unregistering before the view goes away stops events from reaching a destroyed list. The
        // helper and adapter are then dropped because they hold this view's widgets and
        // viewLifecycleOwner.
        EventUtil.unregister(this)
        super.onDestroyView()
        mListRequestHelper = null
        mContentAdapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: CourseFavoriteChangeEvent) {
        // 取消收藏且尚未移除过条目时直接移除该条目,否则刷新列表
        if (event.isAdd != true && !isRemovedItem) {
            // A null isAdd counts as removal. Example: unfavouriting course 7 while it is shown
            // removes that row and sets the flag. Unfavouriting another course before the next
            // result arrives triggers a refresh instead. If course 7 is not in the list, nothing
            // changes.
            val contentAdapter = getContentAdapter()
            val index =
                contentAdapter.data.indexOfFirst { event.courseId == it.id }
            if (index != -1) {
                isRemovedItem = true
                contentAdapter.remove(index)
            }
            return
        }
        getListRequestHelper().refresh()
    }

    /**
     * The helper is built once and cached. It needs mSrlRefresh, mRvContent and
     * viewLifecycleOwner, so it may only be called after onLazyInitView has assigned the views.
     * The builder lambda receives paging info and only starts the view-model request; its results
     * arrive through listResult.
     */
    private fun getListRequestHelper() : ListRequestHelper<ICourseListResult> {
        return mListRequestHelper ?: run {
            ListRequestHelper.Builder<ICourseListResult>(viewLifecycleOwner) {
                mViewModel.request(
                    FavoriteListRequestForm(
                        mParameter.educationMode,
                        if (mParameter.isLive) 1 else 0,
                        it.pageNumber,
                        it.pageSize
                    )
                )
            }
                .setRefreshLayout(mSrlRefresh)
                .setAdapter(getContentAdapter())
                .setSkeletonScreen(mRvContent.createSkeletonScreen(R.layout.skeleton_main_home_course_list, count = 5))
                .setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
                .build()
                .apply {
                    mListRequestHelper = this
                }
        }
    }

    /**
     * Cached so the RecyclerView, the helper and the event handler all work on the same adapter
     * instance. Course clicks go to a listener bound to the host activity.
     */
    private fun getContentAdapter(): CourseListAdapter {
        return mContentAdapter ?: run {
            CourseListAdapter(HomeCourseClickListener(requireActivity())).apply {
                mContentAdapter = this
            }
        }
    }

    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper
            .Builder(getContentAdapter())
            .setOnClickListener {
                // Tapping the empty view asks the helper to request again, passing true.
                getListRequestHelper().request(true)
            }
            .setOnShowListener { view, isEmpty ->
                if (isEmpty) {
                    // The empty-collection message replaces the text only in the empty state; the
                    // view id comes from the base library's layout.
                    view.findViewById<TextView>(com.lorlerex.R.id.tv_content)
                        .setText(R.string.tip_empty_collection)
                }
            }
            .setRecyclerView(mRvContent)
            .build()
    }
}
