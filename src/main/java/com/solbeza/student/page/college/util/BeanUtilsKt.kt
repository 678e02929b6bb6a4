package com.solbeza.student.page.college.util

import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.model.bean.com.DictStringData

/**
 * 转换Bean
 */
val IHierarchyDictData.toDictStringData
    get() = DictStringData(hierarchyId, hierarchyName?:"")
