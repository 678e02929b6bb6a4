/*
 * Describes a tree node: required id, optional name, parent and children.
 */
package com.solbeza.student.model.bean

/**
 * @description 有层级的字典数据
 */
interface IHierarchyDictData {
    val hierarchyId: String
    val hierarchyName: String?
    val hierarchyParentId: String?
    val hierarchySubList: List<IHierarchyDictData>?
}
