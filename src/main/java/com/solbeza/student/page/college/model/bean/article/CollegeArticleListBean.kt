package com.solbeza.student.page.college.model.bean.article

/**
 * 文章列表数据类
 */
class CollegeArticleListBean(

        /**
         * 文章Id
         */
         var cCareerArtId: String? = null,

        /**
         * 文章标题
         */
         var title: String? = null,

        /**
         * 文章小图片
         */
         var smallPicUrl: String? = null,

        /**
         * 文章大图片
         */
         var bigPicUrl: String? = null,

        /**
         * 发布日期
         */
         var editDate: String? = null)
