/*
 * Models one row of a student's own application list, keeping server fields as nullable strings
 * next to a local batch, batch name and count. The status code drives the derived flags: "1" marks
 * the current record, "9" a past record, and the setter for the current flag writes the code back.
 * The state description prefers the server's status text and otherwise maps the code to a
 * localized string resource or a dash. Equality and hashing cover every stored field, so two rows
 * with the same data match in sets and maps.
 */
package com.solbeza.student.page.college.model.bean.wish

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.StringResourceId

class CollegeOwnerVolunteerListBean {
    /**
     * The local fields are non-null and default to empty or zero, unlike the nullable server
     * fields below.
     */
    var localBatch: String = ""
    var localBatchName: String = ""
    var localTotalCount: Int = 0
    var appApplicationId: String? = null // 	申请序号 	string
    var applicationName: String? = null // 	学生关联报考序号名 	string
    var createdDate: String? = null // 	创建日期	 string
    var createdUser: String? = null // 	创建用户  String
    var essentialSubjectContent: String? = null // 	必修课
    var modifiedDate: String? = null // 	修改日期	 String
    var modifiedUser: String? = null // 修改用户	 String
    var provinceName: String? = null // 	省名称	 String
    var rankNum: String? = null // 	位次
    var score: String? = null // 	分数	 String
    var status: String? = null // 	报考状态 	1：已报考， 9:已经过去的信息;	 String  StudentApplication  else:空字符串
    var statusContent: String? = null // 状态描述
    var studentId: String? = null // 学生序号
    var studentName: String? = null // 学生姓名
    var total: String? = null // 总人数
    var year: String? = null // 年份

    val isPastRecord: Boolean
        get() = status == "9"

    var isCurrentRecord: Boolean
        set(value) {
            if (value) status = "1"
            else if (status == "1") status = ""
        }
        get() = status == "1"

    /**
     * A non-empty statusContent wins; null or empty text falls through to the status code, where
     * "1" and "9" resolve resource strings on each read and anything else, including null, gives
     * "-".
     */
    val stateDescription: String?
        get() = statusContent?.takeIf { !it.isNullOrEmpty() }
            ?: if (this.status == "1") StringResourceId(R.string.common_at_present).string
            else if (this.status == "9") StringResourceId(R.string.common_past_records).string
            else "-"

    /**
     * Compares every stored field, the local ones included; the derived properties are not
     * compared because they come from status and statusContent.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) return result
        if (other !is CollegeOwnerVolunteerListBean) return false

        if (localBatch != other.localBatch) {
            return false
        }
        if (localBatchName != other.localBatchName) {
            return false
        }
        if (localTotalCount != other.localTotalCount) {
            return false
        }
        if (appApplicationId != other.appApplicationId) {
            return false
        }
        if (applicationName != other.applicationName) {
            return false
        }
        if (studentId != other.studentId) {
            return false
        }
        if (studentName != other.studentName) {
            return false
        }
        if (score != other.score) {
            return false
        }
        if (rankNum != other.rankNum) {
            return false
        }
        if (provinceName != other.provinceName) {
            return false
        }
        if (essentialSubjectContent != other.essentialSubjectContent) {
            return false
        }
        if (year != other.year) {
            return false
        }
        if (total != other.total) {
            return false
        }
        if (createdDate != other.createdDate) {
            return false
        }
        if (createdUser != other.createdUser) {
            return false
        }
        if (modifiedDate != other.modifiedDate) {
            return false
        }
        if (modifiedUser != other.modifiedUser) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (statusContent != other.statusContent) {
            return false
        }

        return result
    }

    /**
     * Folds each field into a 31-multiplier hash in the same order equals checks them, with null
     * fields adding 0 and localTotalCount added as its raw value, so equal rows always share a
     * hash.
     */
    override fun hashCode(): Int {
        var result1 = localBatch.hashCode()
        result1 = 31 * result1 + localBatchName.hashCode()
        result1 = 31 * result1 + localTotalCount
        result1 = 31 * result1 + (appApplicationId?.hashCode() ?: 0)
        result1 = 31 * result1 + (applicationName?.hashCode() ?: 0)
        result1 = 31 * result1 + (studentId?.hashCode() ?: 0)
        result1 = 31 * result1 + (studentName?.hashCode() ?: 0)
        result1 = 31 * result1 + (score?.hashCode() ?: 0)
        result1 = 31 * result1 + (rankNum?.hashCode() ?: 0)
        result1 = 31 * result1 + (provinceName?.hashCode() ?: 0)
        result1 = 31 * result1 + (essentialSubjectContent?.hashCode() ?: 0)
        result1 = 31 * result1 + (year?.hashCode() ?: 0)
        result1 = 31 * result1 + (total?.hashCode() ?: 0)
        result1 = 31 * result1 + (createdDate?.hashCode() ?: 0)
        result1 = 31 * result1 + (createdUser?.hashCode() ?: 0)
        result1 = 31 * result1 + (modifiedDate?.hashCode() ?: 0)
        result1 = 31 * result1 + (modifiedUser?.hashCode() ?: 0)
        result1 = 31 * result1 + (status?.hashCode() ?: 0)
        result1 = 31 * result1 + (statusContent?.hashCode() ?: 0)
        return result1
    }

}
