/*
 * Wraps one optional probability type, and equality and hash code depend on it alone; a null type
 * hashes as zero, the same as a stored 0.
 */
package com.solbeza.student.page.college.model.bean.volunteer

class VolunteerDetailContentItemBean {

    var probabilityType: Int? = null // 概率

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) return result

        if (other !is VolunteerDetailContentItemBean) return false
        if (probabilityType != other.probabilityType) {
            return false
        }
        return result
    }

    override fun hashCode(): Int {
        return probabilityType ?: 0
    }

}
