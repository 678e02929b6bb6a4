/*
 * After loading, doProcess links each second-level category to its third-level majors. It copies
 * each level's own id and name into shared hierarchy fields, so both levels can be handled the
 * same way.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor

class CollegeMajorTwoLevelBean : IDataProcessor {
    var majorSecondList: List<CollegeMajorBean>? = null
    override fun doProcess() {
        val level2List = majorSecondList
        if (level2List.isNullOrEmpty()) return
        level2List.forEach { twoLevelBean ->
            val twoLevelId = twoLevelBean.classificationId ?: ""
            twoLevelBean.hierarchyId = twoLevelId
            twoLevelBean.hierarchyName = twoLevelBean.classificationName
            // 给 三级类型添加父级数据信息
            twoLevelBean.majorList?.forEach { threeLevelBean ->
                threeLevelBean.parent = twoLevelBean
                threeLevelBean.hierarchyParentId = twoLevelId
                val threeLevelId = threeLevelBean.majorId ?: ""
                threeLevelBean.hierarchyId = threeLevelId
                threeLevelBean.hierarchyName = threeLevelBean.majorName
            }
        }
    }
}
