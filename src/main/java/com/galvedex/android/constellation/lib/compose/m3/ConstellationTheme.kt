/*
 * Exposes the older Constellation color and dimension sets and the theme brand from the same
 * composition locals that Constellation reads. Colors and dimensions throw
 * ConstellationThemeException when their sentinel field is Unspecified.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.style.ConstellationDimensions
import com.galvedex.android.constellation.lib.compose.style.OldConstellationColors
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand

object ConstellationTheme {
    val colors: OldConstellationColors
        @Composable
        get() = LocalConstellationM3Colors.current.old.also { colors ->
            if (colors.textPrimary == Color.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    /**
     * The dimensions are validated only through spacingSmall.
     */
    val dimen: ConstellationDimensions
        @Composable
        get() = LocalConstellationM3Sizes.current.oldConstellationDimensions.also { dimen ->
            if (dimen.spacingSmall == Dp.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    /**
     * Unlike colors and dimen, the brand is returned without any Unspecified check.
     */
    val theme: ConstellationBrand
        @Composable
        get() = LocalConstellationM3ThemeBrand.current
}
