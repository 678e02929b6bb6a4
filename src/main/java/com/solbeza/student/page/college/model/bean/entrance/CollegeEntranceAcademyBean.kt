/*
 * Carries one enrolling college's identity, names, location and type labels, all nullable.
 * Equality and hashing use every field, so two instances match as map keys or list entries only
 * when all nine values agree, nulls included.
 */
package com.solbeza.student.page.college.model.bean.entrance

/**
 * Describe：招生院校数据bean
 */
class CollegeEntranceAcademyBean {
    var aliasName: String? = null

    var ceId: String? = null
    var cityName: String? = null
    var collegeCode: String? = null
    var collegeId: String? = null
    var collegeLabelNames: List<String>? = null

    var collegeTypeName: String? = null
    var provinceName: String? = null
    var schoolTypeName: String? = null

    /**
     * Compares collegeLabelNames by list equality, so the same labels in a different order are
     * unequal, while two null lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeEntranceAcademyBean) return false
        if (collegeLabelNames != other.collegeLabelNames) return false
        if (ceId != other.ceId) return false
        if (collegeId != other.collegeId) return false
        if (aliasName != other.aliasName) return false
        if (provinceName != other.provinceName) return false
        if (cityName != other.cityName) return false
        if (collegeTypeName != other.collegeTypeName) return false
        if (schoolTypeName != other.schoolTypeName) return false
        if (collegeCode != other.collegeCode) return false
        return true
    }

    /**
     * Uses the same nine fields as equals, so equal beans hash alike; a null field adds 0, so a
     * bean with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = collegeLabelNames?.hashCode() ?: 0
        result = 31 * result + (ceId?.hashCode() ?: 0)
        result = 31 * result + (collegeId?.hashCode() ?: 0)
        result = 31 * result + (aliasName?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (collegeTypeName?.hashCode() ?: 0)
        result = 31 * result + (schoolTypeName?.hashCode() ?: 0)
        result = 31 * result + (collegeCode?.hashCode() ?: 0)
        return result
    }
}
