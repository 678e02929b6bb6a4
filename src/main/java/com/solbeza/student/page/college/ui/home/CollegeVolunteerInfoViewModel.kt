/*
 * Loads the user's purpose info from the home repository and turns the raw statistic bean into
 * display data by matching its ids against dictionary lists. Both are exposed through keyed
 * LiveData holders that start loading when first observed. A LiveData in the companion object is
 * shared by all instances and broadcasts every successful load. Each instance observes it from
 * init until onCleared, so a reload from any screen updates the holders of every live instance.
 * Dictionary lists come from the system configuration repository through loadOnce, which caches
 * them per key and makes concurrent callers wait.
 */
package com.solbeza.student.page.college.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.successData
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.DictStringData
import com.solbeza.student.page.college.model.bean.CollegeBatchCutoffScoreBean
import com.solbeza.student.page.college.model.bean.CollegeCurrentProvinceCityBean
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.CollegeVipDescriptionBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceBatchTypeBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuideYearBean
import com.solbeza.student.page.college.model.bean.guide.EssentialSubjectBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData
import com.solbeza.student.page.college.model.event.CollegeVipExchangeEvent
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.page.college.source.CollegeHomeRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe

/**
 * Holders are stored through BaseViewModel's getLiveData and putLiveDataIfAbsent, and dictionaries
 * through getCache and putCache. The getters below create a holder on first access and return the
 * stored instance after that.
 */
class CollegeVolunteerInfoViewModel @Inject constructor(
    private val rep: CollegeHomeRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    companion object {
        /**
         * KEY_BATCH_LIST is passed both to getLiveData (for the batchList holder) and to getCache
         * (inside loadOnce for the batch dictionary).
         */
        private const val KEY_YEAR_LIST = "k_year_list"
        private const val KEY_BATCH_LIST = "k_batch_list"
        private const val KEY_SUBJECT_LIST = "k_subject_list"
        private const val KEY_PROVINCE_LIST = "k_province_list"
        private const val KEY_SCORE_BATCH_LIST = "k_score_batch_list"
        private const val KEY_PERE_NOTICE_INFO = "k_pre_notice_info"
        private const val KEY_VIP_DES = "k_vip_des"
        private const val KEY_VOLUNTEER_INFO_LV = "volunteer_info"
        private const val KEY_STATISTIC_INFO_LV = "v_statistic_info"
        /**
         * Appears only in debug log lines. It is reset to zero whenever the shared LiveData has no
         * observers, so a stale count never carries into the next screen.
         */
        private var mUpdateObserverCount = 0

        /**
         * Lives in the companion object, so its last value outlives any single view model. New
         * instances seed their statistic and volunteer holders from it instead of starting at
         * Loading.
         */
        private var volunteerUpdateObserver = MutableLiveData<
                Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>>()

        /**
         * Uses observeForever, so the observer ignores lifecycles and stays registered until
         * removeUpdateObserver is called. On the first add with no observers, the count resets to
         * 0 and then becomes 1.
         */
        private fun addUpdateObserver(observer: Observer<
                Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>>) {
            volunteerUpdateObserver.let {
                if (!it.hasObservers()) {
                    mUpdateObserverCount = 0
                }
                mUpdateObserverCount += 1
                it.observeForever(observer)
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(CollegeVolunteerInfoViewModel::class), "add update observer, count:$mUpdateObserverCount")
                }
            }
        }

        /**
         * Decrements the count and then forces it back to zero once no observers remain, so the
         * logged count does not stay negative after the last removal.
         */
        private fun removeUpdateObserver(observer: Observer<
                Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>>) {
            volunteerUpdateObserver.let {
                it.removeObserver(observer)
                mUpdateObserverCount -= 1
                if (!it.hasObservers()) {
                    mUpdateObserverCount = 0
                }
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(CollegeVolunteerInfoViewModel::class), "remove update observer, count:$mUpdateObserverCount")
                }
            }
        }

        /**
         * Uses postValue because callers run on Dispatchers.IO. If several posts happen before the
         * main thread runs, LiveData delivers only the latest pair.
         */
        private fun notifyUpdate(data: Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(CollegeVolunteerInfoViewModel::class), "notify update observer, hasOb:${volunteerUpdateObserver.hasObservers()}, count:${mUpdateObserverCount}, data:$data")
            }
            volunteerUpdateObserver.postValue(data)
        }
    }

    /**
     * Runs on the main thread for every broadcast pair and writes into this instance's holders
     * only when they already exist. A holder created later picks up the pair from the shared value
     * instead.
     */
    private val updateObserver = Observer<Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>> {
        var update = false
        // When the holder holds Loading or Error, old is null, so any incoming bean counts as a
        // change and replaces it.
        getLiveData<HandleResult<CollegeEntranceHomeStatisticBean>>(KEY_STATISTIC_INFO_LV)?.let { rtv ->
            rtv.value?.successData.let { old ->
                if (old != it.first) {
                    update = true
                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(LogUtil.getLogTag(CollegeVolunteerInfoViewModel::class), "update volunteer statistic, hash:${rtv.hashCode()}, new:$it, old:${rtv.value}")
                    }
                    // A direct value assignment is used because observer callbacks already run on
                    // the main thread.
                    rtv.forceMutable.value = HandleResult.Success(it.first)
                }
            }
        }
        getLiveData<HandleResult<ExaminationResultInformationData>>(KEY_VOLUNTEER_INFO_LV)?.let { rtv ->
            rtv.value?.successData.let { old ->
                if (old != it.second) {
                    update = true
                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(LogUtil.getLogTag(CollegeVolunteerInfoViewModel::class), "update volunteer, hash:${rtv.hashCode()}, new:$it, old:${rtv.value}")
                    }
                    rtv.forceMutable.value = HandleResult.Success(it.second)
                }
            }
        }
        // The notice holder is checked with getLiveData rather than the pereNoticeInfo getter. The
        // getter would create the holder just to refresh it.
        if (update && getLiveData<HandleResult<CollegeGuidePrevNoticeBean>>(KEY_PERE_NOTICE_INFO) != null) {
            viewModelScope.launch(Dispatchers.IO) {
                getPereNoticeInfo()
            }
        }
    }

    /**
     * Both registrations are undone in onCleared. Without that, the forever observer and the
     * event-bus subscription would keep this instance reachable.
     */
    init {
        addUpdateObserver(updateObserver)
        EventUtil.register(this)
    }

    /**
     * Any cached batch list is posted into the new holder before it is stored. When it becomes
     * active with no list, onActive starts initBatchList.
     */
    val batchList: LiveData<List<CollegeEducationLevelBean>>
        get() = getLiveData<List<CollegeEducationLevelBean>>(KEY_BATCH_LIST) ?: object : MutableLiveData<List<CollegeEducationLevelBean>>() {
            override fun onActive() {
                if (value.isNullOrEmpty()) {
                    initBatchList()
                }
            }
        }.let {
            getCache<List<CollegeEducationLevelBean>>(KEY_BATCH_LIST)?.let { l ->
                if (l.isNotEmpty()) {
                    it.postValue(l)
                }
            }
            // The holder is stored and then re-read, so if another holder won the race, every
            // caller still gets the single stored instance.
            putLiveDataIfAbsent(KEY_BATCH_LIST, it)
            getLiveData<List<CollegeEducationLevelBean>>(KEY_BATCH_LIST)!!
        }

    /**
     * Starts as Success when the shared LiveData already carries a pair, otherwise as Loading. The
     * cached load runs only when it becomes active without a success. For example, a second screen
     * opened after the first one loaded starts with data and skips the request.
     */
    val statisticInfo: LiveData<HandleResult<CollegeEntranceHomeStatisticBean>> get() {
        return getLiveData(KEY_STATISTIC_INFO_LV) ?: volunteerUpdateObserver.value.let { it ->
            it?.let { HandleResult.Success(it.first) }
        }.let { rtv ->
            (rtv ?: HandleResult.Loading).let { hr ->
                object : MutableLiveData<HandleResult<CollegeEntranceHomeStatisticBean>>(hr) {
                    override fun onActive() {
                        if (value?.isSuccess != true) {
                            viewModelScope.launch(Dispatchers.IO) {
                                getVolunteerInfoInner(true)
                            }
                        }
                    }
                }.let {
                    putLiveDataIfAbsent(KEY_STATISTIC_INFO_LV, it)
                    getLiveData<HandleResult<CollegeEntranceHomeStatisticBean>>(KEY_STATISTIC_INFO_LV)!!
                }
            }
        }
    }

    /**
     * Reading this goes through the volunteerInfo getter, which creates that holder as a side
     * effect.
     */
    val currentVolunteerInfo: ExaminationResultInformationData? get() {
        return volunteerInfo.value?.successData
    }

    /**
     * Like currentVolunteerInfo, this creates the statistic holder if it does not exist yet.
     */
    val currentStatisticInfo: CollegeEntranceHomeStatisticBean? get() {
        return statisticInfo.value?.successData
    }

    /**
     * Same seeding and activation rule as statisticInfo, but it uses the second element of the
     * shared pair.
     */
    val volunteerInfo: LiveData<HandleResult<ExaminationResultInformationData>> get() {
        return getLiveData(KEY_VOLUNTEER_INFO_LV) ?: (volunteerUpdateObserver.value.let { it ->
            it?.let { HandleResult.Success(it.second) }
        }.let {
            object : MutableLiveData<HandleResult<ExaminationResultInformationData>>(it ?: HandleResult.Loading) {
                override fun onActive() {
                    if (value?.isSuccess != true) {
                        viewModelScope.launch(Dispatchers.IO) {
                            getVolunteerInfoInner(true)
                        }
                    }
                }
            }
        }).let {
            putLiveDataIfAbsent(KEY_VOLUNTEER_INFO_LV, it)
            getLiveData<HandleResult<ExaminationResultInformationData>>(KEY_VOLUNTEER_INFO_LV)!!
        }
    }

    /**
     * Returns the holder without creating it, so getVolunteerInfo only posts to holders someone
     * already asked for.
     */
    private fun getVolunteerInfoNullable(): LiveData<HandleResult<ExaminationResultInformationData>>? {
        return getLiveData<HandleResult<ExaminationResultInformationData>>(KEY_VOLUNTEER_INFO_LV)
    }

    private fun getVolunteerStatisticNullable(): LiveData<HandleResult<CollegeEntranceHomeStatisticBean>>? {
        return getLiveData<HandleResult<CollegeEntranceHomeStatisticBean>>(KEY_STATISTIC_INFO_LV)
    }

    /**
     * The flow emits at most once. A Success with null data or an Error produces a default bean,
     * while a Loading result emits nothing, leaving the LiveData without a value.
     */
    val switchState get() = getLiveData<CollegePreferenceOwnerWishStatusBean>("switch_state")
            ?: flow {
                val result = configRep
                        .getCollegeSystemInfo(CollegePreferenceOwnerWishStatusBean::class.java)
                if (result is HandleResult.Success) {
                    emit(result.data ?: CollegePreferenceOwnerWishStatusBean())
                } else if (result is HandleResult.Error) {
                    emit(CollegePreferenceOwnerWishStatusBean())
                }
            }.asLiveData().let {
                putLiveDataIfAbsent("switch_state", it)
                getLiveData<CollegePreferenceOwnerWishStatusBean>("switch_state")!!
            }

    /**
     * Fetches through getPereNoticeInfo when it becomes active without a successful value. A later
     * reload of purpose info also refreshes it once it exists.
     */
    val pereNoticeInfo: LiveData<HandleResult<CollegeGuidePrevNoticeBean>>
        get() = getLiveData<HandleResult<CollegeGuidePrevNoticeBean>>(KEY_PERE_NOTICE_INFO) ?: object : MutableLiveData<HandleResult<CollegeGuidePrevNoticeBean>>() {
            override fun onActive() {
                if (value?.isSuccess != true) {
                    viewModelScope.launch(Dispatchers.IO) {
                        getPereNoticeInfo()
                    }
                }
            }
        }.let {
            putLiveDataIfAbsent(KEY_PERE_NOTICE_INFO, it)
            getLiveData<HandleResult<CollegeGuidePrevNoticeBean>>(KEY_PERE_NOTICE_INFO)!!
        }

    private fun getPereNoticeInfoOrNull(): LiveData<HandleResult<CollegeGuidePrevNoticeBean>>? {
        return getLiveData<HandleResult<CollegeGuidePrevNoticeBean>>(KEY_PERE_NOTICE_INFO)
    }

    /**
     * Used as the fallback whenever a province or batch cannot be matched against its dictionary.
     */
    private fun getEmptyDictStringData(): DictStringData {
        return DictStringData("", "")
    }

    /**
     * Any exchange event triggers an uncached reload, whatever its enable flag says. The result
     * reaches all instances through notifyUpdate.
     */
    @Subscribe
    fun onEvent(event: CollegeVipExchangeEvent) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "on vip exchange enable:${event.enable}")
        }
        viewModelScope.launch(Dispatchers.IO) {
            getVolunteerInfoInner(false)
        }
    }

    /**
     * The observer is removed here because observeForever would otherwise keep calling into a
     * cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        removeUpdateObserver(updateObserver)
        EventUtil.unregister(this)
    }

    /**
     * Emits exactly one item. A Success is narrowed to the information data, while Loading and
     * Error pass through unchanged. The load also broadcasts through notifyUpdate, so the holders
     * change too.
     */
    suspend fun getVolunteerInfoFlow(userCache: Boolean): Flow<HandleResult<ExaminationResultInformationData>> {
        return flow<HandleResult<ExaminationResultInformationData>> {
            when (val k = getVolunteerInfoInner(userCache)) {
                is HandleResult.Loading -> {
                    emit(k)
                }
                is HandleResult.Success -> {
                    emit(HandleResult.Success(k.data.second))
                }
                is HandleResult.Error -> {
                    emit(k)
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Besides the broadcast made inside getVolunteerInfoInner, this posts the result straight into
     * existing holders. postValue is needed because the work runs on IO.
     */
    fun getVolunteerInfo(userCache: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getVolunteerInfoInner(userCache).let {
                if (it is HandleResult.Success) {
                    it.data?.let { d ->
                        getVolunteerInfoNullable()?.also {
                            it.forceMutable.postValue(HandleResult.Success(d.second))
                        }
                        getVolunteerStatisticNullable()?.also {
                            it.forceMutable.postValue(HandleResult.Success(d.first))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only moves the repository flow's upstream work onto Dispatchers.IO.
     */
    suspend fun preCheck(form: CollegeModifyVipPreCheckForm): Flow<CollegeGuidePrevCheckBean> {
        return rep.preCheckInfo(form).flowOn(Dispatchers.IO)
    }

    /**
     * After every emitted response, whatever its content, purpose info is reloaded without cache
     * and broadcast to all instances. The second flowOn also keeps that onEach reload on IO.
     */
    suspend fun save(form: CollegePurposePreferenceForm): Flow<ResponseBean> {
        return rep.savePurposeInfo(form)
                .flowOn(Dispatchers.IO)
                .onEach { getVolunteerInfoInner(false) }
                .flowOn(Dispatchers.IO)
    }

    /**
     * Cutoffs are sorted highest first, so the first cutoff at or below the score is the best
     * match, and the lowest cutoff is used when the score is below them all. For example, with
     * cutoffs 500 and 400, "450" picks 400 and "300" also falls back to 400. The chosen phaseType
     * is then looked up by key in the batch list. Returns null for a non-numeric score or when no
     * cutoffs are available.
     */
    suspend fun getScoreBatch(score: String): CollegeEducationLevelBean? {
        return getScoreBatchList()?.let { batches ->
            score.toDoubleOrNull()?.let {
                (batches.find { b -> it >= (b.score ?: 0.0) } ?: batches.lastOrNull())?.let { b ->
                    getBatchList().find {  it.key == b.phaseType }
                }
            }
        }
    }

    /**
     * The score is truncated to a whole number, so "523.7" becomes "523". A score or rank of zero,
     * missing or unparsable becomes an empty string.
     */
    suspend fun toInformationData(bean: CollegeEntranceHomeStatisticBean): ExaminationResultInformationData {
        return ExaminationResultInformationData(
            getProvinceData(bean),
            getYearData(bean),
            getSubjectListData(bean),
            bean.essentialSubjectContent,
            bean.score?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 }?.toString() ?: "",
            bean.rankNum?.takeIf { it > 0 }?.toString() ?: "",
            getBatchData(bean),
            bean.appApplicationId,
            bean.applicationName,
            bean.isVipAvailable
        )
    }

    /**
     * Going through the pereNoticeInfo getter creates the holder if it is absent. The repository
     * result is posted as is, including Loading or Error.
     */
    internal suspend fun getPereNoticeInfo() {
        pereNoticeInfo.let {
            it.forceMutable.postValue(rep.getPreShowNotice())
        }
    }

    /**
     * Only a Success is decorated, mutating the bean with VIP image addresses, and then broadcast
     * to every instance. Loading and Error are returned without notifying anyone.
     */
    internal suspend fun getVolunteerInfoInner(
        userCache: Boolean
    ): HandleResult<Pair<CollegeEntranceHomeStatisticBean, ExaminationResultInformationData>> {
        return rep.getPurposeInfo(userCache).let {
            when (it) {
                is HandleResult.Loading -> {
                    it
                }
                is HandleResult.Success -> {
                    it.data.let { data ->
                        getVipDescription()?.also { des ->
                            data.vipNonCurrentYearTipPic = des.cedsVipImageSecond ?: ""
                            data.vipNonCurrentYearTipLargePic = des.cedsVipImageFirst ?: ""
                        }
                        // The notice is refreshed only when its holder already exists, for the
                        // same reason as in updateObserver.
                        if (getLiveData<HandleResult<CollegeGuidePrevNoticeBean>>(KEY_PERE_NOTICE_INFO) != null) {
                            getPereNoticeInfo()
                        }
                        data to toInformationData(data)
                    }.let { all ->
                        notifyUpdate(all)
                        HandleResult.Success(all)
                    }
                }
                is HandleResult.Error -> {
                    it
                }
            }
        }
    }

    /**
     * Loads a value once and caches it under [key]; concurrent callers wait until the running load finishes.
     */
    private suspend inline fun <T : Any> loadOnce(key: String, load: () -> T?): T? {
        // A separate cache entry per key marks a load in progress.
        val waitKey = "wait$key"
        // Polls every 500 ms with no time limit until the running load clears the flag.
        while (getCache<Boolean>(waitKey) == true) {
            delay(500L)
        }
        // Only non-null results are cached, so a failed or empty load is retried on the next call.
        getCache<T>(key)?.let { return it }
        putCache(waitKey, true)
        try {
            val value = load()
            if (value != null) {
                putCache(key, value)
            }
            return value
        } finally {
            // Cleared in finally so an exception from load does not leave later callers waiting
            // forever.
            putCache(waitKey, false)
        }
    }

    /**
     * Descending order is what getScoreBatch relies on. An empty list becomes null so it is not
     * cached.
     */
    private suspend fun getScoreBatchList(): List<CollegeBatchCutoffScoreBean.Item>? {
        return loadOnce(KEY_SCORE_BATCH_LIST) {
            configRep.getCollegeSystemInfo(CollegeBatchCutoffScoreBean::class.java)
                    .successData?.entranceFilters
                    ?.let { f ->
                        if (f.isEmpty()) null else f.sortedWith(compareByDescending { it.score })
                    }
        }
    }

    /**
     * An empty province list becomes null, which skips caching and makes getProvinceData fall back
     * to the empty placeholder.
     */
    private suspend fun getValidProvinceList(): List<CollegeProvinceBean>? {
        return loadOnce(KEY_PROVINCE_LIST) {
            configRep.getCollegeSystemInfo(CollegeCurrentProvinceCityBean::class.java)
                    .successData?.currentProvinceCity?.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Callers get an empty list when loading fails, but that empty list is never cached.
     */
    private suspend fun getBatchList(): List<CollegeEducationLevelBean> {
        return loadOnce(KEY_BATCH_LIST) {
            configRep.getCollegeSystemInfo(CollegeEntranceBatchTypeBean::class.java)
                    .successData?.phaseType?.takeIf { it.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * Same rule as getBatchList: empty or failed loads return an empty list and are retried later.
     */
    private suspend fun getSubjectList(): List<CollegeDictBean> {
        return loadOnce(KEY_SUBJECT_LIST) {
            configRep.getCollegeSystemInfo(EssentialSubjectBean::class.java)
                    .successData?.essentialSubjects?.takeIf { it.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * Same rule as getBatchList for the year dictionary.
     */
    private suspend fun getYearList(): List<CollegeDictBean> {
        return loadOnce(KEY_YEAR_LIST) {
            configRep.getCollegeSystemInfo(CollegeGuideYearBean::class.java)
                    .successData?.userInfoYears?.takeIf { it.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * The whole bean is cached; a failed load returns null and getVolunteerInfoInner then leaves
     * the image fields untouched.
     */
    private suspend fun getVipDescription(): CollegeVipDescriptionBean? {
        return loadOnce(KEY_VIP_DES) {
            configRep.getCollegeSystemInfo(CollegeVipDescriptionBean::class.java)
                    .successData
        }
    }

    /**
     * Triggered from batchList's onActive. The list goes through loadOnce, so repeated activations
     * reuse the cache.
     */
    private fun initBatchList() {
        viewModelScope.launch(Dispatchers.IO) {
            batchList.let {
                it.forceMutable.postValue(getBatchList())
            }
        }
    }

    /**
     * Unlike the other lookups, this returns null rather than the empty placeholder when the year
     * id is blank or has no match.
     */
    private suspend fun getYearData(bean: CollegeEntranceHomeStatisticBean): DictStringData? {
        return bean.yearId?.takeIf { it.isNotEmpty() }?.let { yearId ->
            getYearList().find { it.type == yearId }?.let {
                DictStringData(it.hierarchyId, it.hierarchyName ?: "")
            }
        }
    }

    /**
     * The bean's batch key is tried first. Otherwise the batch is derived from a numeric score
     * above 1.0 through getScoreBatch, and every other case yields the empty placeholder. For
     * example, a score of "1" with no matching key gives the placeholder.
     */
    private suspend fun getBatchData(bean: CollegeEntranceHomeStatisticBean): DictStringData {
        val batches = getBatchList()
        val batch = bean.batch ?: ""

        if (batches.isNullOrEmpty()) {
            return getEmptyDictStringData();
        }

        val find = batches.find { batch == it.key }
        if (find != null) {
            return DictStringData(find.hierarchyId, find.hierarchyName ?: "")
        }

        bean.score?.takeIf { it.isNotEmpty() }?.let { score ->
            if ((score.toDoubleOrNull() ?: 0.0) > 1.0) {
                return getScoreBatch(score)?.let { b ->
                    DictStringData(b.hierarchyId, b.hierarchyName ?: "")
                } ?: getEmptyDictStringData()
            }
        }

        return getEmptyDictStringData()
    }

    /**
     * A blank province id selects the first province in the list; otherwise the province is
     * matched by id.
     */
    private suspend fun getProvinceData(bean: CollegeEntranceHomeStatisticBean): DictStringData {
        return bean.provinceId.let { provinceId ->
            val provinceList = getValidProvinceList()
            (if (provinceId.isNullOrEmpty()) (provinceList?.firstOrNull())
            else (provinceList?.find { it.provinceId == provinceId }))
                    ?.let {
                        DictStringData(it.hierarchyId, it.hierarchyName ?: "")
                    } ?: getEmptyDictStringData()
        }
    }

    /**
     * Each comma-separated code takes its name from the subject dictionary, falling back to the
     * same index of essentialSubjectContent split by "/". For example, "a,b" with content "X/Y"
     * and no dictionary match gives (a, X) and (b, Y).
     */
    private suspend fun getSubjectListData(bean: CollegeEntranceHomeStatisticBean): List<DictStringData> {
        val subjectStr = bean.essentialSubjectStr?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val subjects = getSubjectList()
        return subjectStr.split(",").mapIndexed { index, subject ->
            subjects.find { it.type == subject }.let {
                DictStringData(subject, it?.content.let {
                    if (it.isNullOrEmpty()) (bean.essentialSubjectContent?.split("/")?.getOrNull(index) ?: "")
                    else it
                })
            }
        }
    }
}
