/*
 * Ignores the saved response bean and reloads volunteer info, passing false to
 * getVolunteerInfoInner.
 */
package com.solbeza.student.page.college.ui.home

import com.solbeza.student.model.bean.ResponseBean

internal suspend inline fun CollegeVolunteerInfoViewModel.saveVolunteerInfo(bean: ResponseBean) {
    // 刷新志愿信息
    getVolunteerInfoInner(false)
}
