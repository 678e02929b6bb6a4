/*
 * String constants for analytics event names and for event-name prefixes used by the college
 * pages. The object has no state or methods, so callers only read these values.
 */
package com.solbeza.student.page.college.util

object CollegeAnalyticsEvent {


    const val EVENT_ENTER_SIMULATION_FILLING = "EnterSimulationFilling"

    //进入“专业查询”页面
    const val EVENT_PROFESSIONAL_QUERY = "ProfessionalQuery"

    const val EVENT_BIT_QUERY = "BitQuery"

    const val EVENT_STRONG_BASE_PROGRAM = "StrongBaseProgram"

    const val EVENT_COMPREHENSIVE_EVALUATION = "ComprehensiveEvaluation"

    //浏览职业规划板块
    const val EVENT_CAREER_PLANNING = "CareerPlanning"

    const val EVENT_PLANNER_H5 = "PlannerH5"

    const val EVENT_PLANNER_DETAILS = "PlannerDetails"

    const val EVENT_VIEW_CEDS_HOME = "ViewCEDSHome"

    const val EVENT_VIEW_CEDS_POSTER = "ViewCEDSPoster"

    const val EVENT_ADD_VOLUNTEER = "AddVolunteer"

    //点击填报信息输入入口
    const val EVENT_EXAMINATION_INFORMATION_ENTRY = "ExaminationInformationEntry"

    //点击加入填报专属志愿填报群入口
    const val EVENT_QR_CODE_APPLICATION_FOR_GROUP_ENTRY = "QRCodeApplicationForGroupEntry"

    //电话申请
    const val EVENT_TELEPHONE_APPLY_FOR_GROUP_ENTRY = "TelephoneApplyForGroupEntry"

    /**
     * The four PREFIX_ values below are name prefixes, unlike the EVENT_ constants above, which
     * are complete event names.
     */
    const val PREFIX_VOLUNTEER_DIAGNOSE = "Wish"

    const val PREFIX_CAREER_PLAN = "Career"

    const val PREFIX_COLLEGE_VIP_CAST = "CollegeVipCast"

    const val PREFIX_COLLEGE_VIP_INSTRUCT = "CollegeVipInstruct"

}
