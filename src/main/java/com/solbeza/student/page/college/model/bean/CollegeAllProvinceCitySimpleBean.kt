/*
 * Reuses the all-province bean but returns a processor that runs the parent processing and then
 * removes a trailing 市 or 省 from every province and city name.
 */
package com.solbeza.student.page.college.model.bean

import com.solbeza.student.model.bean.IDataProcessor

/**全国所有省份城市简写列表bean， 重写 provider，数据格式化不同*/
class CollegeAllProvinceCitySimpleBean : CollegeAllProvinceCityBean() {

    override fun provider(): IDataProcessor {
        return SplitNameProcessor(provinceCity)
    }

    private class SplitNameProcessor(list: List<CollegeProvinceBean>?) : CollegeProvinceDataProcessor(list) {

        /**
         * Null or empty names are returned unchanged, and at most one trailing character is
         * removed, e.g. "广东省" becomes "广东" and "北京市" becomes "北京", while "内蒙古自治区" is kept whole.
         */
        private fun getSimpleName(name: String?) :String?{
            if(name.isNullOrEmpty()){
                return name
            }
            return if(name.endsWith("市") || name.endsWith("省")){
                name.substring(0,name.length -1)
            }else{
                name
            }
        }

        override fun doProcess() {
            // The parent step runs first, so shortening applies to whatever it leaves; the names
            // are overwritten on the beans in list, so the full names are no longer available
            // afterwards.
            super.doProcess()
            list?.forEach {
                it.provinceName = getSimpleName(it.provinceName)
                it.cityList?.forEach {city ->
                    city.cityName = getSimpleName(city.cityName)
                }
            }
        }
    }
}
