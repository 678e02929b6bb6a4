/*
 * Build edits in a block on a fresh editor, then finish with apply, or with commit and return its
 * result.
 */
package com.solbeza.student.util.store

fun IPreferencesStore.editor(block: IPreferencesStore.IEditor.() -> Unit) {
    getEditor().run {
        block(this)
        apply()
    }
}

fun IPreferencesStore.commit(block: IPreferencesStore.IEditor.() -> Unit): Boolean {
    getEditor().run {
        block(this)
        return commit()
    }
}
