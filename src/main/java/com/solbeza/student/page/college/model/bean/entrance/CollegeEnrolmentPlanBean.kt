/*
 * Holds one major's enrolment plan entry: tuition, quota, subject requirements, probability tier,
 * drag order, admission history and the latest year's figures. equals and hashCode use one fixed
 * set of fields that leaves out localBatch, historyList and majorLabelNames. Entries that differ
 * only in those fields compare equal and hash alike. clone produces a copy of the same runtime
 * class through Object.clone.
 */
package com.solbeza.student.page.college.model.bean.entrance

/**
 * desc : 计划录取
 * ------------------------------------------
 */
open class CollegeEnrolmentPlanBean : Cloneable{
    /**
     * 招生计划id
     * */
    var ceiId: String? = null
    /**
     * 专业id（编码）
     * */
    var majorIdsEncode: String? = null
    /**
     * 专业名称
     * */
    var majorAlias: String? = null

    /**
     * 学费
     * */
    var tuition: Double? = null

    /**
     * 学制
     * */
    var educationalSystemContent: String? = null

    /**
     * 招生人数
     * */
    var quota: String? = null

    /**
     * 专业代码 02932 05832ZK 85232
     * */
    var majorCode: String? = null

    /**
     * 录取年份
     * */
    var year: String? = null

    /**
     * 类型 联合办学1 或者 学科类2
     * */
    var typeContent: String? = null

    /**
     * 录取概率0-保底 1-普通 2-稳上
     * */
    var probabilityType: Int? = null

    /**
     * 选科要求
     * */
    var essentialSubjectRequiredContent: String? = null

    /**
     * 拖拽序号
     * */
    var sortNum: Int? = null
    /**
     * detailId takes part in equals and hashCode, while the localBatch field below takes part in
     * neither.
     */
    var detailId:String? = null

    /**
     * 该字段用于前端本地排序
     * */
    var localBatch:String = ""

    /**
     * 历年录取情况
     * */
    var historyList: MutableList<CollegeEnrolmentHistoryBean>? = null

    /**
     *最新数据-和历史数据一样的格式
     * */
    var current: CollegeEnrolmentHistoryBean? = null

    /**
     * 专业特色标签
     * */
    var majorLabelNames: MutableList<String>? = null

    /**
     * 分数
     * */
    var score: String? = null
    var accepted: String? = null

    /**
     * 最低位次
     * */
    var rankNum: String? = null

    /**
     * 专业备注信息
     * */
    var comment: String? = null

    /**
     * Checks reference identity first, then each field in turn. The is check lets a subclass
     * instance match. current uses CollegeEnrolmentHistoryBean's equals, which that class does not
     * override. So current matches only when both sides hold the same object or both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeEnrolmentPlanBean) return false
        if (ceiId != other.ceiId) return false
        if (majorIdsEncode != other.majorIdsEncode) return false
        if (majorAlias != other.majorAlias) return false
        if (essentialSubjectRequiredContent != other.essentialSubjectRequiredContent) return false
        if (tuition != other.tuition) return false
        if (educationalSystemContent != other.educationalSystemContent) return false
        if (quota != other.quota) return false
        if (majorCode != other.majorCode) return false
        if (year != other.year) return false
        if (typeContent != other.typeContent) return false
        if (sortNum != other.sortNum) return false
        if(detailId != other.detailId) return false
        if (probabilityType != other.probabilityType) return false
        if (score != other.score) return false
        if (accepted != other.accepted) return false
        if (rankNum != other.rankNum) return false
        if (comment != other.comment) return false
        if (current != other.current) return false
        return true
    }

    /**
     * Combines exactly the fields equals checks, using a 31-based polynomial with null counted as
     * 0, so equal beans hash equally. For example, with only ceiId = "a" set, the result is 97
     * multiplied by 31 seventeen times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = ceiId?.hashCode() ?: 0
        result = 31 * result + (majorIdsEncode?.hashCode() ?: 0)
        result = 31 * result + (majorAlias?.hashCode() ?: 0)
        result = 31 * result + (essentialSubjectRequiredContent?.hashCode() ?: 0)
        result = 31 * result + (tuition?.hashCode() ?: 0)
        result = 31 * result + (educationalSystemContent?.hashCode() ?: 0)
        result = 31 * result + (quota?.hashCode() ?: 0)
        result = 31 * result + (majorCode?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (typeContent?.hashCode() ?: 0)
        result = 31 * result + (sortNum?.hashCode() ?: 0)
        result = 31 * result + (detailId?.hashCode() ?: 0)
        // probabilityType is a plain Int, so its value is added directly. A value of 2 adds 2, the
        // same as Int.hashCode.
        result = 31 * result + (probabilityType ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (accepted?.hashCode() ?: 0)
        result = 31 * result + (rankNum?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (current?.hashCode() ?: 0)
        return result
    }

/**
 * Because the class implements Cloneable, Object.clone does not throw here. The copy is shallow:
 * historyList, majorLabelNames and current are shared with the original, so changing them affects
 * both.
 */
public override fun clone():CollegeEnrolmentPlanBean{
    return super.clone() as CollegeEnrolmentPlanBean
}

}
