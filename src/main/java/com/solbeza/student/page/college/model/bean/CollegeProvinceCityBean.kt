/*
 * Represents a city as a leaf of the province-city hierarchy. Its hierarchy id, name and parent id
 * are read live from cityId, cityName and provinceId on each access. CollegeProvinceDataProcessor
 * fills provinceId from the owning province.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IHierarchyDictData

/**
 * 高校-省市实体
 */
class CollegeProvinceCityBean : IHierarchyDictData {

    /**
     * 城市id
     */
    var cityId: String? = null

    /**
     * 城市名字
     */
    var cityName: String? = null

    /**
     * 省id
     */
    var provinceId: String? = null

    /**
     * Computed on every read, so a later change to cityId shows up immediately, and a null cityId
     * falls back to an empty id.
     */
    override val hierarchyId: String
        get() = cityId ?: ""

    override val hierarchyName: String?
        get() = cityName

    override val hierarchyParentId: String?
        get() = provinceId

    /**
     * Always null, because a city has no sub-level.
     */
    override val hierarchySubList: List<IHierarchyDictData>? = null

    /**
     * Equality compares the raw city and province fields, which are the same values the hierarchy
     * getters expose.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollegeProvinceCityBean

        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (provinceId != other.provinceId) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = cityId?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (provinceId?.hashCode() ?: 0)
        return result
    }

}
