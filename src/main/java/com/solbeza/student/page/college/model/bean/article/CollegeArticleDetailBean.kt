package com.solbeza.student.page.college.model.bean.article

/**
 * 分文章详情数据类
 */
class CollegeArticleDetailBean(

        /**
         * 文章标题
         */
        var title: String? = null,

        /**
         * 文章来源
         */
        var articleSource: String? = null,

        /**
         * 发布日期
         */
        var editDate: String? = null,

        /**
         * 文章内容
         */
        var articleContent: String? = null
)
