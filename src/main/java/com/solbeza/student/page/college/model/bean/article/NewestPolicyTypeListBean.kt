package com.solbeza.student.page.college.model.bean.article

/**
 * 政策类型数组数据类
 */
class NewestPolicyTypeListBean(
        /**
         * 政策类型列表
         */
        var articleTypeList: List<CollegeArticleCategoryBean>? = null
)
