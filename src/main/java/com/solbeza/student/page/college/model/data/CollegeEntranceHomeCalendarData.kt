/*
 * Holds a period value and an image URL built from it by default.
 */
package com.solbeza.student.page.college.model.data

data class CollegeEntranceHomeCalendarData(
    val periodToExam: String,
    val avatarUrl: String = "http://ftp.school-app.example/stuappftp/ftpFile/cedsCalendar/calendar_$periodToExam.png"
)
