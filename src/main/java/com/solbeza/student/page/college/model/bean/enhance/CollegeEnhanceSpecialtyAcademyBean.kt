package com.solbeza.student.page.college.model.bean.enhance

/**
 * desc : 强专招生院校专业列表
 * ------------------------------------------
 */
class CollegeEnhanceSpecialtyAcademyBean {
    /**
     *强专招生ID
     * */
    var ceId: String? = null

    /**
     * 招生计划ID
     * */
    var ceiId: String? = null

    /**
     * 院校名称
     * */
    var aliasName: String? = null

    /**
     * 专业id
     * */
    var majorId: String? = null

    /**
     * 专业名称
     * */
    var majorName: String? = null

    /**
     * 招生人数
     * */
    var quota: String? = null

    /**
     * 院校特色专业标签
     * */
    var collegeLabelNamesContent: String? = null

    /**
     * 专业特色专业标签
     * */
    var majorLabelNamesContent: String? = null

    /**
     * 省份Id
     * */
    var provinceId: String? = null

    /**
     * 生源省份名称
     * */
    var provinceName: String? = null

    /**
     * 所在城市Id
     * */
    var cityId: String? = null

    /**
     * 所在城市名称
     * */
    var cityName: String? = null
    /**
     * In the sample payload below, currentProvinceId and currentProvinceName hold the same values
     * as cityId and cityName (91, 安庆), not a province. Numeric ids such as provinceId 34 and
     * schoolType 0 arrive as JSON numbers but are kept here as strings. collegeLabelNames carries
     * the same labels as structured items. Each item repeats the owning ceId, so the list can be
     * matched back to its record.
     */
    var currentProvinceId: String? = null
    var currentProvinceName: String? = null

    /**
     * 院校层次
     * */
    var collegeTypeName: String? = null

    /**
     * 办学性质
     * */
    var schoolType: String? = null

    /**
     * 办学性质名称
     * */
    var schoolTypeName: String? = null

    /**
     * 科目要求
     * */
    var essentialSubject: String? = null

    /**
     * 科目类型
     * */
    var essentialSubjectType: String? = null

    /**
     * 科目要求 内容
     * */
    var essentialSubjectRequiredContent: String? = null

    /**
     * 底部信息
     * */
    var bottomMsg: String? = null

    /**
     * label标签
     * */
    var collegeLabelNames: MutableList<CollegeLabelNameBean>? = null
    /**
     * {
     *             "provinceId": 34,
     *             "provinceName": "安徽",
     *             "cityId": 91,
     *             "cityName": "安庆",
     *             "currentProvinceId": 91,
     *             "currentProvinceName": "安庆",
     *             "collegeTypeName": "本科",
     *             "schoolType": 0,
     *             "schoolTypeName": "公办",
     *             "essentialSubject": "化学",
     *             "essentialSubjectType": 2,
     *             "essentialSubjectRequiredContent": "【要求】",
     *             "bottomMsg": "您的高考所得成绩大于上一年省控线400分",
     *             "collegeLabelNames": [
     *                 {
     *                     "ceId": 1151,
     *                     "collegeLabelName": "强基计划"
     *                 },
     *                 {
     *                     "ceId": 1151,
     *                     "collegeLabelName": "国家级重点学科"
     *                 },
     *                 {
     *                     "ceId": 1151,
     *                     "collegeLabelName": "专业爱好者"
     *                 }
     *             ]
     *         }
     * */
}
