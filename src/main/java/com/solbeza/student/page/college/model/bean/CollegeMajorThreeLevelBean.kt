/*
 * Holds the undergraduate and vocational major trees. doProcess turns each tree into linked
 * hierarchy data by copying ids and names into the IHierarchyDictData fields and setting parent
 * links. It must run before the beans are used as hierarchy data or compared, because their
 * equality depends on those fields.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor

/**
 * 高校-专业-三级分组实体
 */
class CollegeMajorThreeLevelBean : IDataProcessor {

    /**
     * 本科专业
     */
    var majorThirdList: List<CollegeMajorBean>? = null

    /**
     * 高职专业
     */
    var majorThirdListSpecialist: List<CollegeMajorBean>? = null


    /**
     * Processes the two lists independently, and a null or empty list is skipped.
     */
    override fun doProcess() {
        initData(majorThirdList)
        initData(majorThirdListSpecialist)
    }

    private fun initData(data: List<CollegeMajorBean>?) {
        if (data.isNullOrEmpty()) return
        for (one in data) {
            // Level one uses the category id, falling back to an empty id when it is null. The
            // same value becomes the hierarchyParentId of every level-two child.
            val parentId = one.classificationId ?: ""
            one.hierarchyId = parentId
            one.hierarchyName = one.classificationName
            // A node without majorList ends its branch here, and processing moves on to the next
            // sibling.
            val subList = one.majorList ?: continue
            for (two in subList) {
                two.parent = one
                two.hierarchyParentId = parentId
                two.hierarchyName = two.classificationSecondName
                val parentId2 = two.classificationSecondId ?: ""
                two.hierarchyId = parentId2
                val subList2 = two.majorList ?: continue
                for (three in subList2) {
                    three.parent = two
                    three.hierarchyParentId = parentId2
                    // Level three uses majorId as its id, so its parent id is its class's
                    // classificationSecondId.
                    three.hierarchyId = three.majorId ?: ""
                    three.hierarchyName = three.majorName
                }
            }
        }
    }
}
