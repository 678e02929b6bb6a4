/*
 * Declares a distinct attainment list type that adds nothing to CourseListBean.
 */
package com.solbeza.student.model.bean.attainment.list

import com.solbeza.student.model.bean.com.CourseListBean

class AttainmentSecondListBean : CourseListBean()
