/*
 * Decides whether an object's class carries any registered annotation whose parser reports an
 * unmet condition. Parsers are registered per annotation class with addParser. hasDissatisfyState,
 * which must run on the main thread, consults a per-class cache holding either true (none of the
 * annotations present) or a linked chain of Container nodes found by reflection. The chain is
 * walked in the parser map's index order and stops at the first parser returning true. Containers
 * hold their annotation weakly and re-read it from the class once it is collected.
 */
package com.lorlerex.util.verify

import androidx.collection.SimpleArrayMap

import com.lorlerex.util.ThrowableUtil

import java.lang.ref.WeakReference

import kotlin.reflect.KClass

object PageRequireStateProcessor {
    private val parserMap: SimpleArrayMap<Class<out Annotation>, IRequireStateParser<Annotation>> =
        SimpleArrayMap(4)
    private val cacheMap: SimpleArrayMap<Class<*>, Any> = SimpleArrayMap()

    fun <T : Annotation> addParser(target: KClass<T>, parser: IRequireStateParser<in T>) {
        @Suppress("UNCHECKED_CAST")
        parserMap.put(target.java, parser as IRequireStateParser<Annotation>)
    }

    /**
     * 判断该实例的所属类上的某些注解, 是否有不满足的状态条件
     */
    fun hasDissatisfyState(target: Any): Boolean {
        ThrowableUtil.requireMainThread()
        val c = target.javaClass
        // ret is true for a class known to carry none of the annotations, a Container for one that
        // does, or null when not yet looked up.
        var ret: Any? = cacheMap[c]
        if (ret == true) {
            return false
        }

        var b = false
        // With no parsers registered, nothing is looked up or cached and the answer is false.
        if (!parserMap.isEmpty()) {
            if (ret == null) {
                ret = findAnnotations(target)
                // A class with no matching annotation is stored as true, so later calls return
                // false at the cache check without reflection.
                cacheMap.put(c, ret ?: true)
            }
            if (ret is Container) {
                b = hasDissatisfyState(ret, target)
            }
        }
        return b
    }

    private fun findAnnotations(target: Any): Container? {
        val c = target.javaClass
        val size = parserMap.size()
        var privateList: Container? = null
        // A single parser needs no chain; the loop below handles two or more.
        if (size == 1) {
            val a = c.getAnnotation(parserMap.keyAt(0))
            if (a != null) {
                privateList = Container(a, c, parserMap.keyAt(0))
            }
        } else if (size > 0) {
            var p: Container? = null
            for (i in 0 until size) {
                val a = c.getAnnotation(parserMap.keyAt(i))
                if (a != null) {
                    // p is the chain tail: the first match becomes both head and tail, and each
                    // later match is appended after p and becomes the new tail.
                    if (p == null) {
                        p = Container(a, c, parserMap.keyAt(i))
                    }
                    if (privateList == null) {
                        privateList = p
                    } else {
                        p!!.next = Container(a, c, parserMap.keyAt(i))
                        p = p.next
                    }
                }
            }
        }
        return privateList
    }

    private fun hasDissatisfyState(container: Container, target: Any): Boolean {
        var b: Boolean
        if (container.next == null) {
            // The assertion holds because containers are only built for keys taken from parserMap.
            val parser = parserMap[container.annotationClass]!!
            b = parser.parse(container.annotation, target)
        } else {
            var p: Container? = container
            do {
                val parser = parserMap[p!!.annotationClass]!!
                b = parser.parse(p.annotation, target)
                // Short-circuits: later annotations in the chain are not parsed once one reports
                // an unmet condition.
                if (b) {
                    break
                }
                p = p.next
            } while (p != null)
        }
        return b
    }

    private class Container(
        annotation: Annotation,
        val targetClass: Class<*>,
        val annotationClass: Class<out Annotation>,
        var next: Container? = null
    ) {
        /**
         * Only the class and annotation type are held strongly, enough to recover the annotation
         * later.
         */
        private var weakAnnotation: WeakReference<Annotation> =
            WeakReference(annotation)

        val annotation: Annotation
            get() {
                var an = weakAnnotation.get()
                if (an == null) {
                    // The annotation was found on this class before, so re-reading it yields a
                    // non-null value again.
                    an = targetClass.getAnnotation(annotationClass)!!
                    weakAnnotation = WeakReference(an)
                }
                return an
            }
    }
}
