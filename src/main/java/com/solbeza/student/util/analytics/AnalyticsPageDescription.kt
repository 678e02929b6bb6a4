package com.solbeza.student.util.analytics

import android.os.Bundle
import kotlin.math.max

class AnalyticsPageDescription private constructor(originalPath: String, args: Bundle) {

    /**
     * Any value type is accepted here and stringified; an absent key gives an empty extra.
     */
    val extra: String = args["extra_data_append_custom"]?.toString() ?: ""

    // An explicit replacement wins; otherwise prefix/suffix are applied to the original path
    val path: String = args.getString("extra_data_append_replace").let { replace ->
        if (replace.isNullOrEmpty()) {
            val prefix = args.getString("extra_data_append_prefix")
            val suffix = args.getString("extra_data_append_suffix")
            val stringBuilder = StringBuilder(originalPath)
            // With no dot, index is 0 and the prefix lands at the start, e.g. "Home"
            // plus "x" gives "xHome"; "a.Home" gives "a.xHome".
            val index = max(originalPath.lastIndexOf(".") + 1, 0)
            if (!prefix.isNullOrEmpty()) {
                stringBuilder.insert(index, prefix)
            }
            if (!suffix.isNullOrEmpty()) {
                stringBuilder.append(suffix)
            }
            stringBuilder.toString()
        } else {
            replace
        }
    }

    companion object {
        private val KEYS = arrayOf(
                "extra_data_append_replace",
                "extra_data_append_custom",
                "extra_data_append_prefix",
                "extra_data_append_suffix"
        )

        fun create(path: String, args: Bundle?): AnalyticsPageDescription? {
            if (args == null) return null
            // Bundles carrying none of these keys yield null, so callers treat a null result as
            // "no custom page description".
            if (KEYS.none { args.containsKey(it) }) return null
            return AnalyticsPageDescription(path, args)
        }
    }

    override fun toString(): String = "path='$path', extra='$extra'"

}
