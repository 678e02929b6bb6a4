/*
 * Turns color strings and optional drawables into TextView and CheckBox state. A missing or
 * unparseable color string always falls back to the supplied ColorStateList.
 */
package com.solbeza.student.ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.solbeza.student.ui.util.setCompoundDrawablesWithBounds

@BindingAdapter(
    value = ["strTextColor", "textColorDefault"]
)
/**
 * Both attributes are required, so def is always bound; an empty, null or unparseable color string
 * all use def.
 */
fun setTextColor(view: TextView, color: String?, def: ColorStateList?) {
    if (color.isNullOrEmpty()) {
        view.setTextColor(def)
    } else {
        // Color.parseColor throws on an unknown format, and any throwable here is caught and falls
        // back to def.
        try {
            view.setTextColor(Color.parseColor(color))
        } catch (t: Throwable) {
            view.setTextColor(def)
        }
    }
}

@BindingAdapter(
    value = ["strCheckedTextColor", "strUncheckedTextColor", "textColorDefault"]
)
fun setTextColor(
    view: CheckBox, checkedTC: String?, uncheckedTC: String?, def: ColorStateList
) {
    // If both strings are null or blank, the whole default list is applied unchanged.
    if (checkedTC.isNullOrBlank() && uncheckedTC.isNullOrBlank()) {
        view.setTextColor(def)
        return
    }
    // Color.TRANSPARENT marks a color that falls back to the default list
    var checkedColor: Int = Color.TRANSPARENT
    var uncheckedColor: Int = Color.TRANSPARENT
    // A parse failure on either string resets both colors, so one bad string drops both back to
    // def. A string that parses to fully transparent, such as "#00000000", also counts as unset.
    try {
        if (!checkedTC.isNullOrBlank()) {
            checkedColor = Color.parseColor(checkedTC.trim())
        }
        if (!uncheckedTC.isNullOrBlank()) {
            uncheckedColor = Color.parseColor(uncheckedTC.trim())
        }
    } catch (e: Exception) {
        checkedColor = Color.TRANSPARENT
        uncheckedColor = Color.TRANSPARENT
    }

    // ColorStateList matches the first state set that fits, and the empty set matches every state,
    // so it must come last.
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val colors = intArrayOf(
        if (checkedColor == Color.TRANSPARENT) {
            // An unset checked color takes def's color for the checked state, and an unset
            // unchecked color takes def's default color.
            def.getColorForState(
                states[0], def.defaultColor
            )
        } else checkedColor, if (uncheckedColor == Color.TRANSPARENT) {
            def.defaultColor
        } else uncheckedColor
    )
    view.setTextColor(ColorStateList(states, colors))
}

/**
 * With requireAll false, any drawable attribute left out of the layout arrives as null.
 */
@BindingAdapter(
    requireAll = false, value = [
        "startDrawable", "topDrawable", "endDrawable", "bottomDrawable"
    ]
)
fun setCompoundDrawablesWithBounds(
    view: TextView, start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null
) {
    // Calls the TextView extension of the same name in ui/util/TextViewUtil.kt, not this adapter itself.
    view.setCompoundDrawablesWithBounds(start, top, end, bottom)
}
