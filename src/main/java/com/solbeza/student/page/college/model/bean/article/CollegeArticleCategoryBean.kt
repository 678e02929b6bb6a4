/*
 * Represents one policy article category, with a name and a code, as a local filter item. Two
 * instances are equal when both name and code match. isValid takes no part in equality, and
 * hashCode agrees with equals.
 */
package com.solbeza.student.page.college.model.bean.article

import com.solbeza.student.ui.source.config.ILocalFilterItemData

/**
 * 政策文章类型数据类
 */
class CollegeArticleCategoryBean : ILocalFilterItemData {

    /**
     * 政策名称
     */
    var articleTypeName: String? = null

    /**
     * 标记数据是否可用
     */
    override var isValid: Boolean = true

    /**
     * 政策类型Code
     */
    var articleTypeCode: String? = null
    /**
     * Because isValid is left out, a category marked invalid still equals a valid one with the
     * same name and code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollegeArticleCategoryBean

        if (articleTypeName != other.articleTypeName) return false
        if (articleTypeCode != other.articleTypeCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and are combined with the factor 31, so equal objects always get
        // equal hashes.
        var result = articleTypeName?.hashCode() ?: 0
        result = 31 * result + (articleTypeCode?.hashCode() ?: 0)
        return result
    }


}
