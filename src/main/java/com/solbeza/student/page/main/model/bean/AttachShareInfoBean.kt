package com.solbeza.student.page.main.model.bean

/**
 * Every field is nullable and defaults to null, so anything absent from the source data stays
 * null. Readers must check each value before use.
 */
class AttachShareInfoBean {
      class InnerInfo {
            var rootId: String? = null//课程服务id
            var typeId: String? = null//课程id
            var camId: String? = null//课程场次id
            var cityId: String? = null//城市id
            var cityName: String? = null//城市名称
            var disId: String? = null//区域id
            var districtName: String? = null//区域名称
            var typeName: String? = null//课程名称
            var typeNode: Int? = null//课程类型
            var courseName: String? = null//课程科目名称
            /**
             * The minimum and maximum price are set independently and either may be null. Nothing
             * here enforces that the minimum is not above the maximum.
             */
            var minPresentPrice: Double? = null//价格最小值
            var maxPresentPrice: Double? = null//价格最大值
            var campusName: String? = null//校区名称
            var beginDate: String? = null//开课时间
            var endDate: String? = null//结课时间
            /**
             * The class type codes are held as a String, so comparisons must use text such as "1",
             * not the number 1.
             */
            var classType: String? = null//上课方式 1:现场  2:在线  3:直播  4:录播  5:专递课程  6 视频直播7 0元试听
            var classTypeContent: String? = null
            var educationModeContent: String? = null
            var gradeType: Int? = null//年级类型
            var gradeIndex: String? = null//年级
            var educationMode: String? = null//学段代码
            var courseId: String? = null//课程简称
            var showClassName: String? = null//真实的类型
            var recommendCode: String? = null
            var liveFlag: Boolean? = null //true-课程还在上课 false-课程下课
            var provinceId: String? = null
            var provinceName: String? = null
            var durationTime: String? = null//学习有效期
            var courseEducationalType: String?
                  = null//教学的模式   AY3IY9MI  AY3IY9M0  AY3IY9M8  AY3IYHRN
                  // 1.0 教务类型	0.0	1.0	4.0
      }

      var searchInfo: InnerInfo? = null
      /**
       * isLiving is an Int on the outer bean, separate from the Boolean liveFlag in searchInfo.
       * Neither one is derived from the other.
       */
      var isLiving: Int? = null
}
