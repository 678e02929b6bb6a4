/*
 * Holds one node of a three-level major tree (discipline category, major class, major) and exposes
 * it through the IHierarchyDictData fields. Those fields are filled in by
 * CollegeMajorThreeLevelBean.doProcess, not by this class. hierarchySubList returns majorList
 * directly, and parent links each node upward. Because equality and hashing read only the
 * hierarchy fields, nodes should be compared or hashed only after processing has set them.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IHierarchyDictData

/**
 * 高校-专业实体
 */
class CollegeMajorBean : IHierarchyDictData, Cloneable {
    /**
     * 学科门类id
     */
    var classificationId: String? = null

    /**
     * 学科门类name
     */
    var classificationName: String? = null

    /**
     * 专业类Id
     */
    var classificationSecondId: String? = null

    /**
     * 专业类Name
     */
    var classificationSecondName: String? = null

    /**
     * 专业id
     */
    var majorId: String? = null

    /**
     * 专业name
     */
    var majorName: String? = null

    /**
     * 专业代码
     */
    var majorNo: String? = null

    /**
     * 本科专业（1）或高职（专）（2）
     */
    var undergraduateType: String? = null

    /**
     * 本科专业（1）或高职（专）（2）对应的中文
     */
    var undergraduateTypeContent: String? = null

    /**
     * 父级
     */
    var parent: CollegeMajorBean? = null

    /**
     * 子级
     */
    var majorList: List<CollegeMajorBean>? = null

    /**
     * 树层级的id，一定不能为空
     */
    override var hierarchyId: String = ""

    /**
     * 树层级的名字
     */
    override var hierarchyName: String? = null

    /**
     * 树层级的父id，顶层可为空
     */
    override var hierarchyParentId: String? = null

    /**
     * 层级集合，可为空
     */
    override val hierarchySubList: List<IHierarchyDictData>?
        get() = majorList


    /**
     * Compares only hierarchyId, hierarchyName and hierarchyParentId. Classification and major
     * fields, parent and majorList are ignored, so two beans with the same hierarchy values are
     * equal even if their major data differs.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The runtime class must match exactly, so an instance of a subclass never equals a
        // CollegeMajorBean.
        if (javaClass != other?.javaClass) return false

        other as CollegeMajorBean

        if (hierarchyId != other.hierarchyId) return false
        if (hierarchyName != other.hierarchyName) return false
        if (hierarchyParentId != other.hierarchyParentId) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the 31 multiplier, and a null field adds 0.
     * The fields are var, so changing them after the bean is placed in a hash-based collection
     * leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = hierarchyId.hashCode()
        result = 31 * result + (hierarchyName?.hashCode() ?: 0)
        result = 31 * result + (hierarchyParentId?.hashCode() ?: 0)
        return result
    }


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CollegeMajorBean {
        // Object.clone makes a shallow copy, so the copy shares the original's parent and
        // majorList references.
        return super.clone() as CollegeMajorBean
    }

    /**
     * Prints only the classification and major fields, not the hierarchy fields, parent or
     * children, so printing never walks the tree.
     */
    override fun toString(): String {
        return "classificationId=${classificationId}, classificationName=${classificationName}" +
                ", classificationSecondId=${classificationSecondId}, classificationSecondName=${classificationSecondName}" +
                ", majorId=${majorId}, majorName=${majorName}, majorNo=${majorNo}" +
                ", undergraduateType=${undergraduateType}, undergraduateTypeContent=${undergraduateTypeContent}"
    }

}
