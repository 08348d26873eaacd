package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2.createLegacyT2Typography
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography

/**
 * Creates the Refresh Tier-2 typography tokens. Refresh keeps the Legacy type scale and faces, so
 * every style takes [color] on the same sizes and line heights.
 */
@Composable
fun createRefreshT2Typography(color: Color): ConstellationT2Typography = createLegacyT2Typography(color)
