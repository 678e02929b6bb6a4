/*
 * Holds the fields of one course within an order detail. Every property is nullable and starts as
 * null. Each has a private setter, and the class never assigns any of them, so values can only
 * arrive through reflection, as a deserializer would do. Outside code can only read them.
 */
package com.solbeza.student.page.order.model.bean.detail

class OrderCourseBean {

    var beginDate: String? = null
        private set

    /**
     * beignDate is separate from beginDate, and the class never links the two, so each holds only
     * what was written into it.
     */
    var beignDate: String? = null
        private set

    var camId: String? = null
        private set

    var campusName: String? = null
        private set

    /**
     * This numeric code sits beside classTypeContent, but nothing here maps one to the other, and
     * null means the value was never set.
     */
    var classType: Int? = null
        private set

    var classTypeContent: String? = null
        private set

    var couponDiscount: Double? = null
        private set

    var educationalType: Int? = null
        private set

    var stage: String? = null
        private set

    var endDate: String? = null
        private set

    /**
     * The prices and discounts are independent nullable Double values, and no total or final price
     * is computed from them in this class.
     */
    var finalCoursePrice: Double? = null
        private set

    var finalPrice: Double? = null
        private set

    var finalUnitPrice: Double? = null
        private set

    var imgUrl: String? = null
        private set

    var integralDiscount: Double? = null
        private set

    var materialCharge: Double? = null
        private set

    var onLineCosuId: String? = null
        private set

    var otherCharge: Double? = null
        private set

    var className: String? = null
        private set

    var courseDiscount: Double? = null
        private set

    var classGradeIndex: Int? = null
        private set

    var classGradeIndexContent: String? = null
        private set

    var sections: String? = null
        private set

    var educationalTypeContent: String? = null
        private set

    var educationMode: Int? = null
        private set

    var reduceDiscount: Double? = null
        private set

    var rootId: String? = null
        private set

    var teacherId: String? = null
        private set

    var totalPrice: Double? = null
        private set

    var webStcoId: String? = null
        private set

    var teacherImgUrl: String? = null
        private set

    var teacherName: String? = null
        private set
}
