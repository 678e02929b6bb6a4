/*
 * Loads pages of videos through a VideoDetailViewModel that is obtained in onAttach, running each
 * request in the injected IO scope. Each call posts Loading and then the outcome to listResult.
 * getData returns without posting anything unless setParameter and onAttach have both run. Every
 * item is turned into an InterestVideoDetailBean, and the posted data carries a selected index,
 * which stays -1 on any load that does not select.
 */
package com.solbeza.student.page.video.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.data.IVideoListData
import com.solbeza.student.page.video.model.data.InterestVideoDetailListData
import com.solbeza.student.page.video.model.data.InterestVideoDetailParameter
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pages through the category of the opened video. The first page covers every list page up to
 * the one the video was opened from (parameter.pageIndex, counted from 0), so later pages follow
 * on from there; the first load selects the opened video, which is put in front when the list
 * does not hold it.
 */
class DefaultVideoListProvider @Inject constructor(
    @IoCoroutineScope private val scope: CoroutineScope
) : IVideoListProvider {

    /**
     * This field is injected, and onAttach reads it, so injection must happen before onAttach
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val mListResult = MutableLiveData<ConsumeResult<HandleResult<InterestVideoDetailListData>>>()
    override val listResult: LiveData<ConsumeResult<HandleResult<InterestVideoDetailListData>>>
        get() = mListResult

    private var viewModel: VideoDetailViewModel? = null
    private var parameter: InterestVideoDetailParameter? = null
    private var detail: InterestVideoDetailBean? = null
    /**
     * Cleared by the first successful first-page load and set again by setParameter, so only that
     * one load selects a video.
     */
    private var isFirstLoad = true
    private var job: Job? = null

    override fun setParameter(parameter: InterestVideoDetailParameter, detail: InterestVideoDetailBean) {
        this.parameter = parameter
        this.detail = detail
        isFirstLoad = true
    }

    override fun onAttach(owner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(owner, viewModelFactory)[VideoDetailViewModel::class.java]
    }

    override fun onDetach(owner: ViewModelStoreOwner) {
        // Cancels the last launched load, since job holds only that one. It also drops the view
        // model, so getData does nothing until the next onAttach.
        job?.cancel()
        job = null
        viewModel = null
    }

    override fun getData(form: PageDataRequestForm) {
        val vm = viewModel ?: return
        val param = parameter ?: return
        val current = detail ?: return
        val pageSize = param.pageSize
        // A negative pageIndex counts as 0.
        val skipPages = param.pageIndex.coerceAtLeast(0)
        // For example, with pageSize 10 and pageIndex 2, the first request is page 1 of size 30,
        // covering list pages 0 to 2. List page 2 then asks for page 4 of size 10, continuing
        // after those 30 items.
        val request = if (form.pageNumber <= 1) {
            InterestVideoListRequestForm(current.subId ?: "", 1, pageSize * (skipPages + 1))
        } else {
            InterestVideoListRequestForm(current.subId ?: "", form.pageNumber + skipPages, pageSize)
        }
        // Fixed before launching, so the value reflects this call. A pageNumber of 0 or less also
        // counts as the first page.
        val select = isFirstLoad && form.pageNumber <= 1
        mListResult.postValue(ConsumeResult(HandleResult.Loading))
        // Only the most recent job is kept, which is the one onDetach cancels.
        job = scope.launch {
            val result = when (val r = vm.getList(request)) {
                is HandleResult.Loading -> r
                is HandleResult.Error -> r
                is HandleResult.Success -> {
                    // The items are mapped into an ArrayList so the opened video can be inserted
                    // at the front.
                    val list: MutableList<IVideoListData> = r.data.responseList.mapTo(ArrayList()) { it.toDetail() }
                    var index = -1
                    if (select) {
                        isFirstLoad = false
                        // The opened video is matched by id. When it is absent, it is inserted at
                        // index 0 and selected there. When it is present, its index is selected.
                        index = list.indexOfFirst { it.id == current.id }
                        if (index == -1) {
                            list.add(0, current)
                            index = 0
                        }
                    }
                    HandleResult.Success(InterestVideoDetailListData(list, r.data.isNoMore, index))
                }
            }
            mListResult.postValue(ConsumeResult(result))
        }
    }

    private fun InterestVideoItemBean.toDetail(): InterestVideoDetailBean {
        val item = this
        // Items that are already detail beans are kept as they are. Any other item is copied field
        // by field into a new detail bean.
        return item as? InterestVideoDetailBean ?: InterestVideoDetailBean().apply {
            vedioUrl = item.vedioUrl
            vedioId = item.vedioId
            vedioName = item.vedioName
            vedioIconUrl = item.vedioIconUrl
            available = item.available
            width = item.width
            height = item.height
            subId = item.subId
            subName = item.subName
            secondName = item.secondName
            createdDate = item.createdDate
        }
    }
}
