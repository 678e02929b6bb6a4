/*
 * Contract for checking one annotation type against an object; parse returns true when the
 * condition is not met.
 */
package com.lorlerex.util.verify

interface IRequireStateParser<T : Annotation> {
    /**
     * 对传入的实例, 通过检查[Annotation]的状态, 返回是否不满足条件
     */
    fun parse(annotation: T, targetObj: Any?): Boolean
}
