package com.solbeza.student.model.bean

/**
 * @description 实现接口
 */
data class HierarchyDictDataImpl(
    override val hierarchyId: String,
    override val hierarchyName: String? = null,
    override val hierarchyParentId: String? = null,
    override val hierarchySubList: List<IHierarchyDictData>? = null
) : IHierarchyDictData
