/*
 * Shows one paged, pull-to-refresh list of college entrance wish items for the volunteer type
 * passed in the arguments. newInstance stores the type name, and onCreate turns it back into
 * mFilterType. onLazyInitView binds the refresh layout and the RecyclerView. onLazyInitData then
 * watches the activity-scoped view model's request form. Each new form makes the paging helper
 * build a copy with this fragment's range type and page fields, and sends it through the list
 * request picked for that type. Item taps open an info dialog or add/remove a wish through
 * CollegeVolunteerWishOperation, and remark taps show a popup.
 */
package com.solbeza.student.page.college.ui.entrance.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceViewModel
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoFragmentDialog
import com.solbeza.student.page.college.ui.entrance.popup.CollegeVolunteerMajorRemarkPopup
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

class CollegeContentListFragment : BaseLazyFragment() {
    /**
     * 列表刷新 view
     */
    private lateinit var mSrlRefreshLayout: SmartRefreshLayout

    /**
     * 列表 view
     */
    private lateinit var mRvContent: RecyclerView

    /**
     * 列表 Adapter
     */
    private var mAdapter: CollegeEntranceContentAdapter? = null

    /**
     * 当前列表类型
     */
    private var mFilterType: CollegeEntranceVolunteerType = CollegeEntranceVolunteerType.ALL

    /**
     * 弹出的提示志愿备注的 PopupWindow
     */
    private var mRemarkPopupWindow: CollegeVolunteerMajorRemarkPopup? = null

    /**
     * Builds the popup on first read and reuses it afterwards, so it must be read only while a
     * context is attached.
     */
    private val remarkPopupWindow: CollegeVolunteerMajorRemarkPopup
        get() = mRemarkPopupWindow ?: CollegeVolunteerMajorRemarkPopup(
            requireContext()
        ).also { mRemarkPopupWindow = it }

    /**
     * 志愿添加/移除操作
     */
    private var mVolunteerWishOperation: CollegeVolunteerWishOperation<CollegeEntranceContentAdapter>? =
        null

    /**
     * Filled by the injection in onAttach, so it is set before anything reads viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by lazy {
        // Scoped to the activity, so every instance of this fragment in that activity shares one
        // view model and one listRequestForm.
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            CollegeEntranceViewModel::class.java
        )
    }

    /**
     * 列表请求帮助类
     */
    private val pageRequestHelper by fragmentLazy {
        // Each filter type uses its own list request, chosen by the enum ordinal.
        val listRequest = viewModel.getList(mFilterType.ordinal)
        ListRequestHelper.Builder<CollegeEntranceContentBean>(viewLifecycleOwner) { form ->
            val filterForm = viewModel.listRequestForm.value
            // A request is only valid with a form whose applicationId is non-empty. Debug builds
            // throw at once; other builds go on.
            val canRequest = filterForm != null && filterForm.applicationId.isNotEmpty()
            if (LogUtil.IS_IN_DEBUG) {
                if (!canRequest) {
                    throw IllegalArgumentException("filter form is $filterForm")
                }
            }
            // Keeps every filter field of the shared form and overrides only the range type and
            // the paging values. The result is null only when no form has been posted yet.
            val request = filterForm?.copy(
                rangeType = mFilterType.ordinal,
                pageNumber = form.pageNumber,
                pageSize = form.pageSize,
                requestIndex = form.requestIndex
            )
            when (request == null) {
                // With no form, the page is reported as failed so the helper leaves its loading
                // state instead of waiting.
                true -> onFail()
                else -> listRequest.request(request)
            }
        }.apply {
            // Reads mRvContent and mSrlRefreshLayout, so the helper must first be used after
            // onLazyInitView, as onLazyInitData does.
            defaultInitialized(
                mRvContent,
                this@CollegeContentListFragment.adapter,
                mSrlRefreshLayout,
                LayoutResourceId(R.layout.skeleton_college_wish_entrance)
            )
        }.build().apply {
            // Passes each response and its request form to the helper, so the helper can match the
            // result to the page it asked for.
            listRequest.setObserver(viewLifecycleOwner) { entity, requestForm ->
                entity.handle(this, requestForm)
            }
        }
    }

    companion object {
        /**
         * Stores the type name and a suffix built from it. For a type named ALL, the suffix is
         * "_TypeALL".
         */
        fun newInstance(type: CollegeEntranceVolunteerType): CollegeContentListFragment {
            val args = Bundle()
            args.putString(
                "extra_data_type",
                type.name
            )
            args.putString(
                "extra_data_append_suffix",
                "_Type${type.name}"
            )
            val fragment = CollegeContentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so viewModelFactory is ready before any lifecycle step uses the
        // view model.
        getStudentApplication().appComponent.collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type =
            this.arguments?.getString(
                "extra_data_type",
                ""
            )
        // With no type, debug builds throw and other builds keep the ALL default. valueOf throws
        // if the stored name matches no enum constant.
        if (type.isNullOrEmpty()) {
            if (LogUtil.IS_IN_DEBUG) {
                throw IllegalArgumentException("arguments not contains type")
            }
        } else {
            mFilterType = CollegeEntranceVolunteerType.valueOf(type)
        }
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

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefreshLayout = view.findViewById(R.id.srl_refresh)

        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
    }

    /**
     * 创建 Adapter
     */
    private val adapter: CollegeEntranceContentAdapter
        get() = mAdapter ?: CollegeEntranceContentAdapter().also {
            // Stored before the listeners are set, so later reads of adapter reuse this instance
            // and the listeners are registered only once.
            mAdapter = it

            it.setOnItemChildClickListener { adapter, view, position ->
                val detail = adapter.getItemOrNull(position) as? CollegeEntranceContentBean
                // Skips positions that no longer hold a bean, and repeat taps on the same view
                // within 1000 ms.
                if (detail == null || !view.isSingleClick(false, 1000L)) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.btn_action_fill -> {
                        showInfoDialog(detail)
                    }
                    R.id.tv_action_pack -> {
                        // An item with both a detailId and a sortNum is treated as already added,
                        // so the tap removes it. Otherwise the tap adds it. Both calls do nothing
                        // until onLazyInitData creates the operation.
                        when (!detail.detailId.isNullOrEmpty() && detail.sortNum != null) {
                            //移除
                            true -> {
                                mVolunteerWishOperation?.remove(
                                    detail,
                                    this@CollegeContentListFragment.parentFragmentManager
                                )
                            }
                            else -> {
                                //添加
                                mVolunteerWishOperation?.add(detail)
                            }
                        }

                    }
                }
            }
            it.setOnRemarkClickListener { detail, v, bounds ->
                val message = detail.comment
                // A popup is shown only when the item has a non-empty comment.
                if (!message.isNullOrEmpty()) {
                    remarkPopupWindow.show(
                        message, v, bounds
                    )
                }
            }
        }

    override fun onLazyInitData() {
        viewModel.listRequestForm.observe(viewLifecycleOwner, { value ->
            if (value.silentRefresh) {
                pageRequestHelper.refreshSilent()
            } else {
                mRvContent.scrollToPosition(0)
                pageRequestHelper.refresh()
            }
        })

        mVolunteerWishOperation = CollegeVolunteerWishOperation(
            requireActivity(),
            viewModelFactory,
            mFilterType,
            viewLifecycleOwner,
            adapter,
            pageRequestHelper
        ) {
            // Returns true only when the given type and this fragment's type are both not ALL and
            // differ. For example, if this fragment is not ALL, the same type gives false and any
            // other non-ALL type gives true.
            it != CollegeEntranceVolunteerType.ALL
                    && it != mFilterType
                    && mFilterType != CollegeEntranceVolunteerType.ALL
        }

        mVolunteerWishOperation?.volunteerInfoViewModel?.also {
            // Called only when the operation exposes a volunteer info view model.
            initVolunteerInfoViewModel(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the popup together with the view, so it does not stay attached to a destroyed
        // anchor.
        mRemarkPopupWindow?.dismiss()
    }

    /**
     * 根据志愿统计信息设置 VIP 提示 footer
     */
    private fun initVolunteerInfoViewModel(volunteerInfoViewModel: CollegeVolunteerInfoViewModel) {
        volunteerInfoViewModel.statisticInfo.observe(viewLifecycleOwner, {
            var footerEntity: CollegeEntranceHomeStatisticBean? = null
            // Success sets the footer from its data, and Error clears it with null. Any other
            // result state returns early and leaves the footer as it is.
            when (it) {
                is HandleResult.Success -> {
                    footerEntity = it.data
                }
                is HandleResult.Error -> {
                }
                else -> {
                    return@observe
                }
            }
            with(CollegePreferenceUtil) { adapter.setVipTipFooter(requireContext(), footerEntity) }
        })
    }

    fun showInfoDialog(item: CollegeEntranceContentBean) {
        // Returns without showing anything if the item has no college info or no request form has
        // been posted. Missing ids become empty strings, and missing score bounds become 0.
        val collegeInfo = item.collegeInfo ?: return
        val requestForm = viewModel.listRequestForm.value ?: return
        val wishParameter = CollegeEntranceWishParameter(
            ceId = collegeInfo.ceId ?: "",
            collegeId = collegeInfo.collegeId ?: "",
            applicationId = requestForm.applicationId,
            batch = item.localBatch,
            scoreTop = requestForm.scoreTop ?: 0,
            scoreBottom = requestForm.scoreBottom ?: 0,
            year = item.year ?: ""
        )
        val dialog = CollegeWishInfoFragmentDialog.newInstance(wishParameter)
        // Uses parentFragmentManager with the tag "major", the same manager the remove action
        // uses.
        dialog.show(parentFragmentManager, "major")
    }
}
