/*
 * Reads and copies object state through Java reflection, and wraps lookups of classes, fields,
 * methods and constructors so that a failure comes back as null. allHierarchyField gathers
 * declared fields up the class chain and filters them by a modifier mask. toFieldMap and
 * copyFieldUseReflect then open each field through checkAccessible before reading it. Most
 * wrappers catch every Throwable and pass it to throwInDebug before returning null, while
 * getDConstructor and getJavaForName drop it silently.
 */
package com.solbeza.student.util

import androidx.collection.ArrayMap
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Default mask for toFieldMap: a field whose modifiers share any bit with it is left out.
 */
const val MODIFY_DEFAULT = 0x88


// region reflect setting

@JvmOverloads
fun Any.toFieldMap(modifyFilter: Int = MODIFY_DEFAULT, containEmpty: Boolean = false) : Map<String, String?> {
    // Subclass fields come first and superclass fields later, so if both declare the same name,
    // the superclass value replaces the earlier map entry.
    val all = javaClass.allHierarchyField(modifyFilter)
    val map = ArrayMap<String, String?>(all.size)
    if (all.isEmpty()) return map
    all.forEach {
        it.checkAccessible = true
        var text = it.get(this)?.toString()
        // Without containEmpty, null and "" are both dropped, so a field holding "" gives no key;
        // with it, every field gets a key holding the text as read.
        if (!containEmpty) {
            if (text.isNullOrEmpty()) text = null
        }
        if (containEmpty) {
            map[it.name] = text
        } else if (text != null) {
            map[it.name] = text
        }
    }
    return map
}

/**
 * block turns each raw value into the map value, and only a null result counts as empty.
 * containEmpty has no default, so callers must pass it before the trailing lambda.
 */
inline fun <R> Any.toFieldMap(modifyFilter: Int = MODIFY_DEFAULT, containEmpty: Boolean, block: (Any?) -> R?) : Map<String, R?> {
    val all = javaClass.allHierarchyField(modifyFilter)
    val map = ArrayMap<String, R?>(all.size)
    if (all.isEmpty()) return map
    all.forEach {
        it.checkAccessible = true
        val value = block.invoke(it.get(this))
        if (containEmpty) {
            map[it.name] = value
        } else if (value != null) {
            map[it.name] = value
        }
    }
    return map
}



fun Class<*>.allHierarchyField(modifyFilter: Int) : List<Field> {
    if (isInterface) return listOf()
    val decField = declaredFields
    val allField = ArrayList<Field>(16.coerceAtLeast(decField.size * 2))
    allField.addAll(decField)

    var clz: Class<*>? = superclass
    // Stops before the root class, whose superclass is null, so Object's own fields are never
    // added.
    while(clz != null && clz.superclass != null) {
        allField.addAll(clz.declaredFields)
        clz = clz.superclass
    }
    // A field passes only if none of its modifier bits is set in modifyFilter; a filter of 0 keeps
    // all.
    return allField.filter { (modifyFilter and it.modifiers) == 0 }
}

inline var AccessibleObject.checkAccessible : Boolean
    get() = isAccessible
    set (value) {
        if (isAccessible != value) isAccessible = value
    }

fun <T> Class<T>.checkNewInstance(className: String?) : T? {
    if (className.isNullOrEmpty()) return null
    var clazz : Class<*>? = null
    try {
        clazz = Class.forName(className)
    } catch (e: Throwable) { throwInDebug(e) }
    if (clazz == null) return null

    var result : T? = null
    // The class is created only when it is the receiver type or a subtype of it; otherwise null is
    // returned, and null is also returned if no-arg construction fails.
    if (isAssignableFrom(clazz)) {
        try {
            result = clazz.newInstance() as T?
        } catch (e: Throwable) { throwInDebug(e) }
    }
    return result
}

fun Class<*>.getDeclaredFieldOrNull(fieldName: String) : Field? = try {
        getDeclaredField(fieldName).apply { checkAccessible = true }
    } catch (e: Throwable) {
        throwInDebug(e)
        null
    }


fun Class<*>.getDeclaredMethodOrNull(methodName: String, vararg args: Class<*>) : Method? = try {
    getDeclaredMethod(methodName, *args).apply { checkAccessible = true }
} catch (e: Throwable) {
    throwInDebug(e)
    null
}

fun <T> Method.safeInvoke(target: Any, vararg args: Any?) : T? = try {
    invoke(target, *args) as T
} catch (e: Throwable) {
    throwInDebug(e)
    null
}

fun Class<*>.setDeclaredFieldOrNull(target: Any, fieldName: String, value: Any?) {
    try {
        getDeclaredField(fieldName).apply { checkAccessible = true }.set(target, value)
    } catch (e: Throwable) {
        throwInDebug(e)
    }
}

fun <T> Any.getDeclaredFieldValue(fieldName: String) : T? {
    var result : T? = null
    try {
        result = javaClass.getDeclaredFieldOrNull(fieldName)?.get(this) as T?
    } catch (e: Throwable) {
        throwInDebug(e)
    }
    return result
}

fun String.getJavaForName() = try {
    Class.forName(this)
} catch (e: Throwable) {
    null
}

fun <T> Class<T>.getDConstructor(vararg parameterTypes: Class<*>) : Constructor<T>? {
    var result: Constructor<T>? = null
    try {
        result = getDeclaredConstructor(*parameterTypes)
    } catch (e: Throwable) {}
    result?.checkAccessible = true
    return result
}

fun <T: Any> T.copyFieldUseReflect(): T {
    // Needs a no-arg constructor; every non-static field, inherited ones included, is set to the
    // same reference, so nested objects are shared, not cloned.
    val result = javaClass.newInstance()
    var clazz: Class<*>? = javaClass
    while (clazz != null && clazz != Any::class.java) {
        clazz.declaredFields.forEach { field ->
            if (!Modifier.isStatic(field.modifiers)) {
                field.apply { checkAccessible = true }.set(result, field.get(this@copyFieldUseReflect))
            }
        }

        clazz = clazz.superclass
    }
    return result
}
