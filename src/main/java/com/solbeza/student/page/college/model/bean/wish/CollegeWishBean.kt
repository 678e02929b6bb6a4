/*
 * Represents one wish entry in an application, pairing a college-major record with its codes,
 * subject requirements, score, sort position, deletion flag and probability. Equality checks every
 * one of the seventeen fields, and hashCode folds the same fields in the same order with a 31
 * multiplier, so equal entries hash alike in sets and maps.
 */
package com.solbeza.student.page.college.model.bean.wish

class CollegeWishBean {

    // 			专业名称
    var majorNames: String? = null
    // 			志愿详细序号
    var appDetailId: String? = null
    // 			申请序号
    var appApplicationId: String? = null
    // 			大学专业
    var ceiId: String? = null
    // 			专业代码	string
    var majorCode: String? = null
    // 			专业别名	string
    var aliasName: String? = null
    // 			大学代码	string
    var collegeCode: String? = null
    // 			专业要求
    var majorSubject: String? = null
    // 			专业要求
    var majorSubjectContent: String? = null
    // 			必修课
    var essentialSubject: String? = null
    // 			必修课
    var essentialSubjectType: String? = null
    // 		必修课
    var essentialSubjectContent: String? = null
    // 			分数
    var score: String? = null
    // 			排序	int
    var sort: Int? = null
    // 			删除标志	int
    var delFlag: Int? = null
    // 			概率
    var probabilityType: Int? = null
    // 			概率
    var probabilityTypeContent: String? = null


    /**
     * Returns false at the first differing field; the nullable fields compare with Kotlin's
     * null-aware ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) return result

        if (other !is CollegeWishBean) return false
        if (majorNames != other.majorNames) {
            return false
        }
        if (appDetailId != other.appDetailId) {
            return false
        }
        if (appApplicationId != other.appApplicationId) {
            return false
        }
        if (ceiId != other.ceiId) {
            return false
        }
        if (majorCode != other.majorCode) {
            return false
        }
        if (aliasName != other.aliasName) {
            return false
        }
        if (collegeCode != other.collegeCode) {
            return false
        }
        if (majorSubject != other.majorSubject) {
            return false
        }
        if (majorSubjectContent != other.majorSubjectContent) {
            return false
        }
        if (essentialSubject != other.essentialSubject) {
            return false
        }
        if (essentialSubjectType != other.essentialSubjectType) {
            return false
        }
        if (essentialSubjectContent != other.essentialSubjectContent) {
            return false
        }
        if (score != other.score) {
            return false
        }
        if (sort != other.sort) {
            return false
        }
        if (delFlag != other.delFlag) {
            return false
        }
        if (probabilityType != other.probabilityType) {
            return false
        }
        if (probabilityTypeContent != other.probabilityTypeContent) {
            return false
        }
        return result
    }

    /**
     * Each null field adds 0, and the Int fields add their value directly. For example, sort 3
     * with every other field null gives 3, then 93, 2883 and 89373 after the last three fields.
     */
    override fun hashCode(): Int {
        var result1 = majorNames?.hashCode() ?: 0
        result1 = 31 * result1 + (appDetailId?.hashCode() ?: 0)
        result1 = 31 * result1 + (appApplicationId?.hashCode() ?: 0)
        result1 = 31 * result1 + (ceiId?.hashCode() ?: 0)
        result1 = 31 * result1 + (majorCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (aliasName?.hashCode() ?: 0)
        result1 = 31 * result1 + (collegeCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (majorSubject?.hashCode() ?: 0)
        result1 = 31 * result1 + (majorSubjectContent?.hashCode() ?: 0)
        result1 = 31 * result1 + (essentialSubject?.hashCode() ?: 0)
        result1 = 31 * result1 + (essentialSubjectType?.hashCode() ?: 0)
        result1 = 31 * result1 + (essentialSubjectContent?.hashCode() ?: 0)
        result1 = 31 * result1 + (score?.hashCode() ?: 0)
        // A null sort and a sort of 0 hash alike here, though equals still tells them apart.
        result1 = 31 * result1 + (sort ?: 0)
        result1 = 31 * result1 + (delFlag ?: 0)
        result1 = 31 * result1 + (probabilityType ?: 0)
        result1 = 31 * result1 + (probabilityTypeContent?.hashCode() ?: 0)
        return result1
    }
}
