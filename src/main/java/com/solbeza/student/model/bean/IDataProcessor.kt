/*
 * Defines a single processing step that implementers run through doProcess.
 */
package com.solbeza.student.model.bean

/**
 * @description 数据加工类接口
 */
interface IDataProcessor {
    fun doProcess()
}
