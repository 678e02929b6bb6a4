/*
 * Enumerates four volunteer types; declaration order sets each ordinal, ALL being zero.
 */
package com.solbeza.student.page.college.model.data

enum class CollegeEntranceVolunteerType {
    ALL, SPRINT, RELIABLE, SAFETY
}
