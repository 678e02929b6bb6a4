/*
 * Wraps two EventBus instances behind one object: a default bus and a lazily built one that also
 * delivers events to subscribers of an event's supertypes. Both share one configuration, whose
 * logging and rethrowing of subscriber exceptions follow LogUtil.IS_IN_DEBUG. A subscriber
 * receives only events posted to the bus it registered with. Sticky lookup and removal reach only
 * the default bus.
 */
package com.solbeza.student.util

import java.util.logging.Level
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.android.AndroidLogger

/**
 * 简单的事件封装类，内部使用EventBus实现
 * 主要是为了统一日志打印开关
 */
object EventUtil {

    /**
     * 统一与打印一致，在日志打印的开关中判断
     */
    private val logger = object : AndroidLogger("EventUtil") {
        // Messages are dropped outside debug, so EventBus output through this logger is silenced
        // in other builds.
        override fun log(level: Level, msg: String) {
            if (LogUtil.IS_IN_DEBUG) super.log(level, msg)
        }

        override fun log(level: Level, msg: String, th: Throwable) {
            if (LogUtil.IS_IN_DEBUG) super.log(level, msg, th)
        }
    }
    // 默认事件总线
    private val defaultEvent = createEvent(false)

    // 继承基类的事件总线
    private val inheritanceEvent by lazy {
        createEvent(true)
    }

    @JvmStatic
    fun post(event: Any) {
        defaultEvent.post(event)
    }

    @JvmStatic
    fun postSticky(event: Any) {
        defaultEvent.postSticky(event)
    }

    fun <T> getStickyEvent(eventType: Class<T>): T? {
        return defaultEvent.getStickyEvent(eventType)
    }

    fun postInheritance(event: Any) {
        inheritanceEvent.post(event)
    }

    fun postStickyInheritance(event: Any) {
        inheritanceEvent.postSticky(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        defaultEvent.checkThenRegister(subscriber)
    }

    fun registerInheritance(subscriber: Any) {
        inheritanceEvent.checkThenRegister(subscriber)
    }

    fun removeStickyEvent(event: Any) {
        defaultEvent.removeStickyEvent(event)
    }

    fun removeStickyEvent(eventType: Class<*>) {
        defaultEvent.removeStickyEvent(eventType)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        defaultEvent.unregister(subscriber)
    }

    fun unregisterInheritance(subscriber: Any) {
        inheritanceEvent.unregister(subscriber)
    }

    /**
     * EventBus throws when the same subscriber registers twice, so a subscriber that is already
     * registered is skipped.
     */
    private fun EventBus.checkThenRegister(subscriber: Any) {
        if (!this.isRegistered(subscriber)) {
            this.register(subscriber)
        }
    }

    /**
     * defaultEvent is built while the object initialises and reads logger, so logger must stay
     * declared above it. strictMethodVerification makes registration fail on malformed subscriber
     * methods.
     */
    internal fun createEvent(inheritance: Boolean): EventBus {
        return EventBus.builder()
            .sendNoSubscriberEvent(false)
            .sendSubscriberExceptionEvent(false)
            .throwSubscriberException(LogUtil.IS_IN_DEBUG)
            .eventInheritance(inheritance)
            .logNoSubscriberMessages(LogUtil.IS_IN_DEBUG)
            .logSubscriberExceptions(LogUtil.IS_IN_DEBUG)
            .logger(logger)
            .strictMethodVerification(true)
            .build()
    }
}
