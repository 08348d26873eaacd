package com.galvedex.foundation.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt

/**
 * Colours of the current theme.
 */
object ColorUtils {

    /** The theme's `colorPrimary` as seen from [context]. */
    @ColorInt
    fun primaryColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return value.data
    }

    /** The theme's `colorPrimary` as seen from [view]'s context. */
    @ColorInt
    fun primaryColor(view: View): Int = primaryColor(view.context)
}
