/*
 * Holds one major offered by a school. It carries ids, the major alias and code, categories, the
 * quota text, required-subject rules given as integer codes, the undergraduate type and its
 * display text, and a mutable list of label beans. The labels are read as text through their
 * toString.
 */
package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-学校专业 list 实体Bean
 */
class CollegeEnhanceAcademySpecialtyBean(
    var ceId: String? = null,
    var ceiId: String? = null,
    var majorAlias: String? = null,
    var majorCode: String? = null,
    var classificationName: String? = null,
    var classificationSecondName: String? = null,
    var labelNames: String? = null,

    /**
     * 名额信息
     */
    var quota: String? = null,

    /**
     * 是否学考必修(1:是，2：否)
     */
    var essentialSubject: Int? = null,

    /**
     * 学考必修类型 (1:单科必修，2：3选N，3：6选N ...)
     */
    var essentialSubjectType: Int? = null,

    /**
     * 学考必修内容(学考必修类型为1 单科必修时，对应的原来的必修科目名称。类型为2 3选N 时，对应科目ID的分割字符串。)
     */
    var essentialSubjectRequiredContent: String? = null,

    /**
     * 院校本科类型 (1：零大， 2. 普本...)
     */
    var undergraduateType: String? = null,

    /**
     * 内容展示
     */
    var undergraduateTypeContent: String? = null,

    var bottomMsg: String? = null,

    val majorLabelNames: MutableList<MajorLabelNameBean>? = null,
) {

    /**
     * 专业标签bean
     */
    class MajorLabelNameBean(
        var ceiId: String? = null,
        var entranceLabelName: String? = null
    ) {
        /**
         * Returns entranceLabelName, or an empty string when it is null, so turning the list into
         * text yields plain label names. For example, labels "A", null and "B" joined with ","
         * give "A,,B".
         */
        override fun toString(): String {
            return entranceLabelName ?: ""
        }
    }


}
