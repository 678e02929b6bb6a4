/*
 * Holds the inputs for auto-filling volunteer choices and maps the transient volunteer type to a
 * numeric application type when constructed.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.util.debugRequire

data class CollegeEntranceAutoFillForm(
    val batch: String,
    val score: String,
    val rankNum: String,
    val essentialSubjectStr: String,
    val recommendFlag: Boolean,
    @Transient val type: CollegeEntranceVolunteerType?,
    val challengeNum: Int? = null,
    val stableNum: Int? = null,
    val keepNum: Int? = null,
    val cityIds: String? = null,
    val collegeLabels: String? = null,
    val collegeTypeIds: String? = null,
    val majorIds: String? = null,
    val schoolTypes: String? = null,
) {

    init {
        // For ALL, debugRequire checks that the challenge, stable and keep counts are all given.
        if (type == CollegeEntranceVolunteerType.ALL) {
            debugRequire(challengeNum != null && stableNum != null && keepNum != null)
        }
    }

    /**
     * Declared in the body, so it stays out of equals, hashCode and toString but is recomputed on
     * copy; a null type gives null.
     */
    val applicationType: Int? = when (type) {
        CollegeEntranceVolunteerType.SPRINT -> 1
        CollegeEntranceVolunteerType.RELIABLE -> 2
        CollegeEntranceVolunteerType.SAFETY -> 3
        CollegeEntranceVolunteerType.ALL -> 0
        else -> null
    }

}
