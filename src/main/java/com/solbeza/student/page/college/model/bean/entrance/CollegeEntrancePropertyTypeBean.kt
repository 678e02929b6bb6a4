/*
 * Holds two nullable lists of filter items, each exposing its name, code and content through the
 * hierarchy interface. doProcess links both lists by setting every content entry's
 * hierarchyParentId to its item's code, and those parent ids stay unset until it runs.
 */
package com.solbeza.student.page.college.model.bean.entrance

import com.solbeza.student.model.bean.IDataProcessor
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeDictBean

/**
 *
 * Description: 大学筛选属性表的item
 *
 */
open class CollegeEntrancePropertyTypeBean : IDataProcessor {

    /**
     * 属性表daiKey类型
     */
    var collegeParam: List<ItemData>? = null

    var collegeParamSpecialist: List<ItemData>? = null

    class ItemData : IHierarchyDictData {

        var name: String? = null

        override val hierarchyName: String?
            get() = name

        /**
         * 属性表时对应的每个item的daidId
         */
        var code: String? = null

        /**
         * 属性表时对应的每个item所包含的内容集合，内部的每个数据也是IHierarchyDictData
         */
        var content: List<CollegeDictBean>? = null

        /**
         * A null code yields an empty id, so that item's children get an empty parent id.
         */
        override val hierarchyId: String
            get() = code ?: ""

        override val hierarchyParentId: String? = null

        override val hierarchySubList: List<IHierarchyDictData>?
            get() = content
    }

    /**
     * 每一层的parentId都应为它的上一层的code值
     */
    override fun doProcess() {
        collegeParam?.let { fillId(it) }
        collegeParamSpecialist?.let { fillId(it) }
    }

    /**
     * Only one level is linked, and items with null content are skipped.
     */
    private fun fillId(items: List<ItemData>) {
        for (item in items) {
            val code = item.hierarchyId
            item.content?.let { contents ->
                for (content in contents) {
                    content.hierarchyParentId = code
                }
            }
        }
    }
}
