/*
 * Holds a dictionary entry made of a type and a content, and exposes it both as a key-value IDict
 * and as an IHierarchyDictData node. type serves as both id and key, and content serves as both
 * name and value.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.model.bean.com.IDict

/*数据字典*/
open  class CollegeDictBean : IDict<String, String>, IHierarchyDictData {

    var type:String? = null
    var content:String? = null

    override val hierarchyName: String? get() {
        return content
    }

    /**
     * A null type gives an empty-string id and key, so every entry with a null type shares the
     * same id.
     */
    override val hierarchyId: String get() {
        return type ?: ""
    }

    override var hierarchyParentId: String? = null

    override var hierarchySubList: List<IHierarchyDictData>? = null

    override val key: String get() {
        return type ?: ""
    }

    /**
     * value falls back to an empty string while hierarchyName stays nullable, so the two views of
     * content can differ when it is null.
     */
    override val value: String get() {
        return content ?: ""
    }

    /**
     * Equality depends only on type and the exact runtime class: two beans with type "1" but
     * different content are equal, so a HashSet keeps just one of them, while a
     * CollegeEducationLevelBean never equals a plain CollegeDictBean.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollegeDictBean

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CollegeDictBean(type=$type, content=$content)"
    }
}
