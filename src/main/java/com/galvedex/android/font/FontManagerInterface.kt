package com.galvedex.android.font

import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

/**
 * Typefaces and text paints built from text-appearance styles.
 */
interface FontManagerInterface {
    /** The typeface (font family and text style) of [styleRes]; null when the style names no font. */
    fun getTypeface(@StyleRes styleRes: Int): Typeface?

    /** A new paint with the font, size and color of [styleRes], without shadow. */
    fun getPaint(@StyleRes styleRes: Int): Paint

    /**
     * A new paint with the font and size of [styleRes]; [withShadow] adds a text shadow, and a
     * [colorRes] other than -1 replaces the style's color.
     */
    fun getPaint(@StyleRes styleRes: Int, withShadow: Boolean, @ColorRes colorRes: Int): Paint
}
