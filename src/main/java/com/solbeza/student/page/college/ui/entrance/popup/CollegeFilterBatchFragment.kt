/*
 * Shows the batches from the guide view model as a single-choice list in a popup, and selects the
 * batch held by the inherited viewModel each time the popup is shown. If the user confirms the
 * batch that is already stored, it is saved straight away and the popup closes. If they confirm a
 * different batch, a confirmation dialog opens first. Only after the user accepts does a
 * preference form with the new batch get saved, and the popup closes once the save emits.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.setPadding
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.showCenterToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CollegeFilterBatchFragment : BaseCollegeFilterPopupFragment() {
    private val guideViewModel by viewModels<CollegeVolunteerInfoViewModel>()
    private var mAdapter: CollegeWishFilterAdapter<CollegeEducationLevelBean>? = null

    // Replacing the dialog dismisses the previous one.
    private var mDialog: Dialog? = null
        set(value) {
            // Dismissing the old dialog before replacing it means that pressing confirm again
            // never leaves an earlier inquiry dialog showing.
            field?.dismiss()
            field = value
        }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View = RecyclerView(container.context)

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_confirm, R.string.dialog_action_cancel)
        (contentView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            setPadding(
                DimenResourceId(R.dimen.my_dp_16),
                DimenResourceId(R.dimen.my_dp_10),
                DimenResourceId(R.dimen.my_dp_12),
                DimenResourceId(0)
            )
            mAdapter = CollegeWishFilterAdapter(CollegeVolunteerFilterViewHolder.MinorCheckMarkViewHolder(), CollegeWishFilterAdapter.FLAG_SINGLE_OPTION, CollegeWishFilterAdapter.FLAG_IRREVOCABLE)
            adapter = mAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        guideViewModel.batchList.observe(viewLifecycleOwner) {
            mAdapter?.setList(it)
        }
    }

    override fun onShowing() {
        super.onShowing()
        // Selection is reset on every showing, so a pick the user did not confirm last time is
        // replaced by the stored batch.
        mAdapter?.setSelected(viewModel.selectedBatchData.value)
    }

    override fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        // With nothing selected, this block is skipped and the popup simply closes without
        // changing any data.
        mAdapter?.selectList?.firstOrNull()?.let {
            // Batches are compared by key. When no batch is stored yet, any pick counts as
            // different and goes through the dialog. The return keeps the popup open while the
            // dialog is up.
            if (viewModel.selectedBatchData.value?.key != it.key) {
                showInquiryDialog(it.key)
                return
            }
            viewModel.setBatchData(it)
        }
        dismiss()
    }

    private fun showInquiryDialog(batch: String) {
        mDialog = CollegePreferenceUtil.createVolunteerInquiryDialog(
            requireContext(), getString(R.string.college_practice_batch_toggle_hint), view as? ViewGroup
        ) {
            switchBatchInfo(batch)
        }.apply {
            // Touching outside the dialog or pressing back won't close it, so only the dialog's
            // own actions end it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        mDialog?.show()
    }

    private fun switchBatchInfo(newBatch: String) {
        // The new form copies the province, year, comma-joined subject keys, score, ranking and id
        // from the current info, and only the batch changes.
        guideViewModel.currentVolunteerInfo?.let {
            lifecycleScope.launch {
                guideViewModel.save(
                    CollegePurposePreferenceForm(
                        it.province.key,
                        it.year?.key,
                        it.subjectList.joinToString(",") { that -> that.key },
                        it.score,
                        it.ranking,
                        newBatch,
                        it.id
                    )
                ).catch { err ->
                    err.message?.takeIf(String::isNotEmpty)?.let { message -> showCenterToast(message) }
                }.collect {
                    // The popup closes only when the save emits. After an error, the toast shows
                    // and the popup stays open.
                    dismiss()
                }
            }
        } ?: kotlin.run {
            // Missing volunteer info throws only in debug builds. Otherwise the call does nothing
            // and the popup stays open.
            if (LogUtil.IS_IN_DEBUG) throw IllegalStateException("get volunteer info fail")
        }
    }
}
