/*
 * Post-processes two three-level major trees after they are filled in, so each node can serve as
 * hierarchy data. doProcess walks the undergraduate and specialist lists the same way, skipping
 * any list that is null. First- and second-level nodes take their hierarchy id and name from their
 * classification fields. Each lower node gets a parent link. Hierarchy parent ids, equality and
 * hashing all depend on this linking.
 */
package com.solbeza.student.page.college.model.bean.major

import com.solbeza.student.model.bean.IDataProcessor

/**
 * 仅获取三级目录
 */
class CollegeThreeLevelUndergradMajorBean : IDataProcessor {

  /**
   * 本科类专业
   */
  var majorThirdList: MutableList<CollegeUndergradMajorBean>? = null

  /**
   * 高职高专类专业
   */
  var majorThirdListSpecialist: MutableList<CollegeUndergradMajorBean>? = null

  override fun doProcess() {
    majorThirdList?.run {
      init(this)
    }
    majorThirdListSpecialist?.run {
      init(this)
    }
  }

  /**
   * Because the hierarchyId setter writes majorId, a first-level node with a null classificationId
   * ends with majorId set to an empty string.
   */
  private fun init(list: MutableList<CollegeUndergradMajorBean>) {
    list.forEach { first ->

      first.hierarchyId = first.classificationId ?: ""
      first.hierarchyName = first.classificationName

      first.majorList?.forEach { second ->
        second.hierarchyId = second.classificationSecondId ?: ""
        second.hierarchyName = second.classificationSecondName

        // Third-level nodes keep their own id and name and only gain this parent link below.
        second.parent = first

        second.majorList?.forEach {
          it.parent = second
        }
      }
    }
  }
}
