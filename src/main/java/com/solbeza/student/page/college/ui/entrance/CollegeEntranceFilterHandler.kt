/*
 * Builds a college list request form from the current volunteer, the selected batch, the filter
 * selections and a score range, then passes it to the entrance view model. Each call to
 * dispatchFilterData is debounced. It clears any pending message and posts a new one 400 ms later
 * to a background HandlerThread, which is created on first use. That thread's handler reaches this
 * object only through a weak reference. destroy drops pending work and quits the looper, and a
 * later dispatch starts a fresh thread.
 */
package com.solbeza.student.page.college.ui.entrance

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.util.LogUtil
import java.lang.ref.WeakReference

class CollegeEntranceFilterHandler(
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel,
    private val filterViewModel: CollegeEntranceFilterViewModel,
    private val primaryVM: CollegeEntranceViewModel
    ) {

    companion object {
        const val TIME_DELAY_FILTER_ACTION = 400L
        const val WHAT_NORMAL_REFRESH = 0
        const val WHAT_SILENT_REFRESH = 1
        const val WHAT_FORCE_REFRESH = 2
        const val ENABLE_LIMIT_SCORE_SCORE = Int.MIN_VALUE
        const val DISABLE_LIMIT_SCORE_SCORE = Int.MAX_VALUE

        private fun createHandle(weak: WeakReference<CollegeEntranceFilterHandler>): Handler {
            val thread = HandlerThread("filter", Process.THREAD_PRIORITY_DISPLAY)
            thread.start()
            return Handler(thread.looper) {
                // The callback returns true even when the owner has been collected, because let
                // runs on the null result as well.
                weak.get()?.handleFilterData(it.what, it.arg1, it.arg2).let { true }
            }
        }
    }

    private var mFilterHandler: Handler? = null

    /**
     * The getter recreates the thread when mFilterHandler is null, which covers both first use and
     * use after destroy.
     */
    private val filterHandler: Handler
        get() {
            var fh = mFilterHandler
            if (fh == null) {
                fh = createHandle(WeakReference(this))
                mFilterHandler = fh
            }
            return fh
        }

    private fun getDictApplyIds(dictApplyIds: List<IHierarchyDictData>)
            : Map<String?, String> {
        // Groups ids by parent and joins each group with commas. For example, two items under
        // parent "typeList" with ids 3 and 5 give "typeList" to "3,5".
        return dictApplyIds.groupBy { it.hierarchyParentId }
            .mapValues { mutableListEntry ->
                mutableListEntry.value.joinToString(",") { it.hierarchyId }
            }
    }

    fun dispatchFilterData(
        what: Int = WHAT_NORMAL_REFRESH,
        rangeMin: Int = ENABLE_LIMIT_SCORE_SCORE,
        rangeMax: Int = ENABLE_LIMIT_SCORE_SCORE
    ) {
        filterHandler.apply {
            // Discarding the queued message means only the last call within the delay window gets
            // handled.
            removeCallbacksAndMessages(null)
            sendMessageDelayed(
                obtainMessage(what, rangeMin, rangeMax),
                TIME_DELAY_FILTER_ACTION
            )
        }
    }

    fun destroy() {
        mFilterHandler?.apply {
            removeCallbacksAndMessages(null)
            // Quitting the looper ends the background thread, so the handler cannot be reused
            // after this.
            looper.quit()
            mFilterHandler = null
        }
    }

    private fun handleFilterData(what: Int, rangeMin: Int, rangeMax: Int) {
        // The handler does nothing until a volunteer and a batch are both available.
        val volunteer = volunteerInfoViewModel.currentVolunteerInfo ?: return
        val batch = filterViewModel.selectedBatchData.value ?: return
        val headerExtra = primaryVM.getHeaderExtra().value

        val properties = filterViewModel.selectedPropertyData.value?.let {
            getDictApplyIds(it)
        } ?: emptyMap()
        val searchInfo = filterViewModel.filterSearchInfo.value

        // Choosing "all" locations sends null, so no city filter is applied.
        val location = filterViewModel.selectedLocationData.value
            ?.takeIf { !it.isAll }
            ?.data?.joinToString(",") { it.hierarchyId }

        val discipline = filterViewModel.selectedSpecialtyData.value
            ?.joinToString(",") { it.hierarchyId }

        // Only a silent refresh sets the form's silentRefresh flag. A force refresh bypasses the
        // equality check below but leaves the flag false.
        val force = what == WHAT_SILENT_REFRESH
        val applicationId = volunteer.id ?: ""

        // ENABLE falls back to the header's score range, DISABLE drops the limit
        val scoreTop = when (rangeMax) {
            ENABLE_LIMIT_SCORE_SCORE -> headerExtra?.scoreTop
            DISABLE_LIMIT_SCORE_SCORE -> null
            else -> rangeMax
        }

        val scoreBottom = when (rangeMin) {
            ENABLE_LIMIT_SCORE_SCORE -> headerExtra?.scoreBottom
            DISABLE_LIMIT_SCORE_SCORE -> null
            else -> rangeMin
        }

        val batchNo = batch.hierarchyId
        // typeList, schoolType and labelList become null when no selected property has that parent
        // id.
        val newFilterForm = CollegeEntranceListForm(
            applicationId,
            0,
            scoreTop = scoreTop,
            scoreBottom = scoreBottom,
            batch = batchNo,
            cityIds = location,
            majorIds = discipline,
            collegeTypeIds = properties["typeList"],
            schoolTypes = properties["schoolType"],
            collegeLabels = properties["labelList"],
            aliasName = searchInfo?.academyName?.takeIf { it.isNotEmpty() },
            majorAlias = searchInfo?.majorName?.takeIf { it.isNotEmpty() },
            silentRefresh = force
        )
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this@CollegeEntranceFilterHandler),
                "filter data:$newFilterForm"
            )
        }
        // The form is only set when it differs from the current one, unless the refresh is silent
        // or forced.
        if (force || what == WHAT_FORCE_REFRESH || primaryVM.listRequestForm.value != newFilterForm) {
            primaryVM.setRequestForm(newFilterForm)
        }
    }
}
