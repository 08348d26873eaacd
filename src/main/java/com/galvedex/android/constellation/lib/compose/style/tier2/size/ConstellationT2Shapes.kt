package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable

/**
 * Tier 2 shapes: the fully rounded capsule (pills, drag handles) and circle (indicators, avatars).
 */
@Immutable
data class ConstellationT2Shapes(
    val capsule: RoundedCornerShape = RoundedCornerShape(0),
    val circle: RoundedCornerShape = RoundedCornerShape(0),
)
