/*
 * Loads the education-level tabs from system configuration and then one volunteer list per tab. It
 * keeps each tab's count equal to the size of its loaded list. Lists are held in LiveData keyed
 * "batch:" plus the batch id, and the tabs in the "category" LiveData. The operation methods
 * return cold flows, so nothing runs until the caller collects them; toggleCurrent and delete also
 * rewrite that shared state.
 */
package com.solbeza.student.page.college.ui.wish.volunteer

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceBatchTypeBean
import com.solbeza.student.page.college.model.bean.wish.CollegeOwnerVolunteerListBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.form.CollegeCreateOwnerVolunteerForm
import com.solbeza.student.page.college.model.form.CollegeOwnerVolunteerOperationForm
import com.solbeza.student.page.college.model.form.CollegeToggleVolunteerPreCheckForm
import com.solbeza.student.page.college.source.CollegeWishRepository
import com.solbeza.student.page.college.util.VOLUNTEER_WISH_LIST_MAX_COUNT
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.copyFieldUseReflect
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CollegeOwnerVolunteerViewModel @Inject constructor(
    private val rep: CollegeWishRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    val categoryList: LiveData<List<CollegeCategoryTab<CollegeEducationLevelBean>>>
        get() = provideLiveData("category")

    /**
     * Tabs start with count 0. A missing hierarchyName becomes "", and a null result gives an
     * empty list, so no lists load. The tabs are assigned before any list is requested, so
     * getList's tab lookup can find them.
     */
    init {
        viewModelScope.launch {
            val list =
                configRep.getCollegeSystemInfo(CollegeEntranceBatchTypeBean::class.java, true).successData?.phaseType?.map {
                    CollegeCategoryTab(it, it.hierarchyName ?: "", 0)
                } ?: emptyList()
            categoryList.forceMutable.value = list
            list.forEach {
                listResult(it.filterType.key)
            }
        }
    }

    /**
     * Passes getList(batch) as the loader of the LiveData keyed by this batch, so toggleCurrent
     * and getList reach the same holder.
     */
    fun listResult(batch: String) =
        provideLiveDataActive<List<CollegeOwnerVolunteerListBean>>("batch:$batch") {
            getList(batch)
        }

    fun getList(batch: String) {
        viewModelScope.launch {
            // A repository error emits an empty list instead of failing, so the tab count drops to
            // 0.
            rep.getVolunteerList(batch).flowOn(Dispatchers.IO).catch { emit(emptyList()) }.onEach {
                val sBatch = categoryList.value?.let { list ->
                    var b: CollegeEducationLevelBean? = null
                    // If no tab matches, the index is -1 and getOrNull returns null, so the items
                    // keep their local fields unset.
                    val indexOfFirst = list.indexOfFirst { f -> f.filterType.hierarchyId == batch }
                    list.getOrNull(indexOfFirst)?.let { o ->
                        b = o.filterType
                        // For example, a tab showing 0 whose list loads 3 items is replaced by a
                        // copy with count 3. This runs on Main because onEach sits upstream of
                        // flowOn(Default). The update is skipped when the stored tab list is not a
                        // MutableList.
                        if (o.count != it.size) {
                            // keep the tab's count in sync with the loaded list size
                            withContext(Dispatchers.Main) {
                                (categoryList.value as? MutableList<CollegeCategoryTab<CollegeEducationLevelBean>>)?.let { result ->
                                    result[indexOfFirst] = o.copy(count = it.size)
                                    categoryList.forceMutable.value = result
                                    result
                                }
                            }
                        }
                    }
                    b
                }
                // Every item gets its tab's id and name, and VOLUNTEER_WISH_LIST_MAX_COUNT as its
                // total.
                sBatch?.let { b ->
                    it.onEach { m ->
                        m.localBatch = b.hierarchyId
                        m.localBatchName = b.hierarchyName.orEmpty()
                        m.localTotalCount = VOLUNTEER_WISH_LIST_MAX_COUNT
                    }
                }
            }.flowOn(Dispatchers.Default).collect {
                listResult(batch).forceMutable.value = it
            }
        }
    }

    /**
     * Runs after the repository call succeeds and rebuilds every non-empty tab list from mutable
     * copies.
     */
    suspend fun toggleCurrent(form: CollegeOwnerVolunteerOperationForm) =
        rep.toggleCurrentVolunteer(form).flowOn(Dispatchers.IO).map {
            categoryList.value.orEmpty().map { tab ->
                listResult(tab.filterType.hierarchyId).value.orEmpty().toMutableList()
            }
        }.map {
            // mark the chosen volunteer as current and clear the previously current one
            it.asSequence().filter { c -> c.isNotEmpty() }.onEach { m ->
                val id = form.applicationId
                m.forEachIndexed { i, b ->
                    if (b.appApplicationId == id || b.status == "1") {
                        // Swaps in a copy before changing its status, so the list object currently
                        // held in LiveData is not changed in place. For example, with [A "1", B
                        // ""] and B toggled, the result is A "" and B "1".
                        m[i] = b.copyFieldUseReflect()
                        if (b.appApplicationId == id) {
                            m[i].status = "1"
                        } else if (m[i].status == "1") {
                            m[i].status = ""
                        }
                    }
                }
            }.toList()
        }.flowOn(Dispatchers.Default).onEach {
            it.forEach { list ->
                if (list.isNotEmpty()) {
                    // Each list is routed by its first item's localBatch, so empty lists are never
                    // posted.
                    listResult(list.first().localBatch).forceMutable.postValue(list)
                }
            }
        }

    /**
     * Lowers the matching tab's count by one in a copied list, then emits the form. This map sits
     * after flowOn, so it runs in the collector's context.
     */
    suspend fun delete(form: CollegeOwnerVolunteerOperationForm) =
        rep.deleteVolunteer(form).flowOn(Dispatchers.IO).map {
            categoryList.value?.let { list ->
                val index = list.indexOfFirst { f -> f.filterType.hierarchyId == form.batch }
                if (index in list.indices) {
                    categoryList.forceMutable.value = list.toMutableList().run {
                        set(index, list[index].copy(count = list[index].count - 1))
                        this
                    }
                }
            }
            form
        }

    /**
     * Passes the repository flow through on IO without touching the tabs or lists.
     */
    suspend fun create(form: CollegeCreateOwnerVolunteerForm) =
        rep.createOwnerVolunteer(form).flowOn(Dispatchers.IO)

    suspend fun togglePreCheck(form: CollegeToggleVolunteerPreCheckForm) =
        rep.toggleVolunteerPreCheck(form).flowOn(Dispatchers.IO)

}
