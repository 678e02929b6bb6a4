package com.solbeza.student.page.college.model.event

import com.solbeza.student.page.college.model.data.ExaminationResultInformationData

/**
 *  成绩信息变化 事件
 */
data class CollegeGuideGradeChangeEvent(val data: ExaminationResultInformationData)
