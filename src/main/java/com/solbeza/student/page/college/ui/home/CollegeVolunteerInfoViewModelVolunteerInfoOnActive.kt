/*
 * Inline suspend hook that reloads volunteer info with getVolunteerInfoInner(true), the same call
 * the statistic hook makes.
 */
package com.solbeza.student.page.college.ui.home

internal suspend inline fun CollegeVolunteerInfoViewModel.volunteerInfoOnActive() {
    getVolunteerInfoInner(true)
}
