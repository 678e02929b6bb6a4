/*
 * Extends the banner base with a nested content map describing what the banner points to. Every
 * field is a nullable var defaulting to null, so readers must handle missing values. Which fields
 * are filled depends on the banner type: live course data or article data, plus two shared fields.
 */
package com.solbeza.student.page.home.model.bean.main

class HomeBannerDetailBean : HomeBannerBean() {

    // content_map
    var contentMap: InfoBean? = null

    /**
     * A flat holder for both course and article fields, and nothing here checks that the fields
     * match the banner type.
     */
    class InfoBean {

        // 以下为banner类型为直播时的相关数据
        var fileId: String? = null
        // recommend_code
        var recommendCode: String? = null
        // show_class_name
        var showClassName: String? = null
        // province_id
        var provinceId: String? = null
        /**
         * Names sit beside their ids and are set independently, so either may be null.
         */
        var provinceName: String? = null
        // city_id
        var cityId: String? = null
        var cityName: String? = null
        // dis_id
        var disId: String? = null
        var districtName: String? = null
        // cam_id
        var camId: String? = null
        var campusName: String? = null
        /**
         * Null differs from false here, so a check needs == true.
         */
        var liveFlag: Boolean? = null
        // course_id
        var courseId: String? = null
        // course_name
        var courseName: String? = null
        // typeId
        var typeId: String? = null
        // type_name
        var typeName: String? = null
        // class_type
        var classType: Int? = null
        var classTypeContent: String? = null
        // sub_id
        var subId: String? = null
        // sub_name
        var subName: String? = null
        // duration_time
        var durationTime: Long? = null

        // present_price
        // min
        var minPresentPrice: String? = null
        // max
        var maxPresentPrice: String? = null

        // begin_date
        var beginDate: String? = null
        // end_date
        var endDate: String? = null
        // course_educational_type
        var courseEducationalType: String? = null
        // grade_index
        var gradeIndex: String? = null
        // root_id
        var rootId: String? = null

        // 以下文章数据
        var articleId: String? = null
        var pageUrl: String? = null

        // 公用字段
        var educationMode: String? = null
        var section: String? = null
    }
}
