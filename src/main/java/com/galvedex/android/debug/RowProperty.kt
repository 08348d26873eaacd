/*
 * Holds a row's text and color int, with equality, hash and string form based on both fields, as a
 * data class would give.
 */
package com.galvedex.android.debug

import androidx.annotation.ColorInt

internal class RowProperty(val text: CharSequence, @ColorInt val color: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowProperty) return false
        if (text != other.text) return false
        if (color != other.color) return false
        return true
    }
    override fun hashCode(): Int {
        var result = text.hashCode()
        // Mixes the color into the text hash with the usual multiplier of 31.
        result = 31 * result + color.hashCode()
        return result
    }
    override fun toString(): String {
        return "RowProperty(text=$text, color=$color)"
    }
}
