/*
 * Declares an empty class with no fields or overridden members.
 */
package com.solbeza.student.page.college.model.bean.volunteer

class VolunteerLeaveMessageBean
