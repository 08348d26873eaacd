package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Tier 2 colors of the loading placeholders: the background and the shimmer drawn over it, in
 * three strengths. Every color defaults to Color.Unspecified.
 */
@Immutable
data class ConstellationT2GradientColors(
    val loadingBgSoftest: Color = Color.Unspecified,
    val loadingBgSofter: Color = Color.Unspecified,
    val loadingBgSoft: Color = Color.Unspecified,
    val loadingShimmerSoftest: Color = Color.Unspecified,
    val loadingShimmerSofter: Color = Color.Unspecified,
    val loadingShimmerSoft: Color = Color.Unspecified,
)
