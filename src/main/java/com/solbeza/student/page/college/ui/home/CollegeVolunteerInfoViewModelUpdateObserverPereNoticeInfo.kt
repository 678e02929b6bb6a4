/*
 * Inline suspend hook whose only step is calling getPereNoticeInfo on the view model.
 */
package com.solbeza.student.page.college.ui.home

internal suspend inline fun CollegeVolunteerInfoViewModel.updateObserverPereNoticeInfo() {
    getPereNoticeInfo()
}
