/*
 * Holds one nullable batch string; it implements no paging interface.
 */
package com.solbeza.student.page.college.model.form

data class CollegeThreeLevelMajorForm(
        val batch: String?
)
