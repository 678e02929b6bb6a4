/*
 * Backs the college entrance screen. It reads a disclaimer from system configuration, pages the
 * entrance list through the repository, and keeps the request form, header counts, category tabs
 * and a wish count in keyed LiveData. When a loaded page carries a header that differs from the
 * stored one, that header feeds the tabs, the score bounds of the current form and the wish count,
 * all on the main thread. The wish count also follows CollegeWishCountChangeEvent once
 * getWishCount has registered the instance on the event bus, and onCleared unregisters it. List
 * containers are cached per filter type.
 */
package com.solbeza.student.page.college.ui.entrance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeAutoFillVolunteerBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceDisclaimerBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceHeaderExtraBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.event.CollegeWishCountChangeEvent
import com.solbeza.student.page.college.model.form.CollegeEntranceAutoFillForm
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm
import com.solbeza.student.page.college.source.CollegeEntranceRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollegeEntranceViewModel @Inject constructor(
    private val rep: CollegeEntranceRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {
    /**
     * A cold flow, so each collection runs the configuration lookup again on the IO dispatcher.
     */
    val statement: Flow<HandleResult<CollegeEntranceDisclaimerBean>> = flow<HandleResult<CollegeEntranceDisclaimerBean>> {
        emit(configRep.getCollegeSystemInfo(CollegeEntranceDisclaimerBean::class.java))
    }.flowOn(Dispatchers.IO)

    // Subscribes to wish count events the first time the live data is created
    fun getWishCount(): LiveData<Int> = getLiveData(LIVE_DATA_KEY_WISH_COUNT) ?: run {
        // This sits in the fallback branch, so registration happens only when no live data is
        // stored under the wish count key yet.
        EventUtil.register(this)
        putLiveDataIfAbsent(LIVE_DATA_KEY_WISH_COUNT, MutableLiveData<Int>())
        // The non-null assertion depends on putLiveDataIfAbsent having just stored a value under
        // the same key.
        getLiveData(LIVE_DATA_KEY_WISH_COUNT)!!
    }

    /**
     * Calls provideLiveData again on every access instead of holding a reference.
     */
    val listRequestForm: LiveData<CollegeEntranceListForm> get() = provideLiveData(LIVE_DATA_KEY_FORM)

    fun getCategoryTabs(): LiveData<List<CollegeCategoryTab<CollegeEntranceVolunteerType>>> =
        provideLiveData(LIVE_DATA_KEY_CATEGORY_TAB)

    fun getHeaderExtra(): LiveData<CollegeEntranceHeaderExtraBean> =
        provideLiveData(LIVE_DATA_KEY_HEADER)

    /**
     * Builds the tabs in the fixed order ALL, SPRINT, RELIABLE, SAFETY, and a null count becomes
     * 0. A default header therefore yields four tabs that all show 0.
     */
    fun CollegeEntranceHeaderExtraBean.getCreateCategoryTabs(): List<CollegeCategoryTab<CollegeEntranceVolunteerType>> =
        ArrayList<CollegeCategoryTab<CollegeEntranceVolunteerType>>(4).also {
            it.add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.ALL,
                    StringResourceId(R.string.common_range_all).string,
                    totalNum ?: 0
                )
            )
            it.add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.SPRINT,
                    StringResourceId(R.string.college_entrance_grade_state_sprint).string,
                    sprintNum ?: 0
                )
            )
            it.add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.RELIABLE,
                    StringResourceId(R.string.college_entrance_grade_state_safe).string,
                    stableNum ?: 0
                )
            )
            it.add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.SAFETY,
                    StringResourceId(R.string.college_entrance_grade_state_guarantee).string,
                    guaranteeNum ?: 0
                )
            )
        }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: CollegeWishCountChangeEvent) {
        // If no count has been set yet, the event is dropped instead of counting up from zero.
        val value = getWishCount().value ?: return
        getWishCount().forceMutable.postValue(
            event.type.let {
                // OnCreate replaces the count with the event's sort value. OnDelete subtracts, so
                // 10 with a deleteCount of 3 posts 7. Any other type posts the current value
                // unchanged.
                when (it) {
                    is CollegeWishCountChangeEvent.OnCreate -> it.sort
                    is CollegeWishCountChangeEvent.OnDelete -> value - it.deleteCount
                    else -> value
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration done lazily in getWishCount.
        EventUtil.unregister(this)
    }

    fun initCategoryTabs() {
        // Tabs are seeded only when they are absent or empty, so tabs already built from a loaded
        // header are kept. With no header, the default bean produces zero counts.
        getCategoryTabs().value.isNullOrEmpty().let {
            if (it) {
                getCategoryTabs().forceMutable
                    .postValue((getHeaderExtra().value ?: CollegeEntranceHeaderExtraBean()).getCreateCategoryTabs())
            }
        }
    }

    fun setRequestForm(form: CollegeEntranceListForm) {
        // postValue applies later on the main thread, so reading listRequestForm.value right after
        // this call can still return the previous form.
        listRequestForm.forceMutable.postValue(form)
    }

    fun getList(filterType: Int): ViewModelListRequestContainer<CollegeEntranceListForm, CollegeEntranceContentBean> =
        provideCache("$CACHE_KEY_LIST$filterType") {
            requestList<CollegeEntranceListForm, CollegeEntranceContentBean>(
                viewModelScope,
                parameter = { form ->
                    when (val result = rep.getEntranceInfo(form)) {
                        is HandleResult.Loading, is HandleResult.Error -> result
                        is HandleResult.Success -> {
                            val data = result.data
                            // Switches to Main because the updates below assign .value directly,
                            // which LiveData only allows on the main thread.
                            data.extra?.let { extra ->
                                withContext(Dispatchers.Main) {
                                    // Relies on the bean's equality, so a later page that returns
                                    // the same extra skips rebuilding the tabs and resetting the
                                    // count.
                                    if (getHeaderExtra().value != extra) {
                                        getHeaderExtra().forceMutable.value = extra
                                        getCategoryTabs().forceMutable.value =
                                            extra.getCreateCategoryTabs()
                                        // Mutates the current form object in place rather than
                                        // posting a new one, so listRequestForm observers are not
                                        // notified of the new score bounds.
                                        listRequestForm.value?.also {
                                            it.scoreTop = extra.scoreTop
                                            it.scoreBottom = extra.scoreBottom
                                        }
                                        (extra.applicationDetailNum ?: 0).also { num ->
                                            if (getWishCount().value != num)
                                                // Writes only on a change, which avoids re-notifying
                                                // observers with the same number.
                                                getWishCount().forceMutable.value = num
                                        }
                                    }
                                }
                            }
                            // Inside run, this is the form's batch, and every record is stamped
                            // with it. The block returns the records, possibly null, which become
                            // this in the next run.
                            form.batch.run {
                                data.records?.also { records ->
                                    records.forEach { bean -> bean.localBatch = this }
                                }
                            }.run {
                                // Rewraps the paging fields around the stamped records. Null
                                // records stay null.
                                HandleResult.Success(
                                    RecodePageResponseBean(
                                        total = data.total,
                                        size = data.size,
                                        current = data.current,
                                        records = this
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }

    /**
     * Only the upstream repository work moves to IO. The collector keeps its own context.
     */
    suspend fun getAutoFillVolunteer(form: CollegeEntranceAutoFillForm): Flow<CollegeAutoFillVolunteerBean> =
        rep.getAutoFillVolunteer(form).flowOn(Dispatchers.IO)

    /**
     * Keys shared by the LiveData and cache lookups above. Each key must stay distinct, or two
     * values would share one holder.
     */
    companion object {
        private const val LIVE_DATA_KEY_FORM = "form"
        private const val LIVE_DATA_KEY_CATEGORY_TAB = "category_tab"
        private const val LIVE_DATA_KEY_HEADER = "header"
        private const val LIVE_DATA_KEY_WISH_COUNT = "wish_count"
        private const val CACHE_KEY_LIST = "list"
    }
}
