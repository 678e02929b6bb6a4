/*
 * Holds a nullable list of provinces; provider() builds a new CollegeProvinceDataProcessor on each
 * call, and that processor receives whatever provinceCity holds at that moment.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor
import com.solbeza.student.model.bean.IDataProcessorProvider

/**全国所有省份城市列表bean*/
open class CollegeAllProvinceCityBean : IDataProcessorProvider {

    var provinceCity: List<CollegeProvinceBean>? = null
    
    /**
     * The class is open so that a subclass can override this method and supply a different
     * processor for the same list.
     */
    override fun provider(): IDataProcessor {
        return CollegeProvinceDataProcessor(provinceCity)
    }
}
