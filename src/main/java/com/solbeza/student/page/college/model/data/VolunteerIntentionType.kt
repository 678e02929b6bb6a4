/*
 * Three-way go, consideration or no choice for a volunteer intention.
 */
package com.solbeza.student.page.college.model.data

enum class VolunteerIntentionType {
    GO,
    CONSIDERATION,
    NO
}
