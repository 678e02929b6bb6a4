/*
 * Extends an enrolment plan record with its college's details; cloning, equality and hashing start
 * from the superclass's versions and add collegeInfo.
 */
package com.solbeza.student.page.college.model.bean.entrance

/**
 * Describe：招生列表数据
 */
class CollegeEntranceContentBean :CollegeEnrolmentPlanBean(){
    var collegeInfo : CollegeEntranceAcademyBean? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CollegeEntranceContentBean {
        return super.clone() as CollegeEntranceContentBean
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeEntranceContentBean) return false
        // The superclass fields must match first; collegeInfo is then compared with
        // CollegeEntranceAcademyBean's field-by-field equals.
        if (!super.equals(other)) return false
        if (collegeInfo != other.collegeInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (collegeInfo?.hashCode() ?: 0)
        return result
    }
}
