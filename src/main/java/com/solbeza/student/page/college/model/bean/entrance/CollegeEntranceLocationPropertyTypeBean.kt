/*
 * Extends the filter-property bean with a province list, which doProcess also turns into a city
 * count and a single hierarchy rooted at one synthetic top node. Both local fields keep their
 * defaults (0 and null) until doProcess runs.
 */
package com.solbeza.student.page.college.model.bean.entrance

import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.HierarchyDictDataImpl
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceDataProcessor
import com.solbeza.student.ui.util.resource.StringResourceId

/**
 * 大学筛选参数的地区类型
 */
class CollegeEntranceLocationPropertyTypeBean : CollegeEntrancePropertyTypeBean() {

    var provinceCity: List<CollegeProvinceBean>? = null

    /**
     * 地区下所有城市总数
     */
    @Transient
    var localCityTotalCount = 0

    /**
     * 地区类型参数，本地处理成为IHierarchyDictData的总列表
     */
    @Transient
    var localProvinceData: IHierarchyDictData? = null

    /**
     * 处理层级这里只处理地区参数的地区这一层级
     */
    override fun doProcess() {
        super.doProcess()
        CollegeProvinceDataProcessor(provinceCity).doProcess()

        // One pass both counts cities and points each province at the top node's id; a null
        // province list or cityList counts as 0, so provinces holding 3, null and 5 cities give 8.
        localCityTotalCount = provinceCity?.sumBy { province ->
            province.hierarchyParentId = "id_local_top"
            province.cityList?.size ?: 0
        } ?: 0

        // This id must match the hierarchyParentId set on each province just above.
        localProvinceData = HierarchyDictDataImpl(hierarchyId = "id_local_top",
                hierarchyName = StringResourceId(R.string.college_preference_select_academy_location).string,
                hierarchySubList = provinceCity)

    }
}
