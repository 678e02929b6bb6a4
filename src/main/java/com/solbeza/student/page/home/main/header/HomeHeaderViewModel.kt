/*
 * Loads the home header's data from two repositories on viewModelScope and publishes each result
 * to its own LiveData: banners, one banner's detail, categories split into pages, the appearance
 * menu and recommended courses. The loaders are independent and can be called in any order.
 * Results go through postValue, so observers get them later on the main thread. Failures post
 * nothing, except for the appearance info, which falls back to an empty bean.
 */
package com.solbeza.student.page.home.main.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.form.HomeCategoryForm
import com.solbeza.student.page.home.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.source.BannerRepository
import com.solbeza.student.page.home.source.HomePageRepository
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.launch

class HomeHeaderViewModel @Inject constructor(
    private val bannerRep: BannerRepository,
    private val hpRep: HomePageRepository,
) : BaseViewModel() {

    private val mBannerList = MutableLiveData<List<HomeBannerBean>>()
    val bannerList: LiveData<List<HomeBannerBean>> = mBannerList

    private val mBannerDetail = MutableLiveData<HomeBannerDetailBean>()
    val bannerDetail: LiveData<HomeBannerDetailBean> = mBannerDetail

    /**
     * Each inner list is one page of at most column categories.
     */
    private val mCategoryList = MutableLiveData<MutableList<List<HomeCategoryBean>>>()
    val categoryList: LiveData<MutableList<List<HomeCategoryBean>>> = mCategoryList

    private val mAppearanceInfo = MutableLiveData<SelectCurrentIndexMenuBean>()
    val appearanceInfo: LiveData<SelectCurrentIndexMenuBean> = mAppearanceInfo

    private val mRecommendCourseList = MutableLiveData<List<HomeRecommendCourseBean>>()
    val recommendCourseList: LiveData<List<HomeRecommendCourseBean>> =
        mRecommendCourseList


    fun getBannerList_2() {
        viewModelScope.launch {
            bannerRep.getHomeBannerList()
                .onSuccess { it -> mBannerList.postValue(it) }
        }
    }

    /**
     * Each call launches its own request; if calls overlap, the last request to finish sets the
     * posted detail.
     */
    fun getBannerDetail(bannerId: String) {
        viewModelScope.launch {
            bannerRep.getHomeBannerDetail(bannerId)
                .onSuccess { mBannerDetail.postValue(it) }
        }
    }


    fun getCategoryList(form: HomeCategoryForm, column: Int) {
        viewModelScope.launch {
            hpRep.getCategoryList(form)
                .onSuccess { data ->
                    // split the categories into pages of `column` items
                    data?.also { dataList ->
                        ArrayList<List<HomeCategoryBean>>(ceil(1.0 * dataList.size / column).toInt()
                            .coerceAtLeast(1)).also { r ->
                            if (dataList.size > column) {
                                (0 until dataList.size step column).forEach { index ->
                                    dataList.subList(
                                        index,
                                        min(index + column, dataList.size)
                                    ).also { r.add(it) }
                                }
                            } else r.add(dataList)
                        }.also { mCategoryList.postValue(it) }
                    }
                }
        }
    }

    fun getAppearanceInfo_2() {
        viewModelScope.launch {
            hpRep.getAppearanceInfo()
                .onSuccess { data ->
                    data?.channelIndexMenu?.takeIf { it.size > 1 }?.sortWith(
                        ChannelIndexMenuComparator())
                    // Posted even when data is null.
                    mAppearanceInfo.postValue(data)
                }
                .onError { mAppearanceInfo.postValue(SelectCurrentIndexMenuBean()) }
        }
    }


    fun getRecommendCourseList(form: HomeRecommendCourseForm) {
        viewModelScope.launch {
            hpRep.getRecommendCourseList(form)
                .onSuccess { data -> mRecommendCourseList.postValue(data) }
        }
    }

}
