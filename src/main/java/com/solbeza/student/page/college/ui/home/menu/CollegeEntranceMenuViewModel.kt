/*
 * Builds the college entrance menu and exposes the logged-in user's profile as LiveData.
 * fetchMenuList reads the purpose info and the college system switches on the IO dispatcher and
 * assembles the entries in createMenuList. It then publishes the list on the main thread, but only
 * when it differs from the current value. userInfo is loaded when it is first observed and
 * reloaded after each login event from the event bus. The bus registration in init is paired with
 * the unregister in onCleared.
 */
package com.solbeza.student.page.college.ui.home.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.R
import com.solbeza.student.data.config.UserPersonalInfo
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.data.event.LoginStatusChangeEvent
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceMenuStatusBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeMenuItemBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.source.CollegeHomeRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.db.PersonalDBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class CollegeEntranceMenuViewModel @Inject constructor(
    private val account: PersonalDBHelper,
    private val homeRep: CollegeHomeRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    val menuList get() = provideLiveData<List<CollegeEntranceHomeMenuItemBean>>("menu_list")
    /**
     * The getter reuses the stored LiveData when present, so every caller shares one instance
     * under the "user_info" key. onActive fetches only while the value is still null, so an
     * observer returning after the data has loaded does not trigger another read.
     */
    val userInfo: LiveData<UserPersonalInfo>
        get() = getLiveData<UserPersonalInfo>("user_info") ?: run {
            // Loads the logged-in user lazily once the first observer becomes active
            putLiveDataIfAbsent("user_info", object :
                MutableLiveData<UserPersonalInfo>() {
                override fun onActive() {
                    if (value == null) {
                        fetchUserInfo()
                    }
                }
            })
            // The non-null assertion depends on the put just above storing under the same key.
            getLiveData<UserPersonalInfo>("user_info")!!
        }

    init {
        // This needs the matching unregister in onCleared, or the bus would keep delivering events
        // to a cleared model.
        EventUtil.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: LoginStatusChangeEvent) {
        // Only a login triggers a reload; any other status leaves the previously posted user info
        // unchanged.
        when (event.status) {
            LoginState.STATUS_LOGIN -> fetchUserInfo()
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventUtil.unregister(this)
    }

    fun fetchMenuList() {
        viewModelScope.launch(Dispatchers.IO) {
            val purposeInfo = homeRep.getPurposeInfo(true).successData
            val status = configRep.getCollegeSystemInfo(CollegeEntranceMenuStatusBean::class.java).successData
            val list = createMenuList(purposeInfo, status)
            withContext(Dispatchers.Main) {
                // Skipping the assignment when the new list compares equal avoids re-notifying
                // observers with identical content.
                if (menuList.value != list) {
                    menuList.forceMutable.value = list
                }
            }
        }
    }

    private fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            val liveData = userInfo
            // The first matching logged-in record is used; with none, the fallback holds three
            // empty strings.
            val info = account.get(LoginState.STATUS_LOGIN).firstOrNull()?.run {
                UserPersonalInfo(
                    userId,
                    userName,
                    phone,
                    headerAvatarUrl
                )
            } ?: UserPersonalInfo("", "", "")
            // postValue is required because this coroutine runs on the Default dispatcher, and
            // LiveData's setValue must be called on the main thread.
            liveData.forceMutable.postValue(info)
        }
    }

    private fun createMenuList(
        purposeInfo: CollegeEntranceHomeStatisticBean?,
        purposeStatus: CollegeEntranceMenuStatusBean?
    ): MutableList<CollegeEntranceHomeMenuItemBean> {
        val list = mutableListOf<CollegeEntranceHomeMenuItemBean>()
        list.add(
            CollegeEntranceHomeMenuItemBean(
                ID_MENU_PERSONAL_INFO,
                R.drawable.ic_college_menu_user_data,
                StringResourceId(R.string.college_entrance_menu_item_personal_data).string
            )
        )
        // Missing purpose info counts the same as VIP being unavailable, so the equity exchange
        // entry shows in both cases.
        if (purposeInfo == null || !purposeInfo.isVipAvailable) {
            list.add(
                CollegeEntranceHomeMenuItemBean(
                    ID_MENU_EQUITY_EXCHANGE,
                    R.drawable.ic_college_menu_equity_exchange,
                    StringResourceId(R.string.college_entrance_menu_item_equity_exchange).string
                )
            )
        }
        list.add(
            CollegeEntranceHomeMenuItemBean(
                ID_MENU_OWNER_VOLUNTEER,
                R.drawable.ic_college_menu_owner_volunteer,
                StringResourceId(R.string.college_entrance_menu_item_owner_volunteer).string
            )
        )
        // Only an explicit true shows the order entry; a null status or a null switch hides it.
        // With VIP unavailable and payment on, the list has four entries: personal info, equity
        // exchange, owner volunteer and owner order.
        if (purposeStatus?.paymentSwitch == true) {
            list.add(
                CollegeEntranceHomeMenuItemBean(
                    ID_MENU_OWNER_ORDER,
                    R.drawable.ic_college_menu_owner_order,
                    StringResourceId(R.string.college_entrance_menu_item_owner_order).string
                )
            )
        }
        // Entry order is fixed by the add sequence, and personal info and owner volunteer are
        // always present.
        return list
    }

    companion object {
        const val ID_MENU_PERSONAL_INFO = "personal_info"
        const val ID_MENU_EQUITY_EXCHANGE = "equity_exchange"
        const val ID_MENU_OWNER_VOLUNTEER = "owner_volunteer"
        const val ID_MENU_OWNER_ORDER = "owner_order"

        @Suppress("unused")
        const val ID_MENU_SHARE_VOLUNTEER = "share_volunteer"
    }
}
