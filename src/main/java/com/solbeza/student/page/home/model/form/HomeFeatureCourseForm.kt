/*
 * Request form that exposes its private city id only through getCityId.
 */
package com.solbeza.student.page.home.model.form

data class HomeFeatureCourseForm(
    val educationalType: String,
    val classGradeIndex: String,
    private val cityId: String
) {

    /**
     * 获取cityId
     */
    val getCityId: String
        get() {
            // An empty cityId yields the fixed default; any other value, even whitespace, passes
            // through unchanged.
            return if (cityId.isEmpty()) {
                "370200000000"
            } else {
                cityId
            }
        }

}
