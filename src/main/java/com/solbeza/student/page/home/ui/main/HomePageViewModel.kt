/*
 * Connects app-wide bus events and city lookups to the LiveData the home page observes. The
 * constructor subscribes to the RxBus stream and keeps only EventObject items. It maps each item's
 * type either to a refresh flag or to the current grade info, and onCleared disposes that
 * subscription. getCityStatus and getCityCode launch in viewModelScope, query the repository, and
 * publish only successful, non-null results. A failure publishes nothing.
 */
package com.solbeza.student.page.home.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.data.config.UserGradeInfo
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.CityInfoBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.home.model.form.CityCodeForm
import com.solbeza.student.page.home.source.CityInfoRepository
import com.solbeza.student.ui.base.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * **Describe** ： 主页模型
 */
class HomePageViewModel @Inject constructor(
    private val configurationProvider: IAppConfigurationProvider,
    private val cityRepository: CityInfoRepository
) : BaseViewModel() {

    /**
     * Kept so that onCleared can end the bus subscription; without that, events would keep
     * reaching this model after it is cleared.
     */
    private val mEventDispose: Disposable

    init {
        mEventDispose = RxBus.getInstance().toObservable()
            .filter { it is EventObject }
            .subscribe {
                // The filter above guarantees that this cast succeeds.
                onReceivedEvent(it as EventObject)
            }
    }

    val refreshState: LiveData<ConsumeResult<Boolean>>
        get() = provideLiveData("refresh_state")

    val onGradeChange: LiveData<UserGradeInfo>
        get() = provideLiveData("grade_change")

    val cityStatus: LiveData<ConsumeResult<Boolean>>
        get() = provideLiveData("city_status")

    fun getCityStatus(city: String) {
        viewModelScope.launch {
            when (val cityStatusResult = cityRepository.getCityStatus(city)) {
                is HandleResult.Success -> {
                    // A success whose data is null is dropped silently, so observers see no
                    // update.
                    cityStatusResult.data?.let {
                        cityStatus.setState(ConsumeResult(it))
                    }
                }
                else -> {}
            }
        }
    }

    val cityCode: LiveData<ConsumeResult<CityInfoBean>>
        get() = provideLiveData("city_code")

    fun getCityCode(cityName: String) {
        viewModelScope.launch {
            when (val cityCodeResult = cityRepository.getCityCode(CityCodeForm(cityName))) {
                is HandleResult.Success -> {
                    cityCodeResult.data?.let {
                        // Only the first entry is published; for a list of three entries that is
                        // entry 0, and an empty list publishes nothing.
                        it.firstOrNull()?.let { info ->
                            cityCode.setState(ConsumeResult(info))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        mEventDispose.dispose()
    }


    private fun onReceivedEvent(eventObject: EventObject) {
        // Type 33 emits a refresh signal. Types 16, 19, 27 and 52 all read gradeInfo from the
        // provider when the event arrives and publish that value. Any other type is ignored.
        when (eventObject.type) {
            33 -> {
                refreshState.setState(ConsumeResult(true))
            }
            16 ->
                onGradeChange.setState(configurationProvider.gradeInfo)
            19 ->
                onGradeChange.setState(configurationProvider.gradeInfo)
            27 ->
                onGradeChange.setState(configurationProvider.gradeInfo)
            52 ->
                onGradeChange.setState(configurationProvider.gradeInfo)
        }
    }


}
