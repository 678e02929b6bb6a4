package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IHierarchyDictData

/**
 * 高校-省份实体，下级为本省城市
 */
class CollegeProvinceBean : IHierarchyDictData {

    /**
     * 省id
     */
    var provinceId: String? = null

    /**
     * 省名字
     */
    var provinceName: String? = null

    /**
     * 省下城市
     */
    var cityList: List<CollegeProvinceCityBean>? = null

    /**
     * A null provinceId maps to "", which keeps the non-null hierarchy id contract.
     */
    override val hierarchyId: String
        get() = provinceId ?: ""

    /**
     * May be null, unlike hierarchyId, which is never null.
     */
    override val hierarchyName: String?
        get() = provinceName

    /**
     * Set locally (e.g. to the top location node), never sent by the server.
     */
    @Transient
    override var hierarchyParentId: String? = null

    /**
     * This province's cities are its children in the hierarchy; a null cityList exposes no sub
     * level.
     */
    override val hierarchySubList: List<IHierarchyDictData>?
        get() = cityList
}
