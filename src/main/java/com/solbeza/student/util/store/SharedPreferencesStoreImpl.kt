/*
 * Adapts one private SharedPreferences file to IPreferencesStore. Reads pass straight through with
 * the caller's default. Each getEditor call wraps a new SharedPreferences.Editor, and puts gather
 * there until that editor's apply or commit.
 */
package com.solbeza.student.util.store

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesStoreImpl(context: Context, name: String): IPreferencesStore {

    /**
     * MODE_PRIVATE restricts the named file to this app.
     */
    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getEditor(): IPreferencesStore.IEditor {
        // A fresh editor on each call, so puts made through one editor are not seen by another
        // until written.
        return EditorImpl(sp.edit())
    }

    override fun getInt(key: String, def: Int): Int {
        return sp.getInt(key, def)
    }

    override fun getLong(key: String, def: Long): Long {
        return sp.getLong(key, def)
    }

    override fun getString(key: String, def: String): String {
        // The platform getter may return null when null was stored, so the default keeps the
        // result non-null.
        return sp.getString(key, def) ?: def
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return sp.getBoolean(key, def)
    }

    override fun getFloat(key: String, def: Float): Float {
        return sp.getFloat(key, def)
    }

    private class EditorImpl(private val editor: SharedPreferences.Editor): IPreferencesStore.IEditor {
        override fun put(key: String, value: Int) {
            editor.putInt(key, value)
        }
        override fun put(key: String, value: Long) {
            editor.putLong(key, value)
        }
        override fun put(key: String, value: String) {
            editor.putString(key, value)
        }
        override fun put(key: String, value: Boolean) {
            editor.putBoolean(key, value)
        }
        override fun put(key: String, value: Float) {
            editor.putFloat(key, value)
        }
        override fun apply() {
            // Updates memory at once and writes to disk in the background, with no result
            // returned.
            editor.apply()
        }
        override fun commit(): Boolean {
            // Writes synchronously and returns whether the write succeeded.
            return editor.commit()
        }
    }

}
