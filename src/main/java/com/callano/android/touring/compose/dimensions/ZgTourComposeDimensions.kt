/*
 * Groups one set of spacing, elevation, gutter, icon and avatar sizes as Dp values.
 */
package com.callano.android.touring.compose.dimensions

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class ZgTourComposeDimensions(
    val spacingXXSmall: Dp,
    val spacingXSmall: Dp,
    val spacingSmall: Dp,
    val spacingMedium: Dp,
    val spacingLarge: Dp,
    val spacingXLarge: Dp,
    val elevationXXXSmall: Dp,
    val elevationXXSmall: Dp,
    val elevationXSmall: Dp,
    val elevationSmall: Dp,
    val elevationMedium: Dp,
    val elevationLarge: Dp,
    val elevationXLarge: Dp,
    val elevationXXLarge: Dp,
    val elevationXXXLarge: Dp,
    val elevationZero: Dp,
    val gutterMargin: Dp,
    val iconSizeSmall: Dp,
    val avatarSizeMedium: Dp,
)
