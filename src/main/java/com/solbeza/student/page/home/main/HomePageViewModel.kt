/*
 * Exposes home-page state as LiveData. City status and city code are fetched from the repository
 * in viewModelScope. Grade changes and refresh signals come from RxBus events. The bus
 * subscription is made in init and disposed in onCleared. Results are wrapped in ConsumeResult.
 * Only a Success with non-null data is posted; Loading, Error and null results are dropped, so
 * observers see no change on failure.
 */
package com.solbeza.student.page.home.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.ThrowableUtil
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.data.config.UserGradeInfo
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.CityInfoBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.home.form.CityCodeForm
import com.solbeza.student.page.home.source.CityInfoRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Des: 首页datasource
 */
class HomePageViewModel @Inject constructor(
    private val configurationProvider: IAppConfigurationProvider,
    private val cityRepository: CityInfoRepository
) : ViewModel() {

    /**
     * Nullable and created lazily through getMCityCode, unlike the other holders, which exist from
     * construction.
     */
    private var mCityCode: MutableLiveData<ConsumeResult<CityInfoBean>>? = null
    private val mCityStatus = MutableLiveData<ConsumeResult<Boolean>>()
    private val mGradeInfo = MutableLiveData<UserGradeInfo>()
    private val mRefreshState = MutableLiveData<ConsumeResult<Boolean>>()
    private val mEventDispose: Disposable

    /**
     * Every bus object passes through the filter, and only EventObject instances reach
     * onReceivedEvent.
     */
    init {
        mEventDispose = RxBus.getInstance()
            .toObservable()
            .filter { it is EventObject }
            .subscribe { onReceivedEvent(it as EventObject) }
    }

    /**
     * Creates the holder on first call and returns the same instance afterward. Because of this,
     * the cityCode getter and getCityCode share one LiveData.
     */
    private fun getMCityCode(): MutableLiveData<ConsumeResult<CityInfoBean>>? {
        ThrowableUtil.requireMainThread()
        if (mCityCode == null) {
            mCityCode = MutableLiveData()
        }
        return mCityCode
    }

    val refreshState: LiveData<ConsumeResult<Boolean>>
        get() = mRefreshState
    val onGradeChange: LiveData<UserGradeInfo>
        get() = mGradeInfo
    val cityStatus: LiveData<ConsumeResult<Boolean>>
        get() = mCityStatus
    val cityCode: LiveData<ConsumeResult<CityInfoBean>>
        get() = getMCityCode()!!

    /**
     * 根据城市获取城市状态
     */
    fun getCityStatus(city: String) {
        viewModelScope.launch {
            when (val result = cityRepository.getCityStatus(city)) {
                is HandleResult.Success -> {
                    // A success whose data is null posts nothing.
                    result.data?.let { mCityStatus.postValue(ConsumeResult(it)) }
                }
                is HandleResult.Loading,
                is HandleResult.Error,
                null -> {}
            }
        }
    }


    /**
     * 获取城市code值
     */
    fun getCityCode(cityName: String) {
        viewModelScope.launch {
            when (val result = cityRepository.getCityCode(CityCodeForm(cityName))) {
                is HandleResult.Success -> {
                    // Only the first bean of the returned list is posted, so an empty list leaves
                    // cityCode unchanged.
                    result.data?.let { bean ->
                        bean.firstOrNull()?.let { getMCityCode()?.postValue(ConsumeResult(it)) }
                    }
                }
                is HandleResult.Loading,
                is HandleResult.Error,
                null -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the bus from calling into this ViewModel after it is cleared.
        mEventDispose.dispose()
    }

    /**
     * 收到对应事件时更新[mGradeInfo]或[mRefreshState]
     */
    private fun onReceivedEvent(eventObject: EventObject) = when (eventObject.type) {
        // Four event types all re-read the grade from the configuration provider and post it.
        // postValue is used because it accepts calls from any thread the bus delivers on.
        16, 19, 27, 52 -> {
            mGradeInfo.postValue(configurationProvider.gradeInfo)
        }
        // Posts a fresh ConsumeResult(true) for each event, even when the previous value was also
        // true.
        33 -> mRefreshState.postValue(ConsumeResult(true))
        else -> {}
    }
}
