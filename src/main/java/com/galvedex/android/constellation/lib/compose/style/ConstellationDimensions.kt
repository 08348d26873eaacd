/*
 * Holds one set of spacing, stroke width, elevation and icon size values, all in Dp, as a
 * deprecated data class. Any value that is not passed stays Dp.Unspecified.
 */
package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * As a data class, its equals, hashCode and copy cover every constructor value, including the
 * private stroke, elevation and icon sizes. Callers can set those private values through the
 * constructor or copy, but they cannot read them.
 */
@Immutable
@Deprecated("")
data class ConstellationDimensions(
    val spacingXXXSmall: Dp = Dp.Unspecified,
    val spacingXXSmall: Dp = Dp.Unspecified,
    val spacingXSmall: Dp = Dp.Unspecified,
    val spacingSmall: Dp = Dp.Unspecified,
    val spacingMedium: Dp = Dp.Unspecified,
    val spacingLarge: Dp = Dp.Unspecified,
    val spacingXLarge: Dp = Dp.Unspecified,
    private val strokeWidthDefault: Dp = Dp.Unspecified,
    private val strokeWidthThick: Dp = Dp.Unspecified,
    val elevationZero: Dp = Dp.Unspecified,
    private val elevationXXXSmall: Dp = Dp.Unspecified,
    val elevationXXSmall: Dp = Dp.Unspecified,
    val elevationXSmall: Dp = Dp.Unspecified,
    val elevationSmall: Dp = Dp.Unspecified,
    private val elevationMedium: Dp = Dp.Unspecified,
    private val elevationLarge: Dp = Dp.Unspecified,
    private val elevationXLarge: Dp = Dp.Unspecified,
    val elevationXXLarge: Dp = Dp.Unspecified,
    val elevationXXXLarge: Dp = Dp.Unspecified,
    private val iconSizeExtraSmall: Dp = Dp.Unspecified,
    val iconSizeSmall: Dp = Dp.Unspecified,
    val iconSizeDefault: Dp = Dp.Unspecified,
    val iconSizeLarge: Dp = Dp.Unspecified,
    val iconSizeXXSmall: Dp = Dp.Unspecified,
    val spacingNone: Dp = Dp.Unspecified,
)
