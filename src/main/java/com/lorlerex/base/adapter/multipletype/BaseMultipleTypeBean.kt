/*
 * Holds an integer item type, defaulting to 1, and a nullable untyped data payload that subclasses
 * can extend.
 */
package com.lorlerex.base.adapter.multipletype

open class BaseMultipleTypeBean {

    /**
     * 多种数据类型
     */
    var multipleItemType: Int = 1

    /**
     * 主线数据
     */
    var multipleItemData: Any? = null
}
