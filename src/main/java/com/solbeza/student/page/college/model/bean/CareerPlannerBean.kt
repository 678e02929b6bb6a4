/*
 * A plain mutable holder for one consultant record: four nullable strings, each null until it is
 * assigned.
 */
package com.solbeza.student.page.college.model.bean

class CareerPlannerBean {

    /*姓名*/
    var consultantName:String? = null
    var leveContent:String? = null
    /*头像*/
    var headImg:String? = null
    var consultantId:String? = null

}
