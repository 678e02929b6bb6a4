/*
 * Gives the volunteer list screen a paged list container whose loader always returns one fixed
 * five-item page as a success result. The container is stored in the base class cache under a
 * single key and read back from there, so later reads of the property find the stored container
 * instead of building another.
 */
package com.solbeza.student.page.college.ui.volunteer

import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageIndexRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class VolunteerListViewModel @Inject constructor() : BaseViewModel() {

    val list: ViewModelListRequestContainer<IPageIndexRequestForm, VipVolunteerListBean>
        get() = getCache(KEY_LIST) ?: run {
            // Fixed sample page; the request form is ignored.
            putCacheIfAbsent(KEY_LIST, requestList<IPageIndexRequestForm, VipVolunteerListBean>(viewModelScope) {
                val result = RecodePageResponseBean<VipVolunteerListBean>().apply {
                    // The paging numbers describe the five records below: a total of 5 and a page
                    // size of 5, so everything fits on page 1.
                    total = 5
                    size = 5
                    current = 1
                }
                result.records = listOf(
                    VipVolunteerListBean(),
                    VipVolunteerListBean(),
                    VipVolunteerListBean().apply { hasUpdate = true },
                    VipVolunteerListBean().apply { isDirty = true },
                    VipVolunteerListBean(),
                )
                HandleResult.Success(result)
            })
            // Reads the container back from the cache instead of using the new one, so callers get
            // whatever the cache holds under the key; the non-null assertion relies on the put
            // just above.
            getCache(KEY_LIST)!!
        }

    companion object {
        private const val KEY_LIST = "list"
    }
}
