/*
 * Declares the composition local through which touring composables read spacing, elevation, gutter
 * and size values; being static, changing a provided value recomposes everything under the
 * provider rather than only the composables that read it.
 */
package com.callano.android.touring.compose.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * The touring dimensions provided by ZgTourComposeTheme; unprovided, every value is Dp.Unspecified.
 */
val LocalZgTourDimensions = staticCompositionLocalOf {
    // This lambda runs only when a composable reads the local with no provider above it; a
    // provided value replaces this whole object.
    ZgTourComposeDimensions(
        spacingXXSmall = Dp.Unspecified,
        spacingXSmall = Dp.Unspecified,
        spacingSmall = Dp.Unspecified,
        spacingMedium = Dp.Unspecified,
        spacingLarge = Dp.Unspecified,
        spacingXLarge = Dp.Unspecified,
        elevationXXXSmall = Dp.Unspecified,
        elevationXXSmall = Dp.Unspecified,
        elevationXSmall = Dp.Unspecified,
        elevationSmall = Dp.Unspecified,
        elevationMedium = Dp.Unspecified,
        elevationLarge = Dp.Unspecified,
        elevationXLarge = Dp.Unspecified,
        elevationXXLarge = Dp.Unspecified,
        elevationXXXLarge = Dp.Unspecified,
        elevationZero = Dp.Unspecified,
        gutterMargin = Dp.Unspecified,
        iconSizeSmall = Dp.Unspecified,
        avatarSizeMedium = Dp.Unspecified,
    )
}
