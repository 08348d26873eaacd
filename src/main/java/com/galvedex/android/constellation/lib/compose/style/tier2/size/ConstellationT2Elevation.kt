package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tier 2 elevations, from none (flat) up to lg. Every level but none defaults to Dp.Unspecified.
 */
@Immutable
data class ConstellationT2Elevation(
    val none: Dp = 0.dp,
    val sm: Dp = Dp.Unspecified,
    val smHeavy: Dp = Dp.Unspecified,
    val md: Dp = Dp.Unspecified,
    val lg: Dp = Dp.Unspecified,
)
