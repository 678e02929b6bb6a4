/*
 * Links cities to their province by writing the province's provinceId into each city.
 * CollegeProvinceCityBean then reports that value as its hierarchyParentId.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor

/**
 * 高校-省份处理数据类（默认让城市所属省份为上级）
 */
open class CollegeProvinceDataProcessor(protected val list: List<CollegeProvinceBean>?) : IDataProcessor {

    override fun doProcess() {
        // A null or empty province list is left unchanged.
        if (list.isNullOrEmpty()) return
        for (one in list) {
            val cityList = one.cityList
            if (cityList.isNullOrEmpty()) continue
            val provinceId = one.provinceId
            for (city in cityList) {
                // Overwrites any provinceId the city already had, and writes null if the province
                // has none.
                city.provinceId = provinceId
            }
        }
    }
}
