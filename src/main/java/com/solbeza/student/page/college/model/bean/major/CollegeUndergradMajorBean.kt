/*
 * Represents one node of a three-level major catalogue and exposes it through the hierarchy
 * interface. Id and name map straight onto majorId and majorName. The parent id comes from a
 * cached parent reference that CollegeThreeLevelUndergradMajorBean fills in. Children reuse the
 * same majorList. Equality and hashing use only the hierarchy id, name and parent id, so they
 * change once parents are linked.
 */
package com.solbeza.student.page.college.model.bean.major

import com.solbeza.student.model.bean.IHierarchyDictData

/**
 * 院校详情 开设的本专科专业目录 三级专业
 */
class CollegeUndergradMajorBean : IHierarchyDictData {

  var majorId: String? = null

  var majorName: String? = null

  var phaseType: String? = null

  /**
   * 批次内容
   */
  var phaseTypeContent: String? = null

  /**
   * 专业编号
   */
  var majorNo: String? = null

  /**
   * 平均分数
   */
  var avgScore: String? = null

  /**
   * 平均位次
   */
  var avgRank: Int? = null

  /**
   * 子专业列表
   */
  var majorList: MutableList<CollegeUndergradMajorBean>? = null

  var classificationId: String? = null

  /**
   * 一级专业名称
   */
  var classificationName: String? = null

  var classificationSecondId: String? = null

  /**
   * 二级专业名称
   */
  var classificationSecondName: String? = null

  /**
   * 缓存父专业
   */
  @Transient
  var parent: CollegeUndergradMajorBean? = null

  /**
   * Reads a null majorId as an empty string; setting it overwrites majorId.
   */
  override var hierarchyId: String
    get() = majorId ?: ""
    set(value) {
      majorId = value
    }

  override var hierarchyName: String?
    get() = majorName
    set(value) {
      majorName = value
    }

  /**
   * Null for top-level nodes and for any node whose parent has not been linked yet.
   */
  override val hierarchyParentId: String?
    get() = parent?.hierarchyId

  /**
   * The cast returns the same list object seen through the interface type; no copy is made.
   */
  @Suppress("UNCHECKED_CAST")
  override val hierarchySubList: MutableList<IHierarchyDictData>?
    get() = majorList as MutableList<IHierarchyDictData>?

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CollegeUndergradMajorBean

    // Other fields such as scores, rank or majorNo are ignored, so two nodes with the same id,
    // name and parent id are equal.
    if (hierarchyId != other.hierarchyId) return false
    if (hierarchyName != other.hierarchyName) return false
    if (hierarchyParentId != other.hierarchyParentId) return false

    return true
  }

  override fun hashCode(): Int {
    // Mirrors equals. For example, with a null name and no parent, the result is 961 times the
    // id's hash. Setting a parent changes the hash, so a node already in a hash set or map will no
    // longer be found there.
    var result = hierarchyId.hashCode()
    result = 31 * result + (hierarchyName?.hashCode() ?: 0)
    result = 31 * result + (hierarchyParentId?.hashCode() ?: 0)
    return result
  }

}
