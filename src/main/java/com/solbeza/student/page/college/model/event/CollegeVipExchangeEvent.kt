/*
 * Event payload carrying one enable flag for the college VIP exchange.
 */
package com.solbeza.student.page.college.model.event

data class CollegeVipExchangeEvent(val enable:Boolean)
