package com.solbeza.student.util.resource

/**
 * 包装资源id的接口，Int类型
 * Resource id 即通常的 R开头的Int值
 */
interface IResourceId {
    /**
     * Returns the raw R id unchanged; implementors never resolve it.
     */
    fun getResourceId(): Int
}
