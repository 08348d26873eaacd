/*
 * Draws a shimmering loading placeholder for the manage-tour list header. Callers can change its
 * height and width fraction. By default it is 21 dp tall and fills 0.66 of the available or
 * intrinsic width, which stands in for header text still loading.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

/** Default height of header loading placeholder */
private val MANAGE_TOUR_LIST_HEADER_PLACEHOLDER_DEFAULT_HEIGHT = 21.dp

/**
 * Compose component that handles displaying a loading shimmer placeholder surface for the Manage
 * Tour List Header.
 *
 * @param modifier optional Compose [Modifier] to adjust the layout or drawing of this surface
 * @param height height to set for the surface
 * @param widthFraction sets the target width of the inner contents of the surface as a fraction
 *   relative to maximum available or its intrinsic width
 */
@Composable
internal fun ManageTourListHeaderLoadingPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp = MANAGE_TOUR_LIST_HEADER_PLACEHOLDER_DEFAULT_HEIGHT,
    widthFraction: Float = 0.66f,
) {
    // The shimmer is chained after the caller's modifier, so it acts on whatever the caller's own
    // modifiers produce. The drawing itself, sizing by height and widthFraction, is left to
    // ZgIlluminateLoadingPlaceholder.
    ZgIlluminateLoadingPlaceholder(
        modifier = modifier.shimmer(),
        height = height,
        widthFraction = widthFraction,
    )
}
