/*
 * Backs a VIP order screen with two fixed category tabs, a cached list loader that fetches VIP
 * orders from the repository and reshapes them, and two suspend actions that send changes. Each
 * LiveData and the list container is built once per key through the base class and reused on later
 * calls. After every response it emits, update posts to the shared refresh LiveData and exchange
 * posts a global event, so observers can reload.
 */
package com.solbeza.student.page.college.ui.order.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.order.CollegeVipOrderItemBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.event.CollegeVipExchangeEvent
import com.solbeza.student.page.college.model.form.CollegeVipOrderListFrom
import com.solbeza.student.page.college.model.form.CollegeVipOrderModifyForm
import com.solbeza.student.page.college.source.CollegeOrderRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import com.solbeza.student.util.tryFormatDate
import com.solbeza.student.util.trimZero
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class CollegeVipOrderViewModel @Inject constructor(
    private val rep: CollegeOrderRepository
) : BaseViewModel() {
    /**
     * Built on the first call under the key "category"; later calls return the same LiveData
     * holding the same tab list.
     */
    fun getCategoryList(): LiveData<List<CollegeCategoryTab<Int>>> {
        return provideLiveData("category") {
            MutableLiveData<List<CollegeCategoryTab<Int>>>(
                getCreateCategoryList()
            )
        }
    }

    /**
     * Fed by update with a one-shot ConsumeResult, so observers react to each post at most once.
     */
    fun getRefreshList(): LiveData<ConsumeResult<Unit>> {
        return provideLiveData("refresh_list")
    }

    fun getList(): ViewModelListRequestContainer<CollegeVipOrderListFrom, CollegeVipOrderItemBean> {
        return provideCache("list") {
            requestList<CollegeVipOrderListFrom, CollegeVipOrderItemBean>(
                viewModelScope
            ) {
                // Loading and Error results pass through unchanged; only Success is reshaped.
                when (val result = rep.getVipList(it)) {
                    is HandleResult.Loading -> result
                    is HandleResult.Error -> result
                    is HandleResult.Success -> {
                        val data = result.data
                        // Items are changed in place before being wrapped, so callers see the
                        // reformatted values.
                        data.forEach { item ->
                            item.useDate = item.useDate.tryFormatDate(
                                "yyyy-MM-dd HH:mm",
                                "yyyy/MM/dd HH:mm:ss"
                            )
                            // An item without studentInfo keeps its reformatted date but skips the
                            // score step.
                            val studentInfo = item.studentInfo ?: return@forEach
                            val score = studentInfo.score
                            // A null score stays null.
                            studentInfo.score = score?.trimZero(score)
                        }
                        // The whole list is delivered as a single page
                        HandleResult.Success(
                            RecodePageResponseBean(
                                data.size,
                                data.size,
                                1,
                                data
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Tab values are 1 for active and 0 for inactive; both pass 0 as the third argument.
     */
    private fun getCreateCategoryList(): List<CollegeCategoryTab<Int>> {
        return arrayListOf(
            CollegeCategoryTab(
                1,
                StringResourceId(R.string.college_vip_order_tab_active).string,
                0
            ),
            CollegeCategoryTab(
                0,
                StringResourceId(R.string.college_vip_order_tab_inactive).string,
                0
            )
        )
    }

    suspend fun update(
        form: CollegeVipOrderModifyForm
    ): Flow<ResponseBean> {
        // flowOn moves only the upstream repository work to IO; onEach runs in the collector's
        // context, and postValue makes that safe from any thread.
        return rep.updateVipOrder(form)
            .flowOn(Dispatchers.IO).onEach {
                getRefreshList().forceMutable.postValue(ConsumeResult(Unit))
            }
    }

    suspend fun exchange(json: String): Flow<ResponseBean> {
        // Nothing is sent until the returned flow is collected; each emitted response posts one
        // event carrying true.
        return rep.exchangeVip(json)
            .flowOn(Dispatchers.IO).onEach {
                EventUtil.post(CollegeVipExchangeEvent(true))
            }
    }
}
