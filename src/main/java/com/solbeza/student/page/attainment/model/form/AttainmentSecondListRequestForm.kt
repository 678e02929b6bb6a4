/*
 * Holds the query for the paged course list. The type, grade, paging and an education mode that
 * defaults to "1" are fixed at construction, while every optional filter and sort flag is a
 * nullable var the caller fills in afterwards. AttainmentRepository.getSecondContentList turns the
 * whole form into the request through toFieldMap.
 */
package com.solbeza.student.page.attainment.model.form

import com.solbeza.student.model.bean.IPageDataRequestForm

/**
 * 课程列表的表单
 */
data class AttainmentSecondListRequestForm(
    val typeId: String,
    val gradeType: String,
    override val pageNumber: Int,
    override val pageSize: Int,
    val educationMode: String = "1",
) : IPageDataRequestForm {
    /**
     * These body properties sit outside the data class constructor, so equals, hashCode, toString
     * and copy ignore them, and a copied form starts with all of them null.
     */
    var courseId: String? = null       //	课程名称  按课程名称搜索时 传该字段
    var classType: String? = null      //	课程类型
    var cityId: String? = null         //	城市ID
    var disId: String? = null          //	地区ID
    var beginDate: String? = null      //	开始日期
    var endDate: String? = null        //	结束日期
    var camId: String? = null          //	校区编号
    var classGradeIndex: String? = null//	班级序列号
    var educationalType: String? = null//	教育形式
    var classStatus: String? = null    //	班级状态
    var isFull: String? = null         //	是否指显示未满额班级，0：全部班级，1：只显示未满额的班级
    var maxPresentPrice: String? = null//	优惠后价格区间最高价格
    var minPresentPrice: String? = null//	优惠后价格区间最低价格
    var priceSelect: Boolean? = null   //	true：按价格升序
    var beginSelect: Boolean? = null   //	true：按开班时间排序
    var signUpSelect: Boolean? = null  //	true：按报名人数排序
    var reduceSelect: Boolean? = null  //	true：按优惠力度排序
    var countFlag: Boolean? = null     //	是否统计数量：false任意值为统计 true统计
    var selfLongitude: Double? = null  //	自己的经度
    var selfLatitude: Double? = null   //	自己的纬度
    var recommendColumn: Boolean? = null//	是否显示推荐课程
    var showClassName: String? = null   //	返回栏目名称
}
