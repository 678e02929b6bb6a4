package com.solbeza.student.page.attainment.model.bean.second

import com.solbeza.student.model.bean.com.CourseListBean

/**
 * <pre>
 *     desc   : 素养列表实体类
 * </pre>
 */
class AttainmentSecondListBean: CourseListBean() {

}
