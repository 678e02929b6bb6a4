package com.solbeza.student.page.video.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.data.InterestVideoDetailListData
import com.solbeza.student.page.video.model.data.InterestVideoDetailParameter

/**
 * Supplies the video list of VideoListActivity; other implementations are created by reflection
 * from InterestVideoDetailParameter.providerClazz, so they need a no-arg constructor.
 */
interface IVideoListProvider {

    /**
     * Results arrive here, not as a return value of getData.
     */
    val listResult: LiveData<ConsumeResult<HandleResult<InterestVideoDetailListData>>>

    /**
     * Called before onAttach with the page parameter and the detail of the opened video.
     */
    fun setParameter(parameter: InterestVideoDetailParameter, detail: InterestVideoDetailBean)

    /**
     * Requests page form.pageNumber. Loading, success and error all arrive through listResult.
     */
    fun getData(form: PageDataRequestForm)

    /**
     * Pairs with onDetach around the owner's lifetime.
     */
    fun onAttach(owner: ViewModelStoreOwner)
    /**
     * Takes the same owner that was passed to onAttach.
     */
    fun onDetach(owner: ViewModelStoreOwner)
}
