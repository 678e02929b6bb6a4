/*
 * Loads the home header's data from two repositories and publishes it through LiveData. Each
 * public loader launches a coroutine in viewModelScope and asks a repository for one result. On
 * HandleResult.Success with non-null data, it posts that data to a private MutableLiveData, whose
 * read-only view the UI observes. The loaders share no state and need no call order; each call
 * only overwrites its own holder. Failures are dropped, except in the appearance loader, which
 * posts an empty bean instead.
 */
package com.solbeza.student.page.home.ui.main.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.model.form.HomeCategoryForm
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.source.BannerRepository
import com.solbeza.student.page.home.source.HomePageRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel
 *
 */
class HomeHeaderViewModel @Inject constructor(
    private val bannerRep: BannerRepository,
    private val hpRep: HomePageRepository
) : BaseViewModel() {
    /**
     * The mutable holders stay private so only this class writes them; the public getters return
     * the same objects typed as LiveData.
     */
    private val mBannerList = MutableLiveData<List<HomeBannerBean>>()
    val bannerList: LiveData<List<HomeBannerBean>> get() = mBannerList

    private val mBannerDetail = MutableLiveData<HomeBannerDetailBean>()
    val bannerDetail: LiveData<HomeBannerDetailBean> get() = mBannerDetail

    private val mCategoryList = MutableLiveData<List<List<HomeCategoryBean>>>()
    fun getCategoryList(): LiveData<List<List<HomeCategoryBean>>> = mCategoryList

    private val mAppearanceInfo = MutableLiveData<SelectCurrentIndexMenuBean>()
    fun getAppearanceInfo(): LiveData<SelectCurrentIndexMenuBean> = mAppearanceInfo

    private val mRecommendCourseList = MutableLiveData<List<HomeRecommendCourseBean>>()
    val recommendCourseList: LiveData<List<HomeRecommendCourseBean>> get() = mRecommendCourseList

    /**
     * 获取 Banner 数据
     *
     */
    fun getBannerList_2() {
        viewModelScope.launch {
            // Any non-success result is ignored, so observers keep whatever list was posted
            // before.
            when (val result = bannerRep.getHomeBannerList()) {
                is HandleResult.Success -> result.data?.let { mBannerList.postValue(it) }
                else -> {}
            }
        }
    }

    /**
     * 获取 Banner 详情
     *
     */
    fun getBannerDetail(bannerId: String) {
        viewModelScope.launch {
            when (val result = bannerRep.getHomeBannerDetail(bannerId)) {
                is HandleResult.Success -> result.data?.let { mBannerDetail.postValue(it) }
                else -> {}
            }
        }
    }

    /**
     * 获取 首页分类信息
     *
     */
    fun getCategoryList(form: HomeCategoryForm, column: Int) {
        // Runs on Dispatchers.Default for the row splitting below; postValue hands the finished
        // rows to observers on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            when (val result = hpRep.getCategoryList(form)) {
                is HandleResult.Success -> {
                    result.data?.let { source ->
                        val target: List<List<HomeCategoryBean>> =
                            MutableList(Math.max(ceil(source.size * 1.0 / column).toInt(), 1)) {
                                // Splits the flat list into rows of column items. With 7 items and
                                // column 4 the row count is ceil(7/4)=2, giving items 0..3 and
                                // 4..6. An empty list still yields one empty row because of the
                                // max(..., 1).
                                if (source.size > column) {
                                    // min clamps the last row's end to source.size, so the final
                                    // row may be shorter than column; each row is a subList view
                                    // backed by source.
                                    source.subList(it * column, min((it + 1) * column, source.size))
                                } else {
                                    // With column or fewer items, the single row is the whole
                                    // source list, for example 3 items with column 4.
                                    source
                                }
                            }
                        mCategoryList.postValue(target)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * 获取 标识信息
     *
     */
    fun getAppearanceInfo_2() {
        viewModelScope.launch {
            when (val result = hpRep.getAppearanceInfo()) {
                is HandleResult.Success -> {
                    result.data?.let {
                        // Only menus with more than one entry are sorted, ascending by their sort
                        // field and in place on the bean before it is posted.
                        if (it.channelIndexMenu != null && (it.channelIndexMenu?.size ?: 0) > 1) {
                            it.channelIndexMenu?.sortBy { sort -> sort.sort }
                        }
                        mAppearanceInfo.postValue(it)
                    }

                }
                is HandleResult.Error -> {
                    result.throwable
                    // On an error, observers still get a default-constructed bean, so this loader
                    // emits even when the request fails, unlike the other loaders.
                    mAppearanceInfo.postValue(SelectCurrentIndexMenuBean())
                }

                else -> {}
            }
        }
    }

    /**
     * 获取 猜你喜欢
     *
     */
    fun getRecommendCourseList(form: HomeRecommendCourseForm) {
        viewModelScope.launch {
            when (val result = hpRep.getRecommendCourseList(form)) {
                is HandleResult.Success -> {
                    result.data?.let { mRecommendCourseList.postValue(it) }
                }
                else -> {}
            }
        }
    }
}
