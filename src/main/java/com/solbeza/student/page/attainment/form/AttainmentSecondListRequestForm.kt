/*
 * Holds the query for a paged second-level list: typeId and gradeType are required, the page goes
 * to PageDataRequestForm, and educationMode defaults to "1". Every filter, sort flag and location
 * field starts null and is set afterwards only as needed.
 */
package com.solbeza.student.page.attainment.form

import com.solbeza.student.model.bean.PageDataRequestForm

class AttainmentSecondListRequestForm(val typeId: String,
                                      val gradeType: String,
                                      page: Int,
                                      val educationMode: String = "1") : PageDataRequestForm(page) {
    var courseId: String? = null
    var classType: String? = null
    var cityId: String? = null
    var disId: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var camId: String? = null
    var classGradeIndex: String? = null
    var educationalType: String? = null
    var classStatus: String? = null
    var isFull: String? = null
    /**
     * Price bounds are kept as strings, not numbers, with no check that min stays below max.
     */
    var maxPresentPrice: String? = null
    var minPresentPrice: String? = null
    var priceSelect: Boolean? = null
    var beginSelect: Boolean? = null
    var signUpSelect: Boolean? = null
    var reduceSelect: Boolean? = null
    var countFlag: Boolean? = null
    var selfLongitude: Double? = null
    var selfLatitude: Double? = null
    var distanceSelect: Boolean? = null
    var recommendColumn: Boolean? = null
    var showClassName: String? = null
}
