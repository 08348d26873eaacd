/*
 * Read colors from the Context's current theme; both public helpers resolve one attribute through
 * the private themeColor.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
private fun Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // Passing true follows references to the final value; if the theme lacks the attribute, the
    // false result is ignored and the untouched data, 0, is returned.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/** The theme's primary color. */
@ColorInt
internal fun Context.primaryColor(): Int = themeColor(androidx.appcompat.R.attr.colorPrimary)

/** The theme's primary variant color. */
@ColorInt
internal fun Context.primaryVariantColor(): Int = themeColor(com.google.android.material.R.attr.colorPrimaryVariant)
