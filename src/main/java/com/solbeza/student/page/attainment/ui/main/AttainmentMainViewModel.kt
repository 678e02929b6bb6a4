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
 * 素养课首页：分类tab与各分类内容列表（内容树展开为列表行）
 */
class AttainmentMainViewModel @Inject constructor(
    private val repository: AttainmentRepository
) : BaseViewModel() {
    private val mTabList = MutableLiveData<HandleResult<List<AttainmentMainTabBean>>>()
    private val mContentColor = MutableLiveData<Int>()
    private val mListResult =
        MutableLiveData<ConsumeResult<HandleResult<RecodePageResponseBean<IAttainmentMainListType>>>>()

    val tabList: LiveData<HandleResult<List<AttainmentMainTabBean>>> = mTabList
    val contentColor: LiveData<Int> = mContentColor
    val listResult: LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<IAttainmentMainListType>>>> =
        mListResult

    fun getTabList() {
        viewModelScope.launch {
            mTabList.postValue(repository.getMainTabs())
        }
    }

    fun request(requestForm: AttainmentMainListRequestForm) {
        viewModelScope.launch {
            when (val result = repository.getMainContentList(requestForm)) {
                is HandleResult.Success -> {
                    val contentBean = result.data
                    contentBean.content?.bgColor?.let {
                        runCatching { Color.parseColor(it) }.getOrNull()
                    }?.let { mContentColor.postValue(it) }
                    mListResult.postValue(
                        ConsumeResult(
                            HandleResult.Success(
                                RecodePageResponseBean<IAttainmentMainListType>().apply {
                                    records = toListRows(contentBean)
                                })
                        )
                    )
                }
                is HandleResult.Error -> mListResult.postValue(ConsumeResult(result))
                else -> {}
            }
        }
    }

    /**
     * 头部（有banner时）在前，然后每个分类标题后跟其内容行
     */
    private fun toListRows(contentBean: AttainmentContentBean): List<IAttainmentMainListType> {
        val list = ArrayList<IAttainmentMainListType>()
        contentBean.content?.let {
            if (!it.bannerUrl.isNullOrEmpty()) list.add(it)
        }
        contentBean.child?.forEach { title ->
            list.add(title)
            title.pages?.forEach { page ->
                if (page.content != null) {
                    page.titleBean = title
                    list.add(page)
                }
            }
        }
        return list
    }
}
