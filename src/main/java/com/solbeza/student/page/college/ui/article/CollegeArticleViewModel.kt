/*
 * Loads article categories, article detail and a paged article list for the UI through the
 * injected repository. The category and detail calls run in viewModelScope and post Loading, then
 * the repository's result, to a LiveData the base class provides by key. While that value still
 * reports loading, a new call is skipped. The list is a request container made on first access and
 * cached under one key, so later reads reuse it.
 */
package com.solbeza.student.page.college.ui.article

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.form.CollegeArticleListForm
import com.solbeza.student.page.college.source.CollegeArticleRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject
import kotlinx.coroutines.launch

class CollegeArticleViewModel @Inject constructor(
    private val rep: CollegeArticleRepository
) : BaseViewModel() {

    /**
     * 文章目录
     * */
    val pageType: LiveData<HandleResult<List<CollegeArticleCategoryBean>>>
        get() = provideLiveData("type")
    fun getPageType(classicCode: String) {
        viewModelScope.launch {
            val data = pageType.forceMutable
            // skip when a request is already in progress
            if (data.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + List::class.simpleName)
                }
            } else {
                // Loading is posted before the suspending repository call so observers can show
                // progress while it runs.
                data.postValue(HandleResult.Loading)
                data.postValue(rep.getArticleType(classicCode))
            }
        }
    }

    /**
     * 文章详情
     * */
    val detail: LiveData<HandleResult<CollegeArticleDetailBean>>
        get() = provideLiveData("detail")
    fun getDetail(id: String) {
        viewModelScope.launch {
            val data = detail.forceMutable
            // skip when a request is already in progress
            if (data.value?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(LogUtil.getLogTag(data), "Duplicated request: " + CollegeArticleDetailBean::class.simpleName)
                }
            } else {
                data.postValue(HandleResult.Loading)
                // The repository's result replaces Loading, which lets the next getDetail call
                // past the guard.
                data.postValue(rep.getArticleDetail(id))
            }
        }
    }

    /**
     * 文章列表
     * */
    val list: ViewModelListRequestContainer<CollegeArticleListForm, CollegeArticleListBean>
        get() {
            var cache = getCache<Any>("article_list")
            // The container is built and stored only when nothing is cached; reading back through
            // getCache after putCacheIfAbsent returns whichever instance ended up stored.
            if (cache == null) {
                putCacheIfAbsent("article_list", requestList(viewModelScope) { form: CollegeArticleListForm ->
                    rep.getArticleList(form)
                })
                cache = getCache<Any>("article_list")!!
            }
            // The cache holds values as Any, so this cast relies on the entry under this key being
            // the container created above.
            @Suppress("UNCHECKED_CAST")
            return cache as ViewModelListRequestContainer<CollegeArticleListForm, CollegeArticleListBean>
        }

}
