/*
 * Makes every instance of this field-less class equal to every other, with hashCode shared through
 * the class's own hash.
 */
package com.solbeza.student.page.college.model.bean.volunteer

class QuicksortVolunteerItemBean {

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) return result

        if (other !is QuicksortVolunteerItemBean) return false
        return result
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
