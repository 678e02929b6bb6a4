/*
 * Loads attainment tabs and a page of attainment content from the repository in viewModelScope,
 * and posts the results to private MutableLiveData that is exposed as read-only LiveData. request
 * also parses the content's background colour into contentColor. It flattens the content bean into
 * one ordered list: first the header if it has a banner, then each child followed by its pages
 * that have content. getComputeSize counts the candidate rows, and getToTargetResultList uses that
 * count to pick a branch and a capacity.
 */
package com.solbeza.student.page.attainment.ui.main

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.attainment.main.AttainmentContentBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTabBean
import com.solbeza.student.model.bean.attainment.main.IAttainmentMainListType
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.attainment.model.form.AttainmentMainListRequestForm
import com.solbeza.student.page.attainment.source.AttainmentRepository
import com.solbeza.student.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Turns the repository's tab and content results into LiveData. List results are wrapped in
 * ConsumeResult so the UI handles each once.
 */
class AttainmentMainViewModel @Inject constructor(
    private val repository: AttainmentRepository
) : BaseViewModel() {
    private val mTabList =
        MutableLiveData<HandleResult<List<AttainmentMainTabBean>>>()
    private val mContentBackgroundColor =
        MutableLiveData<Int>()
    private val mListResult =
        MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<IAttainmentMainListType>>>>()

    val tabList: LiveData<HandleResult<List<AttainmentMainTabBean>>> = mTabList

    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<IAttainmentMainListType>>>> =
        mListResult

    val contentColor: LiveData<Int> = mContentBackgroundColor

    /**
     * For a content with a banner and two children, where the first has two pages (one with null
     * content) and the second has none, the count is 1 + 3 + 1 = 5. The list is content, child
     * one, its page with content, child two: four rows.
     */
    private fun getToTargetResultList(contentBean: AttainmentContentBean): List<IAttainmentMainListType> {
        return getComputeSize(contentBean).let { s ->
            when (s) {
                0 -> {
                    listOf()
                }
                // With a count of one only content is examined; it is kept when non-null with a
                // non-empty bannerUrl, otherwise the list is empty.
                1 -> {
                    //只有头部
                    contentBean.content?.let {
                        if (it.bannerUrl.isNullOrEmpty()) {
                            listOf<IAttainmentMainListType>()
                        } else {
                            arrayListOf(it)
                        }
                    } ?: listOf()
                }
                else -> {
                    // The count serves only as the initial capacity; a header without a banner and
                    // pages without content are skipped, so the list can be shorter.
                    val list = ArrayList<IAttainmentMainListType>(s)
                    contentBean.content?.let {
                        if (!it.bannerUrl.isNullOrEmpty()) {
                            list.add(it)
                        }
                    }
                    contentBean.child?.forEach {
                        list.add(it)
                        it.pages?.forEach { pageBean ->
                            if (pageBean.content != null) {
                                list.add(pageBean)
                                // Each kept page gets a reference to the child it is listed under.
                                pageBean.titleBean = it
                            }
                        }
                    }
                    list
                }
            }
        }
    }

    /**
     * Counts content as one, plus one for each child and one for each of its pages, including
     * pages whose content is null. It returns 0 when content is null and child is null or empty.
     */
    private fun getComputeSize(contentBean: AttainmentContentBean): Int {
        return (if (contentBean.content != null) 1 else 0) +
                (contentBean.child?.sumOf {
                    1 + (it.pages?.size ?: 0)
                } ?: 0)
    }

    fun getTabList() {
        viewModelScope.launch {
            repository.getMainTabs().let { result ->
                if (result is HandleResult.Success) {
                    // A success is reposted as a new Success with the same data; any other result
                    // is posted unchanged.
                    mTabList.postValue(HandleResult.Success(result.data))
                } else {
                    mTabList.postValue(result)
                }
            }
        }
    }

    fun request(requestForm: AttainmentMainListRequestForm) {
        viewModelScope.launch {
            repository.getMainContentList(requestForm).let { result ->

                if (result is HandleResult.Success) {
                    // A success with null data posts nothing, neither colour nor list.
                    result.data?.let { contentBean ->
                        contentBean.content?.bgColor?.let {
                            // An empty or malformed colour leaves the background as it is; the
                            // list is still posted.
                            runCatching { Color.parseColor(it) }.getOrNull()
                        }?.let {
                            mContentBackgroundColor.postValue(it)
                        }
                        mListResult.postValue(
                            ConsumeResult(
                                HandleResult.Success(
                                    RecodePageResponseBean<IAttainmentMainListType>().apply {
                                        records = getToTargetResultList(contentBean)
                                    }
                                )
                            )
                        )
                    }
                }

                // Errors reach listResult wrapped in ConsumeResult with the original throwable;
                // contentColor keeps its last value.
                if (result is HandleResult.Error) {
                    mListResult.postValue(
                        ConsumeResult(HandleResult.Error(result.throwable))
                    )
                }
            }
        }
    }
}
