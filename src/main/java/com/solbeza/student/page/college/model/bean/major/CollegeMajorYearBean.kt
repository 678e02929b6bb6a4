/*
 * Holds the nullable list of available years as dictionary entries.
 */
package com.solbeza.student.page.college.model.bean.major

import com.solbeza.student.page.college.model.bean.CollegeDictBean

class CollegeMajorYearBean {
  var availableYear: List<CollegeDictBean>? = null
}
