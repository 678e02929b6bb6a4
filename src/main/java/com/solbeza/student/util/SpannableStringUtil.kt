/*
 * Builds styled text for Android views: it joins nullable strings with separators and puts colour,
 * bold, size, leading-margin, drawable and click spans on matched parts of a string. The object
 * holds no state; each function builds a new SpannableString or SpannableStringBuilder from its
 * arguments, or returns the plain input or null when nothing applies. Every span is set as
 * exclusive-exclusive, so text inserted at a span's edges later is not styled. Most search-based
 * helpers use indexOf and style only the first match, leaving later occurrences plain.
 */
package com.solbeza.student.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.math.MathUtils

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.util.span.DrawableBackgroundSpan
import com.solbeza.student.util.span.DrawablePaddingSpan
import com.solbeza.student.util.span.MarginReplacementSpan
import com.solbeza.student.util.span.ReplaceDrawableSpan

object SpannableStringUtil {
    /**
     * Calls the vararg connectStringOrNull with appendFirst left false, and falls back to def when
     * every item is null or empty, e.g. connectString("a", null, "b") gives "a-b" and
     * connectString(null, "") gives def.
     */
    @JvmOverloads
    @JvmStatic
    fun connectString(vararg str: String?, separator: CharSequence = "-", def: String = ""): String =
        connectStringOrNull(separator, str = *str) ?: def

    /**
     * Skips null and empty entries and puts the separator only between kept entries, e.g. ["",
     * "x", null, "y"] with "," gives "x,y"; returns null for a null or empty list or when no entry
     * survives.
     */
    @JvmStatic
    fun connectStringOrNull(separator: CharSequence, strList: List<String?>?): String? {
        if (strList.isNullOrEmpty()) return null
        val sb = StringBuilder()
        // Stays false until the first kept entry is written, so the result never starts with a
        // separator.
        var appen = false
        strList.forEach { str ->
            if (str.isNullOrEmpty()) return@forEach
            if (appen) {
                sb.append(separator)
            } else {
                appen = true
            }
            sb.append(str)
        }
        if (sb.isEmpty()) return null
        return sb.toString()
    }

    /**
     * Works like the list version but appends into a SpannableStringBuilder, so spans already on
     * the items carry over; with appendFirst true a separator also goes in front of the first kept
     * item. The returned value is the builder itself, not a copy.
     */
    @JvmStatic
    fun connectCharSequenceOrNull(
        separator: CharSequence,
        appendFirst: Boolean,
        vararg items: CharSequence?
    ): CharSequence? {
        if (items.isEmpty()) return null
        val sb = SpannableStringBuilder()
        var appen = appendFirst
        items.forEach { str ->
            if (str.isNullOrEmpty()) return@forEach
            if (appen) {
                sb.append(separator)
            } else {
                appen = true
            }
            sb.append(str)
        }
        if (sb.isEmpty()) return null
        return sb
    }

    /**
     * The one- and two-item branches give the same result as the general loop without a builder,
     * e.g. ("/", true, "a", "b") gives "/a/b" and ("/", false, null, "b") gives "b".
     */
    @JvmOverloads
    @JvmStatic
    fun connectStringOrNull(
        separator: CharSequence,
        appendFirst: Boolean = false,
        vararg str: String?
    ): String? =
        when (str.size) {
            0 -> null
            1 -> {
                if (str[0].isNullOrEmpty()) null
                else if (appendFirst) "" + separator + str[0]
                else str[0]
            }
            2 -> when {
                str[0].isNullOrEmpty() and str[1].isNullOrEmpty() -> null
                str[0].isNullOrEmpty() -> if (appendFirst) "" + separator + str[1] else str[1]
                str[1].isNullOrEmpty() -> if (appendFirst) "" + separator + str[0] else str[0]
                else -> if (appendFirst) "" + separator + str[0] + separator + str[1] else "" + str[0] + separator + str[1]
            }
            else -> {
                val sb = StringBuilder()
                var appen = appendFirst
                str.forEach { item ->
                    if (item.isNullOrEmpty()) return@forEach
                    if (appen) {
                        sb.append(separator)
                    } else {
                        appen = true
                    }
                    sb.append(item)
                }
                if (sb.isEmpty()) null
                else sb.toString()
            }
        }

    @JvmStatic
    fun setFirstLineLeading(text: String, leading: Float): CharSequence {
        if (text.isEmpty()) return text
        val sp = SpannableString(text)
        sp.setSpan(
            LeadingMarginSpan.Standard(leading.toInt(), 0),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }
    
    @JvmOverloads
    @JvmStatic
    fun setFindAmongColorWithBold(text: String, find: String, firstColor: Int, secondColor: Int = firstColor): CharSequence {
        val sp = SpannableString(text)
        val nextIndex = setFindAmongColorWithBold(sp, text, 0, find, firstColor, true)
        if (nextIndex != sp.length) setFindAmongColorWithBold(sp, text, nextIndex + find.length, find, secondColor, true)
        return sp
    }
    
    // 对两个关键字之间的文本设置颜色（及加粗），返回结束位置
    private fun setFindAmongColorWithBold(sp: SpannableString, text: String, start: Int, find: String, color: Int, bold: Boolean): Int {
        // Returns sp.length both when no opening marker is found and when the segment runs to the
        // end, which is what stops the caller from making a second pass.
        val first = text.indexOf(find, start)
        if (first == -1) return sp.length
        val nextStart = first + find.length
        val nextEnd = text.indexOf(find, nextStart)
        val second = if (nextEnd == -1) sp.length else nextEnd
        if (bold) sp.setSpan(StyleSpan(Typeface.BOLD), nextStart, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(color), nextStart, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return second
    }

    @JvmStatic
    fun setFindAmongColor(formatText: String, color: Int, bold: Boolean, vararg find: String): CharSequence {
        // Formats first, then styles each argument in order, searching from the end of the
        // previous match so repeated values land on successive positions, e.g. "%s of %s" with
        // "3", "10" styles index 0..1 and then 5..7. A missing argument sets step to -1, which
        // indexOf treats as 0, so the next search restarts from the beginning. Empty find returns
        // "", not the format string.
        if (find.isEmpty()) return ""
        val text = String.format(formatText, *find)
        val sp = SpannableString(text)
        var step = 0
        find.forEach { str ->
            step = text.indexOf(str, step)
            if (step == -1) return@forEach
            val end = step + str.length
            if (bold) sp.setSpan(StyleSpan(Typeface.BOLD), step, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(color), step, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            step = end
        }
        return sp
    }

    @JvmOverloads
    @JvmStatic
    fun setSelectedColor(
        text: String,
        selected: String,
        color: Int,
        containerEnd: Boolean = true,
        bold: Boolean = true
    ): CharSequence {
        val first = text.indexOf(selected)
        if (first == -1) return text
        val sp = SpannableString(text)
        // By default containerEnd is true, so the styling runs from the match to the end of the
        // text rather than only over the match.
        val end = if (containerEnd) sp.length else first + selected.length
        if (bold) sp.setSpan(StyleSpan(Typeface.BOLD), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(color), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    @JvmOverloads
    @JvmStatic
    fun setSelectedColorAndBackground(
        text: String,
        selected: String,
        color: Int = 0,
        bgDrawable: Drawable? = null,
        containerEnd: Boolean = false,
        bold: Boolean = false
    ): CharSequence {
        // Unlike setSelectedColor, the defaults here style only the match and add no bold.
        val first = text.indexOf(selected)
        if (first == -1) return text
        val sp = SpannableString(text)
        val end = if (containerEnd) sp.length else first + selected.length
        if (bold) sp.setSpan(StyleSpan(Typeface.BOLD), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The default color 0 adds no colour span, so the selected text keeps its own colour.
        if (color != 0) sp.setSpan(ForegroundColorSpan(color), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The background span covers the same range as the colour; the 0 is passed as
        // DrawableBackgroundSpan's second argument.
        bgDrawable?.let { sp.setSpan(DrawableBackgroundSpan(it, 0), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return sp
    }

    /**
     * 文本末尾添加可点击图标
     *
     * @param text String?
     * @param drawable Drawable
     * @param marginStart Float
     * @param clickListener OnClickListener?
     * @return SpannableString?
     *
     */
    @JvmOverloads
    @JvmStatic
    fun setEndCenterDrawableOrNull(
        text: String?,
        drawable: Drawable,
        marginStart: Float = 0F,
        clickListener: View.OnClickListener? = null
    ): SpannableString? {
        if (text.isNullOrEmpty()) return null

        // Two spaces are appended as placeholders. For "Hi" with marginStart > 0, the margin span
        // covers index 2..3 and the drawable covers 3..4; with no margin, the drawable covers both
        // spaces, 2..4, because offset is not advanced.
        var offset = text.length
        val sp = SpannableString(text + "  ")

        if (marginStart > 0) {
            sp.setSpan(
                MarginReplacementSpan(marginStart.toInt()),
                offset,
                ++offset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        sp.setSpan(ReplaceDrawableSpan(drawable), offset, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click span covers exactly the drawable's range, so only the icon reacts; a TextView
        // needs a movement method such as LinkMovementMethod for ClickableSpan clicks to be
        // delivered.
        if (clickListener != null) sp.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) = clickListener.onClick(v)
            },
            offset, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    @JvmStatic
    fun colorSpanOrNull(color: Int, text: String?): SpannableString? {
        // Colours the whole string, and gives null instead of an empty span for null or empty
        // text.
        return if (text.isNullOrEmpty()) null
        else SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun setFirstBold(first: String?, second: String?): CharSequence {
        // Both parts must be non-empty; `or` evaluates both checks, and either one failing returns
        // "" rather than null.
        if (first.isNullOrEmpty() or second.isNullOrEmpty()) return ""

        // The bold range is the length of first, so only the leading part of the concatenation is
        // bold.
        return SpannableString("$first$second").apply {
            if (!first.isNullOrEmpty()) {
                setSpan(StyleSpan(Typeface.BOLD), 0, first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    fun setEachBackgroundDrawable(data: List<*>?, drawable: Drawable, marginEnd: Float = 0f): CharSequence? {
        // An empty list gives an empty builder, not null.
        if (data == null) return null
        var offset = 0
        val sb = SpannableStringBuilder()

        data.forEach {
            // Elements are joined with no separator, and a null element becomes the text "null";
            // offset follows the running length so each element gets its own background span.
            val line = it.toString()
            sb.append(line)
            val end = offset + line.length
            sb.setSpan(DrawableBackgroundSpan(drawable, marginEnd.toInt()), offset, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            offset = end
        }
        return sb
    }

    @JvmOverloads
    @JvmStatic
    fun setEachStartDrawable(data: List<String>?, format: String, drawable: Drawable, drawablePadding: Int = 0, onlyFirst: Boolean = true): CharSequence? {
        if (data == null) return null
        val sb = SpannableStringBuilder()

        // Each formatted item is appended with its own DrawablePaddingSpan over exactly that
        // item's text, and items are joined with no separator.
        data.forEach {
            val line = String.format(format, it)
            val span = DrawablePaddingSpan(drawable, drawablePadding, 0, onlyFirst, 1)
            sb.append(line, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            line.length
        }
        return sb
    }

    @JvmOverloads
    @JvmStatic
    fun setNumberToEndColor(text: String?, color: Int, findIndex: Int = 0): CharSequence? {
        if (text.isNullOrEmpty()) return null
        // findIndex is clamped to 0..length, so an out-of-range index never throws; the search
        // finds the first ASCII digit at or after it, e.g. "Total 12 items" colours "12 items".
        val start = MathUtils.clamp(findIndex, 0, text.length)
        val first = (start until text.length).find { text[it] in '0'..'9' } ?: -1
        if (first == -1) return text
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(color), first, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun setTargetTextSize(text: String, target: String, size: Float): CharSequence {
        if (text.isEmpty() || target.isEmpty()) return text
        val start = text.indexOf(target)
        if (start == -1) return text

        return SpannableString(text).apply {
            setSpan(
                AbsoluteSizeSpan(size.toInt(), false), start,
                start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun setTargetRateTextSizeAndColor(
        text: String,
        target: String,
        size: Float,
        color: Int,
        isProportion: Boolean = true
    ): CharSequence {
        if (text.isEmpty() || target.isEmpty()) return text
        val start = text.indexOf(target)
        if (start == -1) return text

        return SpannableString(text).apply {
            setSpan(
                if (isProportion) RelativeSizeSpan(size) else AbsoluteSizeSpan(size.toInt(), false),
                start,
                start + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(color),
                start,
                start + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun setEndTextSize(text: String, count: Int, size: Float): CharSequence {
        if (text.isEmpty()) return text
        // Counts outside 0..length return the text unstyled; otherwise the last count characters
        // get the pixel size, e.g. "12.5kg" with count 2 resizes "kg".
        if (count < 0 || count > text.length) return text

        return SpannableString(text).apply {
            setSpan(
                AbsoluteSizeSpan(size.toInt(), false), this.length - count, this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun setTargetBeforeBold(text: String, target: String): CharSequence {
        if (text.isEmpty() or target.isEmpty()) return text
        val start = text.indexOf(target)
        if (start == -1) return text
        // Bolds everything before the first match, e.g. "Name: Bob" with ": " bolds "Name".
        return SpannableString(text).apply {
            setSpan(
                StyleSpan(Typeface.BOLD), 0,
                start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmOverloads
    @JvmStatic
    fun setTargetBold(text: String?, target: String?, inverse: Boolean = false): CharSequence? {
        return when {
            text.isNullOrEmpty() -> text
            target.isNullOrEmpty() -> text
            else -> {
                // With inverse true the last occurrence is used instead of the first; null is
                // returned only for null text.
                val start = if (inverse) text.lastIndexOf(target) else text.indexOf(target)
                if (start == -1) text
                else SpannableString(text).apply {
                    setSpan(StyleSpan(Typeface.BOLD), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    fun setNumberBoldAndSize(text: String?, number: String?, proportion: Double = 1.0, bold: Boolean = true): CharSequence? {
        if (text.isNullOrEmpty() || number.isNullOrEmpty()) return text
        // In debug builds, a number that does not parse as a Double throws
        // IllegalArgumentException from require.
        if (LogUtil.IS_IN_DEBUG) require(number.toDoubleOrNull() != null)

        val sp = SpannableString(text)

        var index = text.indexOf(number)
        if (index < 0) return text

        val length = text.length
        // 跳过前后4个字符内有数字相连的匹配
        while (index in 0 until length) {
            // Scans up to 4 characters on each side of the match, starting just before it and just
            // after it; the first hit on an adjacent digit rejects the match.
            var start = index - 1
            // next is the match start + 1, so overlapping occurrences are also tried.
            val next = index + 1
            var end = index + number.length

            var limit = 4
            var isolated = true
            while (limit > 0) {
                if ((start >= 0 && text[start] in '0'..'9')
                    || (end < length && text[end] in '0'..'9')
                ) {
                    isolated = false
                    break
                }
                start--
                end++
                limit--
            }
            // A rejected match moves on to the next occurrence; if none stays isolated, index ends
            // at -1 and the text comes back as an unstyled SpannableString. Example "A1 5" with
            // "5": the '1' two characters before the match rejects it, and no other match exists.
            if (isolated) break
            index = text.indexOf(number, next)
        }

        if (index >= 0) {
            // A proportion of 1.0, zero or below adds no size span, so only bold may apply.
            if (proportion > 0 && proportion != 1.0) sp.setSpan(
                RelativeSizeSpan(proportion.toFloat()),
                index,
                index + number.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (bold) sp.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + number.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sp
    }

    @JvmOverloads
    @JvmStatic
    fun setLineLeadingMarginSpan(text: String?, first: Int, rest: Int = 0): CharSequence? {
        if (text.isNullOrEmpty()) return null

        val sp = SpannableString(text)
        var start = 0
        // Each segment up to and including its newline gets the (first, rest) margins. For
        // "ab\ncd", index 0..3 gets them, and the text after the last newline, 3..5, gets a
        // first-line margin taken from the dimension resource my_dp_20 with 0 for later lines.
        // Text with no newline, or text ending in one, gets a single (first, rest) span.
        var line = text.indexOf("\n")

        // With no newline, the whole text is treated as one line ending at its last character, so
        // the span covers 0..length.
        if (line < 0) line = text.length - 1

        while (line >= 0) {
            val span = LeadingMarginSpan.Standard(first, rest)
            sp.setSpan(span, start, ++line, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (start == text.length) break
            start = line
            line = text.indexOf("\n", line)
            // Runs only when text remains after the final newline, then the loop ends because line
            // is negative.
            if (line < 0 && start < text.length) {
                sp.setSpan(
                    LeadingMarginSpan.Standard(
                        DimenResourceId(R.dimen.my_dp_20).dimen,
                        0
                    ),
                    start,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return sp
    }
}
