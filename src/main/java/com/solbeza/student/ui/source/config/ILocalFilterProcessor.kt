/*
 * Reads and writes stored filter strings by key; the default methods ignore the key and share
 * localData.
 */
package com.solbeza.student.ui.source.config

/**
 * 本地过滤存储数据的接口
 */
interface ILocalFilterProcessor {

    fun getLocalData(key: String): String =
        localData

    fun setLocalData(key: String, value: String) {
        localData = value
    }

    var localData: String
}
