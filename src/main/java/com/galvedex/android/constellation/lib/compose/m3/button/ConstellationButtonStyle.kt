/*
 * Turns a ButtonSize into the button's shape, content padding and text style, all taken from the
 * Constellation theme. Size values come from the sm, md and lg buckets under
 * Constellation.sizeT3.button. Each function is @Composable because it reads the theme, so it must
 * be called during composition. No state is shared. The two padding builders pick vertical and
 * horizontal values separately for the size, then combine them.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The default is Medium, so calling with no argument gives the md shape.
 */
@Composable
fun constellationButtonShape(size: ButtonSize = ButtonSize.Medium): CornerBasedShape =
    when (size) {
        ButtonSize.Small -> Constellation.sizeT3.button.sm.shape
        ButtonSize.Medium -> Constellation.sizeT3.button.md.shape
        ButtonSize.Large -> Constellation.sizeT3.button.lg.shape
    }

@Composable
fun constellationButtonContentPadding(buttonSize: ButtonSize): PaddingValues {
    // The vertical value is chosen on its own so each size keeps its own top and bottom spacing.
    val vertical = when (buttonSize) {
        ButtonSize.Small -> {
            Constellation.sizeT3.button.sm.paddingVertical
        }
        ButtonSize.Medium -> {
            Constellation.sizeT3.button.md.paddingVertical
        }
        ButtonSize.Large -> {
            Constellation.sizeT3.button.lg.paddingVertical
        }
    }
    val horizontal = when (buttonSize) {
        ButtonSize.Small -> {
            Constellation.sizeT3.button.sm.paddingHorizontal
        }
        ButtonSize.Medium -> {
            Constellation.sizeT3.button.md.paddingHorizontal
        }
        ButtonSize.Large -> {
            Constellation.sizeT3.button.lg.paddingHorizontal
        }
    }
    // The padding is symmetric: start and end both get the horizontal value, and top and bottom
    // both get the vertical one. For Small, sm.paddingHorizontal appears on both sides.
    return PaddingValues(start = horizontal, top = vertical, end = horizontal, bottom = vertical)
}

/**
 * Like [constellationButtonContentPadding], but uses the bare horizontal padding.
 */
@Composable
fun bareButtonContentPadding(buttonSize: ButtonSize): PaddingValues {
    val vertical = when (buttonSize) {
        ButtonSize.Small -> {
            Constellation.sizeT3.button.sm.paddingVertical
        }
        ButtonSize.Medium -> {
            Constellation.sizeT3.button.md.paddingVertical
        }
        ButtonSize.Large -> {
            Constellation.sizeT3.button.lg.paddingVertical
        }
    }
    // Only this horizontal source differs from constellationButtonContentPadding; the vertical
    // values are identical for every size.
    val horizontal = when (buttonSize) {
        ButtonSize.Small -> {
            Constellation.sizeT3.button.sm.paddingBareHorz
        }
        ButtonSize.Medium -> {
            Constellation.sizeT3.button.md.paddingBareHorz
        }
        ButtonSize.Large -> {
            Constellation.sizeT3.button.lg.paddingBareHorz
        }
    }
    return PaddingValues(start = horizontal, top = vertical, end = horizontal, bottom = vertical)
}

/**
 * Every button size gets the same bodyBold style, so no size parameter is needed.
 */
@Composable
fun constellationButtonTextStyle(): TextStyle = Constellation.textStyle.bodyBold
