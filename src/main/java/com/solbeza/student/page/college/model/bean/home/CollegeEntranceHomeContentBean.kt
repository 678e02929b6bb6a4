/*
 * Groups the lists a home screen needs into one holder; every field starts null, so callers must
 * check each one before use.
 */
package com.solbeza.student.page.college.model.bean.home

import com.solbeza.student.page.college.model.bean.CareerPlannerBean
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean

class CollegeEntranceHomeContentBean {

    var bannerList: List<CollegeBannerBean>? = null // 首页banner
    var sysIconList: List<IconList>? = null         // icon
    var notices: List<CollegeNoticeMessageBean>? = null  // 消息
    var articlesV2: List<CollegeArticleListBean>? = null // 文章列表
    var periodToExam: String? = null                // 高考倒计时时间
    var consultants: List<CareerPlannerBean>? = null // 职业规划师

    /**
     * One icon group: a local type value, its content text and the icons in that group.
     */
    class IconList {
        var localType: Int? = null
        var localTypeContent: String? = null
        var iconList: List<CollegeNavCategoryBean>? = null // icon集合
    }
}
