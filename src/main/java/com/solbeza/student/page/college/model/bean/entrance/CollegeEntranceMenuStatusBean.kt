/*
 * Holds a nullable flag marking the entrance menu as a paid feature.
 */
package com.solbeza.student.page.college.model.bean.entrance

class CollegeEntranceMenuStatusBean {
    //是否是付费功能的标识
    var paymentSwitch: Boolean? = null
}
