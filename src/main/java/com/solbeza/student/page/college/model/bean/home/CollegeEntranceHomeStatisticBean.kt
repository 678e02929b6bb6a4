/*
 * Holds the college-entrance home summary for one student: profile, school, year, province,
 * estimated subject combination, score, rank and counts of schools in each risk tier, plus
 * membership state. Both membership checks read only vipStatus, where codes "1" and "3" count as
 * available and only "1" counts as current-year.
 */
package com.solbeza.student.page.college.model.bean.home

data class CollegeEntranceHomeStatisticBean(
    var userName: String? = null,
    var vipStatus: String? = null,
    var deadline: String? = null,//学生会员服务截止日期
    var deadlineContent: String? = null,//会员服务截止日期的文案内容
    var schoolId: String? = null,
    var schoolName: String? = null,
    var yearId: String? = null,
    var year: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var essentialSubject: String? = null,
    var essentialSubjectStr: String? = null,//预估组合
    var essentialSubjectContent: String? = null,//预估组合的说明文案
    var score: String? = null,
    var batch: String? = null,
    var totalNum: Int? = null,
    var probability: Float? = null,
    var appApplicationId: String? = null,
    var applicationName: String? = null,
    var sprintNum: Int? = null,//冲刺院校的数量
    var stableNum: Int? = null,//最接近的院校数量
    var guaranteeNum: Int? = null,//保底院校个数
    var rankNum: Int? = null,// 位次
    var studentDataComplete: Int? = null,
) {
    /**
     * These are declared in the body rather than the constructor, so the data class equals,
     * hashCode, copy and toString ignore them.
     */
    var vipNonCurrentYearTipPic: String = ""
    var vipNonCurrentYearTipLargePic: String = ""
    val isVipAvailable: Boolean
        get() {
            return vipStatus == "1" || vipStatus == "3"
        }
    val isCurrentYearVip: Boolean
        get() {
            return vipStatus == "1"
        }
    /**
     * Returns the active badge whenever isVipAvailable holds, so status "3" shows the same badge
     * as "1"; null or any other code gets the initial badge.
     */
    fun getVipStatusPicturePath():String{
        return if(isVipAvailable)"http://ftp.student-app.example/stuappftp/images/activeVip.png" else "http://ftp.student-app.example/stuappftp/images/initVip.png"
    }
}
