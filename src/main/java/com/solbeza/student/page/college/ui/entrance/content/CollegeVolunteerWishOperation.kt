/*
 * Keeps an enrolment-plan list adapter in step with wish create and delete operations. The
 * volunteer info switch state decides whether the adapter is editable. The first time the owner is
 * open, it subscribes once to the wish view model's create and delete results. `add` checks the
 * ids and sends a create request, while `remove` only opens a confirmation dialog. Successful
 * results patch the matching row in place, unless the optional `interceptOperation` returns true
 * for the result's type.
 */
package com.solbeza.student.page.college.ui.entrance.content

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm
import com.solbeza.student.page.college.ui.entrance.IVolunteerWishEditable
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.singleArrayListOf
import com.solbeza.student.util.helper.list.ListRequestHelper

/**
 * T must be both a quick adapter of plan beans and `IVolunteerWishEditable`, so its `data` list
 * and `setEditable` can both be used.
 */
class CollegeVolunteerWishOperation<T>
constructor(
    store: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory,
    private val identifier: CollegeEntranceVolunteerType,
    private val viewLifecycleOwner: LifecycleOwner,
    private val adapter: T,
    private val requestHelper: ListRequestHelper<*>,
    private val interceptOperation:
    ((CollegeEntranceVolunteerType) -> Boolean)? = null,
)
        where
T : BaseQuickAdapter<out CollegeEnrolmentPlanBean, *>,
T : IVolunteerWishEditable {

    // Stops repeated switch-state emissions with the owner open from registering the result
    // observers more than once.
    private var isObserved = false
    // Built from the given store and factory, so other holders of the same store share this
    // instance and its `currentVolunteerInfo`, which `add` reads.
    val volunteerInfoViewModel =
        ViewModelProvider(store, factory)[CollegeVolunteerInfoViewModel::class.java]
    // Created on first use, which is either `add` or the first `observeOperationResult` call.
    private val wishViewModel by lazy {
        ViewModelProvider(store, factory)[CollegeWishViewModel::class.java]
    }

    init {
        // Closing only turns editing off; once registered, the result observers stay for the
        // lifecycle of `viewLifecycleOwner`.
        volunteerInfoViewModel.switchState.observe(viewLifecycleOwner) {
            val ownerOpen = it.isOwnerOpen
            adapter.setEditable(ownerOpen)
            if (ownerOpen) {
                observeOperationResult()
            }
        }
    }

    fun add(item: CollegeEnrolmentPlanBean) {
        val ceiId = item.ceiId
        val localBatch = item.localBatch
        val userInfoId = volunteerInfoViewModel.currentVolunteerInfo?.id
        // Any missing id shows a toast and sends no request.
        if (ceiId.isNullOrEmpty() || localBatch.isEmpty() || userInfoId.isNullOrEmpty()) {
            showCenterToast(R.string.common_operation_data_exception)
            return
        }
        val createForm = CollegeWishCreateForm(localBatch, ceiId, userInfoId)
        wishViewModel.create(identifier, createForm)
    }

    fun remove(item: CollegeEnrolmentPlanBean, fragmentManager: FragmentManager) {
        val detailId = item.detailId
        if (detailId.isNullOrEmpty()) {
            showCenterToast(R.string.common_operation_data_exception)
            return
        }
        // The dialog is given type `ALL` rather than this instance's `identifier`, with a
        // one-element delete list; a null `sortNum` is sent as 0.
        CollegeDeleteDialogFragment.newInstance(
            CollegeEntranceVolunteerType.ALL,
            item.localBatch,
            singleArrayListOf(CollegeWishDeleteParameter(detailId, item.sortNum ?: 0))
        ).show(fragmentManager, "del_item")
    }


    // Finds the first row with the removed `detailId` and checks whether any row has a larger sort
    // number. For example, removing sort 2 from rows sorted 1, 2, 3 clears row index 1 and,
    // because 3 > 2, also triggers a silent reload of the list.
    private fun removeWishSuccess(
        type: CollegeEntranceVolunteerType,
        data: CollegeWishDeleteParameter,
    ) {
        if (interceptOperation?.invoke(type) == true) {
            return
        }
        val items = adapter.data
        if (items.isEmpty()) {
            return
        }
        var changePos = -1
        // Set when an item has a sort number after the removed one, so the list is reloaded
        var needRefresh = false
        val detailId = data.detailId
        val sortNum = data.sortNum
        items.forEachIndexed { index, bean ->
            if (changePos == -1 && bean.detailId == detailId) {
                changePos = index
            }
            val planSortNum = bean.sortNum
            if (planSortNum != null && planSortNum > sortNum) {
                needRefresh = true
            }

            if (changePos != -1 && needRefresh) {
                return@forEachIndexed
            }
        }
        // Clearing both fields puts the row back to its not-added state without a reload.
        if (changePos >= 0) {
            items[changePos].apply {
                this.sortNum = null
                this.detailId = null
            }
            // A non-null payload makes this a partial rebind of the row rather than a full one.
            adapter.notifyItemChanged(changePos, "")
        }
        if (needRefresh) {
            requestHelper.refreshSilent()
        }
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "remove wish success: needRefresh:$needRefresh, changePos:$changePos",
            )
        }
    }

    // Takes the first row whose `ceiId` matches the created wish and stores its new sort number
    // and detail id. A result with no matching row is ignored.
    private fun addWishSuccess(
        type: CollegeEntranceVolunteerType,
        result: CollegeWishCreateResultBean,
    ) {
        if (interceptOperation?.invoke(type) == true) {
            return
        }
        val ceiId = result.ceiId
        val items = adapter.data
        val changePos = items.indexOfFirst { it.ceiId == ceiId }
        if (changePos < 0) {
            return
        }
        items[changePos].apply {
            sortNum = result.sort
            detailId = result.appDetailId
        }
        adapter.notifyItemChanged(changePos, "")
    }


    private fun observeOperationResult() {
        if (isObserved) {
            return
        }
        isObserved = true
        // A success with null data or a null `localIdentifier` is ignored. An error shows its
        // message, or a generic failure string when the message is empty.
        wishViewModel.createResult.observe(viewLifecycleOwner) {
            if (it is HandleResult.Success) {
                it.data?.let { data ->
                    data.localIdentifier?.apply {
                        addWishSuccess(this, data)
                    }
                }
            }
            if (it is HandleResult.Error) {
                val message = it.throwable.message
                showCenterToast(
                    if (message.isNullOrEmpty()) {
                        StringResourceId(R.string.common_operation_state_fail).string
                    } else {
                        message
                    }
                )
            }
        }

        wishViewModel.deleteResult.observe(viewLifecycleOwner) {
            if (it is HandleResult.Success) {
                it.data?.let { data ->
                    removeWishSuccess(data.identifier, data.data.first())
                }
            }
            if (it is HandleResult.Error) {
                val message = it.throwable.message
                showCenterToast(
                    if (message.isNullOrEmpty()) {
                        StringResourceId(R.string.common_delete_state_fail).string
                    } else {
                        message
                    }
                )
            }
        }
    }


}
