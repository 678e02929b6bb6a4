/*
 * A dictionary entry with one derived flag, true only when type is exactly "1"; a null type gives
 * false.
 */
package com.solbeza.student.page.college.model.bean

class CollegeEducationLevelBean : CollegeDictBean() {

    /*type 为 "1" 时表示本科*/
    val isUndergraduate: Boolean get() {
        return  type == "1"
    }
}
