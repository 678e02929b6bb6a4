package com.solbeza.student.ui.form

/**
 * A data class, so equal forms share a hashCode and ShareViewModel reuses their cached url.
 */
data class DetailShareUrlForm(
    val id: String,
    val type: String
)
