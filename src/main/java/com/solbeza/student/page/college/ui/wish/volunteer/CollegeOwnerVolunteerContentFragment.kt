/*
 * Shows a refreshable list of the user's saved volunteer plans for one batch, and lets each entry
 * be deleted, made current or opened. Loading runs through a ListRequestHelper whose request
 * lambda calls viewModel.getList(mBatch), while the results arrive separately through the LiveData
 * from viewModel.listResult(mBatch) and are passed back to the helper. Item clicks reach
 * inquiryDelete, inquiryToggle or openVolunteerDetail. The toggle path runs a pre-check, an
 * optional notice dialog, the toggle itself, and then the detail screen, in that order. Each
 * network step shows the loading dialog on start and dismisses it on error or completion.
 */
package com.solbeza.student.page.college.ui.wish.volunteer

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.DictStringData
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.bean.wish.CollegeOwnerVolunteerListBean
import com.solbeza.student.page.college.model.data.CollegeGuideNoticeParameter
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData
import com.solbeza.student.page.college.model.form.CollegeOwnerVolunteerOperationForm
import com.solbeza.student.page.college.model.form.CollegeToggleVolunteerPreCheckForm
import com.solbeza.student.page.college.ui.guide.dialog.notice.CollegeGuideNoticeDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.loadingDialog
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.helper.adapter.createDefaultEmptyViewHelper
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.showCenterToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CollegeOwnerVolunteerContentFragment : AbstractFragment() {
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to the root fragment or the activity, so sibling fragments share
     * them; calls therefore pass mBatch to pick this fragment's data. The factory is read lazily,
     * so viewModelFactory must already be injected in onAttach before first access.
     */
    private val viewModel: CollegeOwnerVolunteerViewModel by viewModels(
        factoryProducer = { viewModelFactory },
        ownerProducer = { getRootFragment() ?: requireActivity() }
    )
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel by viewModels(
        factoryProducer = { viewModelFactory },
        ownerProducer = { getRootFragment() ?: requireActivity() }
    )

    /**
     * Replacing the dialog first dismisses the one already showing, so at most one inquiry dialog
     * from showDialog stays open; assigning null just dismisses it.
     */
    private var mDialog: Dialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    /**
     * Batch key taken from the arguments in onCreate; it stays empty if the key is absent.
     */
    private var mBatch = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance.
        mBatch = requireArguments().getString("extra_data_type", "")
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_college_volunteer_owner_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        mRvContent = view.findViewById(R.id.rv_content)
        mRvContent.layoutManager = LinearLayoutManager(mRvContent.context)
        mRvContent.addItemDecoration(
            RecyclerSpaceItemDecoration(
                DimenResourceId(R.dimen.my_dp_10)
            )
        )
        mRvContent.adapter = adapter
        // This first access builds the lazy helper, which reads mRvContent and mSrlRefresh, so it
        // has to come after both are assigned above.
        pageRequestHelper.prepareRequest(true)

        // Observed with viewLifecycleOwner so that a recreated view subscribes again, and no
        // updates reach views that are already destroyed.
        viewModel.listResult(mBatch).observe(viewLifecycleOwner) {
            pageRequestHelper.onSuccess(it, true, true)
        }

    }

    private val adapter: CollegeOwnerVolunteerAdapter by lazy {
        CollegeOwnerVolunteerAdapter(object : CollegeOwnerVolunteerAdapter.IOnItemClickListener {
            override fun deleteItem(item: CollegeOwnerVolunteerListBean) {
                inquiryDelete(item)
            }

            override fun useItem(item: CollegeOwnerVolunteerListBean) {
                inquiryToggle(item)
            }

            override fun viewItem(item: CollegeOwnerVolunteerListBean) {
                // openVolunteerDetail suspends, so it runs in a coroutine; viewing passes true to
                // allow cached user info.
                lifecycleScope.launch {
                    openVolunteerDetail(true, item)
                }
            }
        })
    }

    /**
     * The helper ties together the adapter, a skeleton of five placeholder rows, the refresh
     * layout and the empty view. Tapping the error view calls refresh(), which runs the getList
     * lambda again.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeOwnerVolunteerListBean> by lazy {
        ListRequestHelper.Builder<CollegeOwnerVolunteerListBean>(this,
            {
                viewModel.getList(mBatch)
            })
            .setAdapter(adapter)
            .setSkeletonScreen(
                mRvContent.createSkeletonScreen(
                    R.layout.skeleton_college_volunteer_owner_list,
                    adapter,
                    5
                )
            )
            .setUseDiffNewData(true)
            .setRefreshLayout(mSrlRefresh)
            .setAdapterEmptyViewHelper(
                adapter.createDefaultEmptyViewHelper(
                    requireContext(),
                    { it.message = getString(R.string.college_volunteer_list_empty_hint) },
                    onErrorClickListener = { _, _, _ ->
                        pageRequestHelper.refresh()
                    }
                )
            )
            .build()
    }

    private fun getToOperationForm(bean: CollegeOwnerVolunteerListBean) =
        CollegeOwnerVolunteerOperationForm(
            bean.localBatch,
            bean.appApplicationId.toString()
        )

    /**
     * Before switching the current plan, the server is asked whether the user must first see a
     * notice.
     */
    private fun inquiryToggle(item: CollegeOwnerVolunteerListBean) {
        lifecycleScope.launch {
            val form = CollegeToggleVolunteerPreCheckForm(
                item.appApplicationId.orEmpty(),
                item.localBatch
            )
            viewModel.togglePreCheck(form)
                .onStart { loadingDialog().show() }
                .catch {
                    loadingDialog().dismiss()
                    showCenterToast(it.message.orEmpty())
                }
                .collect {
                    // popUp is nullable; null counts as false and goes straight to the toggle. In
                    // that case the loading dialog stays up into toggleCurrent.
                    if (it.popUp == true) {
                        loadingDialog().dismiss()
                        showInQueryDialog(it, item)
                    } else {
                        toggleCurrent(item)
                    }
                }
        }
    }

    private fun showInQueryDialog(
        prevCheck: CollegeGuidePrevCheckBean,
        item: CollegeOwnerVolunteerListBean
    ) {
        // The notice shows the server message and editTimes; the confirm button uses the "confirm
        // use" label.
        CollegeGuideNoticeDialogFragment.show(
            childFragmentManager,
            CollegeGuideNoticeParameter(
                prevCheck.msg.orEmpty(),
                prevCheck.editTimes,
                getString(R.string.common_action_confirm_use)
            )
        ) {
            // The callback receives true only on confirmation; toggleCurrent suspends, so it is
            // launched in a new coroutine.
            if (it) {
                lifecycleScope.launch {
                    toggleCurrent(item)
                }
            }
        }
    }

    /**
     * On success the loading dialog is not dismissed here; openVolunteerDetail dismisses it when
     * its own result arrives. Passing false requests fresh volunteer info so that the newly made
     * current plan is reflected.
     */
    private suspend fun toggleCurrent(data: CollegeOwnerVolunteerListBean) {
        val form = getToOperationForm(data)
        viewModel.toggleCurrent(form)
            .onStart { loadingDialog().show() }
            .catch {
                loadingDialog().dismiss()
                showCenterToast(it.message.orEmpty())
            }
            .collect {
                openVolunteerDetail(false, data)
            }
    }

    /**
     * Deletion only runs after the user confirms the inquiry dialog.
     */
    private fun inquiryDelete(item: CollegeOwnerVolunteerListBean) {
        showDialog(
            getString(R.string.college_owner_volunteer_item_delete_tip)
        ) {
            deleteVolunteer(item)
        }
    }

    private fun deleteVolunteer(item: CollegeOwnerVolunteerListBean) {
        lifecycleScope.launch {
            val form = getToOperationForm(item)
            viewModel.delete(form)
                .onStart { loadingDialog().show() }
                .catch {
                    loadingDialog().dismiss()
                    // Unlike the toggle paths, a null error message shows no toast at all.
                    it.message?.let { message -> showCenterToast(message) }
                }
                .collect {
                    loadingDialog().dismiss()
                    // The row is removed locally from the adapter instead of reloading the whole
                    // list.
                    adapter.remove(item)
                }
        }
    }

    /**
     * view is null when the fragment has no view, and the safe cast passes null in that case as
     * well. The dialog is stored in mDialog so that opening another one dismisses this one.
     */
    private fun showDialog(title: CharSequence, positiveClickListener: () -> Unit) {
        val dialog = CollegePreferenceUtil
            .createVolunteerInquiryDialog(
                requireContext(),
                title,
                view as? ViewGroup
            ) { positiveClickListener() }
        mDialog = dialog
        dialog.show()

    }

    /**
     * A Success result with non-null data opens CollegeWishListActivity; any other result only
     * dismisses the loading dialog. There is no catch here, so a thrown error propagates to the
     * calling coroutine.
     */
    private suspend fun openVolunteerDetail(
        useUserCache: Boolean,
        item: CollegeOwnerVolunteerListBean
    ) {
        volunteerInfoViewModel.getVolunteerInfoFlow(useUserCache)
            .onStart { loadingDialog().show() }
            .collect { result ->
                loadingDialog().dismiss()
                if (result is HandleResult.Success) {
                    result.data?.let { original ->
                        val data = if (original.id == item.appApplicationId) {
                            original
                        } else {
                            createPageData(item, original)
                        }
                        val intent = requireActivity().createIntent(CollegeWishListActivity::class)
                        intent.putExtra("extra_data_parcel", data)
                        startActivity(intent)
                    }
                }

            }
    }

    /**
     * Province and year get empty codes with names from the bean, and the third argument is empty.
     * Only isVip is kept from the fetched info. For example, a plan with batch "b1" named "Batch
     * 1" yields the batch entry DictStringData("b1", "Batch 1").
     */
    private fun createPageData(bean: CollegeOwnerVolunteerListBean, current: ExaminationResultInformationData) =
        ExaminationResultInformationData(
            DictStringData("", bean.provinceName.orEmpty()),
            DictStringData("", bean.year.orEmpty()),
            emptyList(),
            bean.essentialSubjectContent,
            bean.score.orEmpty(),
            bean.rankNum.orEmpty(),
            DictStringData(bean.localBatch, bean.localBatchName),
            bean.appApplicationId,
            bean.applicationName,
            current.isVip
        )

    companion object {
        // The batch is stored under the argument key that onCreate reads back into mBatch.
        fun newInstance(batch: String): CollegeOwnerVolunteerContentFragment {
            val fragment = CollegeOwnerVolunteerContentFragment()
            val b = Bundle()
            b.putString("extra_data_type", batch)
            fragment.arguments = b
            return fragment
        }
    }
}
