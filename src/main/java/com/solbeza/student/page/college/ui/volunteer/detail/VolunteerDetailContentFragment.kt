/*
 * Shows one volunteer category's entries as a refreshable paged list, with the category read from
 * the arguments that newInstance writes. Loading runs as a loop: onLazyInitData subscribes to the
 * view model's LiveData for that category and starts a refresh. The list helper then asks the view
 * model for a page, the view model posts the result into that same LiveData, and the observer
 * hands it back to the helper, which fills the adapter or shows the empty view. The view model is
 * scoped to the activity, so fragments for other categories share it, but each reads its own
 * per-type stream. Injection in onAttach and the view lookups in onLazyInitView must both happen
 * before the helper is first used.
 */
package com.solbeza.student.page.college.ui.volunteer.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.VolunteerIntentionType
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageDialogFragment
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.util.handle
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

class VolunteerDetailContentFragment : BaseLazyFragment() {

    /**
     * Bound in onLazyInitView; reading these earlier, including through pageRequestHelper, throws
     * because they are lateinit.
     */
    private lateinit var mRvContent: RecyclerView
    private lateinit var mSrlRefresh: SmartRefreshLayout

    /**
     * Cache behind the viewModel getter; null until first access.
     */
    private var mViewModel: VolunteerDetailViewModel? = null
    private var mAdapter: VolunteerDetailContentAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays ALL when a non-debug build receives arguments with no type.
     */
    private var mType: CollegeEntranceVolunteerType = CollegeEntranceVolunteerType.ALL

    private val viewModel: VolunteerDetailViewModel
        get() {
            // Builds the view model from the activity's store on first use and caches it, so
            // viewModelFactory must already be injected, which onAttach does.
            return mViewModel
                ?: ViewModelProvider(requireActivity(), viewModelFactory).get(VolunteerDetailViewModel::class.java)
                    .apply { mViewModel = this }
        }

    private val adapter: VolunteerDetailContentAdapter
        get() {
            // Created once and cached; a leave-message click opens the dialog on the parent
            // fragment manager.
            return mAdapter
                ?: VolunteerDetailContentAdapter(object : VolunteerDetailContentAdapter.IOnItemClickListener {
                    override fun onIntentionClick(
                        type: VolunteerIntentionType,
                        item: VolunteerDetailContentItemBean
                    ) {

                    }

                    override fun onLeaveMessageClick(item: VolunteerDetailContentItemBean) {
                        VolunteerLeaveMessageDialogFragment.show(parentFragmentManager)
                    }
                })
                    .apply {
                        mAdapter = this
                    }
        }

    /**
     * Lazy because it reads the views. Its loader requests pages for the current mType, passing
     * along the page form the helper supplies.
     */
    private val pageRequestHelper: ListRequestHelper<VolunteerDetailContentItemBean> by lazy {
        ListRequestHelper.Builder<VolunteerDetailContentItemBean>(
            this
        ) {
            viewModel.getContentList(mType, it)
        }.setAdapter(adapter)
            .setSkeletonScreen(
                mRvContent.createSkeletonScreen(
                    R.layout.skeleton_college_volunteer_list,
                    adapter, 6
                )
            )
            .setUseDiffNewData(true)
            .setRefreshLayout(mSrlRefresh)
            .setAdapterEmptyViewHelper(createAdapterEmptyHelper)
            .build()
    }

    /**
     * A getter, so each read builds a new helper; it is read only once, while pageRequestHelper is
     * being built. Clicking the empty view refreshes the list, and the empty hint text is set only
     * when canEmpty is true.
     */
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() = AdapterEmptyViewHelper.Builder(adapter)
            .setOnClickListener { pageRequestHelper.refresh() }
            .setOnShowListener { view, canEmpty ->
                if (canEmpty) {
                    view.findViewById<TextView>(com.lorlerex.R.id.tv_content).setText(R.string.college_volunteer_list_empty_hint)
                }
            }
            .setRecyclerView(mRvContent)
            .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty type fails fast in debug builds and falls back to ALL otherwise; a
        // name that matches no enum constant makes valueOf throw.
        val type = arguments?.getString("extra_data_type", "")
        if (type.isNullOrEmpty()) {
            if (LogUtil.IS_IN_DEBUG) {
                throw IllegalArgumentException("missing parameter extra_data_type")
            }
        } else {
            mType = CollegeEntranceVolunteerType.valueOf(type)
        }
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_volunteer_detail_content, inflater, container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        mRvContent = view.findViewById(R.id.rv_content)

        mRvContent.layoutManager = LinearLayoutManager(mRvContent.context)
        mRvContent.adapter = adapter
    }

    override fun onLazyInitData() {
        // Observing starts before the first refresh so the posted page reaches the helper; an
        // emission whose consume is null is skipped.
        viewModel.getContentListObserver(mType)
            .observe(viewLifecycleOwner, Observer {
                it.consume?.handle(pageRequestHelper)
            })
        pageRequestHelper.singleRefreshList()
    }

    companion object {

        /**
         * Stores the enum name, which onCreate turns back into the type with valueOf.
         */
        fun newInstance(type: CollegeEntranceVolunteerType): VolunteerDetailContentFragment {
            return VolunteerDetailContentFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_data_type", type.name)
                }
            }
        }
    }
}
