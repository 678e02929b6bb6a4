/*
 * Holds the list of education phases returned for an entrance batch type.
 */
package com.solbeza.student.page.college.model.bean.entrance

import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean

class CollegeEntranceBatchTypeBean{

    /**
     * 学段
     */
    var phaseType : List<CollegeEducationLevelBean>? = null
}
