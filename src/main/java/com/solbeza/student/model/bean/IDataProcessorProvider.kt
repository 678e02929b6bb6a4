/*
 * Hands out an IDataProcessor instance on each call to provider().
 */
package com.solbeza.student.model.bean

/**
 * @description 数据加工类接口提供者
 */
interface IDataProcessorProvider {
    fun provider(): IDataProcessor
}
