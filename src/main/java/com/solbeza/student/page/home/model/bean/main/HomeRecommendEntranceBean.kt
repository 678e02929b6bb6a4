/*
 * Holds a disk type and its list of entries. The list and every field of each entry may be null.
 */
package com.solbeza.student.page.home.model.bean.main

class HomeRecommendEntranceBean {

    // 子列表
    var allDetailList: List<InnerData>? = null

    // diskType
    var diskType: Int? = null

    /**
     * Sort and indexShowFlag are plain values, and no ordering or filtering is applied here.
     */
    class InnerData {

        // diskId
        var diskId: String? = null

        // diskCode
        var diskCode: String? = null

        // diskCodeContent
        var diskCodeContent: String? = null

        // iconUrl
        var iconUrl: String? = null

        // remark
        var remark: String? = null

        // indexShowFlag
        var indexShowFlag: Int? = null

        // sort
        var sort: Int? = null
    }
}
