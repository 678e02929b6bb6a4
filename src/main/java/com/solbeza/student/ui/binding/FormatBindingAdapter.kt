/*
 * Builds price text and binds it to TextViews. Each text overload formats a price through a string
 * resource, then shrinks or enlarges the first character with a RelativeSizeSpan. The binding
 * adapters fill in defaults and delegate to those overloads.
 */
package com.solbeza.student.ui.binding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lorlerex.util.ResourceUtil
import com.solbeza.solbeza_android.R

/**
 * The default string is used when price is null or empty, so null gives def, "" gives def, and
 * "12" gives "12".
 */
fun formatPrice(price: String?, def: String, percent: Float): CharSequence {
    val curr = ResourceUtil.getString(
        R.string.common_price_format_symbol, if (price?.isEmpty() != false) def else price
    )
    // The span covers only the first character; a percent of 0.5 draws that character at half
    // size.
    return SpannableString(curr).apply {
        setSpan(
            RelativeSizeSpan(percent), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * A null price is formatted with the symbol resource and def; any number uses the two-digits
 * resource.
 */
fun formatPrice(price: Double?, def: String, percent: Float): CharSequence {
    val curr = if (price == null) {
        ResourceUtil.getString(R.string.common_price_format_symbol, def)
    } else {
        ResourceUtil.getString(R.string.common_price_format_two_digits, price)
    }
    return SpannableString(curr).apply {
        setSpan(
            RelativeSizeSpan(percent), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Both adapters share the same attribute names, and data binding picks one by the type of the
 * bound formatPrice expression.
 */
@BindingAdapter(
    value = ["formatPrice", "formatPriceDef", "formatPricePercent"], requireAll = false
)
fun formatPrice(view: TextView, price: String?, def: String?, percent: Float?) {
    // An omitted def becomes "" and an omitted percent becomes 0.5.
    view.text = formatPrice(price, def ?: "", percent ?: 0.5f)
}

@BindingAdapter(
    value = ["formatPrice", "formatPriceDef", "formatPricePercent"], requireAll = false
)
fun formatPrice(view: TextView, price: Double?, def: String?, percent: Float?) {
    view.text = formatPrice(price, def ?: "", percent ?: 0.5f)
}
