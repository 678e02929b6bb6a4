/*
 * Delivers a page of VolunteerLeaveMessageBean items to observers through LiveData.
 * requestAllMessage runs in a coroutine, waits, and then posts a successful page into the same
 * LiveData that getAllMessage returns, so observers get results only by subscribing through
 * getAllMessage.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerLeaveMessageBean
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 志愿留言视图model
 */
class VolunteerLeaveMessageViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Each call starts its own coroutine, so two quick calls post two results one second apart.
     */
    fun requestAllMessage(form: IPageDataRequestForm) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // waiting in delay then posts nothing.
        viewModelScope.launch {
            // Posts a fixed page of placeholder messages after a short delay
            delay(1000)
            // postValue may be called off the main thread, and if several posts land before it
            // runs, observers see only the last.
            getAllMessage().forceMutable.postValue(
                ConsumeResult(
                    HandleResult.Success(
                        RecodePageResponseBean(
                            10,
                            10,
                            1,
                            arrayListOf(
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean(),
                                VolunteerLeaveMessageBean()
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Callers get read-only LiveData, so writers inside this class must go through
     * forceMutable.
     */
    fun getAllMessage(): LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<VolunteerLeaveMessageBean>>>> {
        // requestAllMessage writes through this same call, so both sides use the key all_msg.
        return provideLiveData("all_msg")
    }
}
