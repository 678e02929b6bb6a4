package com.solbeza.student.page.home.model.bean.main

/**
 *@Description : 分类实体
 */
class HomeCategoryBean {

    // 课程分类 ID/CODE
    // type = 1 时 为分类的ID
    // type = 2 时 已选课程ID
    // type = 3 时 已选课程CODE（枚举CODE）
    // type = 4 时 公开课分类的AUTO_ID
    var courseId: String? = null

    // 主页分类名称
    var homeCourseName: String? = null

    // 主页显示
    var homeDisplay: Boolean? = null

    // 主页排序
    var homeSort: Int? = null

    /**
     * Meaning of courseId above depends on the type value.
     */
    var category: String? = null

    var iconPath: String? = null

    var classType: Int? = null

    var selectCourseName: String? = null
}
