/*
 * Holds a list item whose id defaults to the instance's identity-based hash code, and whose
 * equality stays reference identity.
 */
package com.solbeza.student.page.college.model.bean.volunteer

import kotlin.random.Random

class VipVolunteerListBean {

    var id: String = this.hashCode().toString()

    var title: String = "title${Random(10).nextInt()}"

    var hasUpdate: Boolean? = false

    var isDirty: Boolean? = false

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

}
