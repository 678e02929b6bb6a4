/*
 * Holds filter state: observable area, semester and class-type labels and a filter flag for data
 * binding, plus plain id fields.
 */
package com.solbeza.student.page.attainment.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class AttainmentSecondListFilter(
    val area: ObservableField<String> = ObservableField(),
    val semester: ObservableField<String> = ObservableField(),
    val classType: ObservableField<String> = ObservableField(),
    val filter: ObservableBoolean = ObservableBoolean()
) {
    /**
     * These ids are declared in the body, so the data class equals, hashCode, copy and toString
     * leave them out.
     */
    var classTypeId: String = ""
    var semesterId: String = ""
    var cityId: String = ""
    var districtId: String = ""
}
