/*
 * Wraps a value that can be handed out only maxConsumeCount times; each read of consume on the
 * main thread uses one turn and then yields null, while peek reads the value without counting.
 */
package com.solbeza.student.model.bean.com

import com.solbeza.student.util.requireOnMainThread

/**
 * 事件消费数据
 * 会根据参数[maxConsumeCount]决定消费次数(默认为1次)
 * 当[getConsume]被调用并返回值之后则默认为被消费
 * 请注意!在子线程中无法使用该数据类(该类不具有同步功能),如需在子线程使用请调用[peek]属性
 * */
data class ConsumeResult<T>(
    private val content: T,
    private val maxConsumeCount: Int = 1,
    val flag: Int = 0
) : Cloneable {
    private var consumeCount: Int = 0
    val isConsume get() = consumeCount >= maxConsumeCount

    val consume: T? get() {
        requireOnMainThread()
        // With maxConsumeCount of 0 or less this is true from the start, so consume always returns
        // null.
        return if (isConsume) null
        else {
            consumeCount++
            content
        }
    }

    fun consume(block: (T) -> Unit) {
        consume?.let(block)
    }

    //以只读方式访问内容,可多次读取
    val peek: T get() = content

    /**
     * The clone starts with a count of zero, so it can be consumed again up to maxConsumeCount
     * times.
     */
    public override fun clone(): Any {
        return (super.clone() as ConsumeResult<*>).also {
            it.consumeCount = 0
        }
    }

    override fun toString(): String {
        return "ConsumeResult(content=$content, maxConsumeCount=$maxConsumeCount, flag=$flag, consumeCount=$consumeCount, isConsume=$isConsume)"
    }
}
