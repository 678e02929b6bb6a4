/*
 * Typed key-value preference access in the shape of Android's SharedPreferences. Each getter takes
 * a fallback value, and writes go through an IEditor, which offers apply() and commit() to finish
 * them.
 */
package com.solbeza.student.util.store

interface IPreferencesStore {
    fun getEditor(): IEditor
    fun getInt(key: String, def: Int): Int
    fun getLong(key: String, def: Long): Long
    fun getString(key: String, def: String): String
    fun getBoolean(key: String, def: Boolean): Boolean
    fun getFloat(key: String, def: Float): Float

    interface IEditor {
        fun put(key: String, value: Int)
        fun put(key: String, value: Long)
        fun put(key: String, value: String)
        fun put(key: String, value: Boolean)
        fun put(key: String, value: Float)
        fun apply()
        /**
         * Unlike apply(), this reports its outcome as a Boolean.
         */
        fun commit(): Boolean
    }
}
