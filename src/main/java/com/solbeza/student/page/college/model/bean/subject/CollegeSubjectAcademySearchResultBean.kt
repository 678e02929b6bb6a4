/*
 * Carries one college from a name search, with an id, a name and a nullable province, plus a
 * keyword set locally; the class is Serializable.
 */
package com.solbeza.student.page.college.model.bean.subject

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * 大学名搜索结果集中的大学信息
 */
data class CollegeSubjectAcademySearchResultBean(
    val collegeId: String,
    val collegeName: String,
    val province: String?,
    @Expose(serialize = false, deserialize = false) var localKeyword: String = "",  // 这一行不是对应接口返回的字段，是本地搜索时，赋值的字段
) : Serializable {
    /**
     * Returns only collegeName, so anywhere this object is turned into text it shows just the
     * college name.
     */
    override fun toString(): String {
        return collegeName
    }
}
