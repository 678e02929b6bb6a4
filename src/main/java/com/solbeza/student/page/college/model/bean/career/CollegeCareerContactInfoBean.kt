/*
 * Holds the consultant's contact details, a phone number and a code image URL, for the career
 * planning module.
 */
package com.solbeza.student.page.college.model.bean.career

/**
 * 职业规划模块  老师联系方式 bean
 */
class CollegeCareerContactInfoBean(
    var consultantPhone: ContactInfoBean? = null
) {
    class ContactInfoBean(
        var phone: String? = null,
        var codeUrl: String? = null
    )
}
