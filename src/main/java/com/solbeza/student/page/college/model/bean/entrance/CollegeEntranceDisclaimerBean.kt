package com.solbeza.student.page.college.model.bean.entrance

/**
 * Describe：免责声明bean
 */
class CollegeEntranceDisclaimerBean {
    /**
     * 免责声明
     */
    var disclaimer : String? = null

    /**
     * AI申请免责声明
     */
    var AIApplicationDisclaimer : String? = null
}
