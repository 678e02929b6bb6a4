package com.solbeza.student.util.db.bean

/**
 * Holds a visibility duration for the page record with this id; units are not fixed here.
 */
data class PageDurationInfo(val id: String, val onVisibilityDuration:Long)
