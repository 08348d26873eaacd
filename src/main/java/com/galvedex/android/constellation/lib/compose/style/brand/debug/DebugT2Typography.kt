package com.galvedex.android.constellation.lib.compose.style.brand.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2.createRefreshT2Typography
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography

/**
 * Creates the Debug Tier-2 typography tokens. Debug is built on the Refresh brand and only mutes
 * its colors, so its text styles are the Refresh ones.
 */
@Composable
internal fun createDebugT2Typography(color: Color): ConstellationT2Typography = createRefreshT2Typography(color)
