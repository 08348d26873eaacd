/*
 * Pads a view by the system bars' insets on the named sides only, keeping the padding it had at
 * call time as the base.
 */
package com.galvedex.zdocs.common.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads views by the system bars' insets, on the chosen sides only. */
object InsetsUtil {
    enum class PaddingSides { LEFT, TOP, RIGHT, BOTTOM }

    fun applyWindowInsetsPadding(view: View, vararg sides: PaddingSides) {
        // The padding is read once, outside the listener, so every inset dispatch adds to the same
        // base instead of growing it: with paddingTop 8 and a top inset of 24, each dispatch sets
        // top to 32, never 56.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = left + if (PaddingSides.LEFT in sides) insets.left else 0,
                top = top + if (PaddingSides.TOP in sides) insets.top else 0,
                right = right + if (PaddingSides.RIGHT in sides) insets.right else 0,
                bottom = bottom + if (PaddingSides.BOTTOM in sides) insets.bottom else 0,
            )
            windowInsets
        }
    }
}
