/*
 * Removes every match of the given regular expression from text typed or pasted into a field.
 */
package com.solbeza.student.ui.widget.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * @description 正则表达式过滤输入内容限制
 */
class PatternTextInputFilter(regex: String) : InputFilter {
    private val pattern = Pattern.compile(regex)
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val matcher = pattern.matcher(source)
        // A null result keeps the input as typed; otherwise replaceAll resets the matcher and
        // deletes every match across the whole source, so regex "\s" turns "a b" into "ab".
        return if (!matcher.find(start)) null else matcher.replaceAll("")
    }
}
