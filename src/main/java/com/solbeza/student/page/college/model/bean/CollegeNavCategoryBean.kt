package com.solbeza.student.page.college.model.bean

/**
 * 高校首页-导航分配数据实体
 */
class CollegeNavCategoryBean {

    /**
     * 名字
     */
    var iconName: String? = null

    /**
     * 本地分类类型
     */
    var localType: Int? = null

    /**
     * 本地分类类型对应的内容
     */
    var localTypeContent: String? = null

    /**
     * 图标前缀
     */
    var iconPath: String? = null

    /**
     * 图标类型
     */
    var iconType: String? = null

    /**
     * 首页顺序
     */
    var homeSort: Int? = null

    /**
     * 首页中分类的名称
     */
    var homeName: String? = null

}
