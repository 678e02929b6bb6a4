/*
 * Carries the result of creating one wish: its detail id, college-major id, sort position, and a
 * local type marked @Transient so serializers that honor it skip it.
 */
package com.solbeza.student.page.college.model.bean.wish

import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType

class CollegeWishCreateResultBean {
    var appDetailId: String? = null // 志愿的大学专业详情序号
    var ceiId: String = "" // 志愿的大学专业
    var sort: Int? = null
    @Transient
    var localIdentifier: CollegeEntranceVolunteerType? = null
}
