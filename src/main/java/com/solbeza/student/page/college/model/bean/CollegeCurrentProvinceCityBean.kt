/*
 * Follows the same provider pattern as the all-province bean but over currentProvinceCity; it does
 * not extend that bean, so the name-shortening subclass cannot apply to it.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor
import com.solbeza.student.model.bean.IDataProcessorProvider

/**属于 当前省份 的城市列表bean，caution 非全省列表*/
class CollegeCurrentProvinceCityBean : IDataProcessorProvider {

    var currentProvinceCity: List<CollegeProvinceBean>? = null

    override fun provider(): IDataProcessor {
        return CollegeProvinceDataProcessor(currentProvinceCity)
    }

}
