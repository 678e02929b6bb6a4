/*
 * Inline suspend hook that reloads volunteer info with getVolunteerInfoInner(true).
 */
package com.solbeza.student.page.college.ui.home

internal suspend inline fun CollegeVolunteerInfoViewModel.statisticInfoOnActive() {
    getVolunteerInfoInner(true)
}
