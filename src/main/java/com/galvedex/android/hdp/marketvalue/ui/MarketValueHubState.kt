package com.galvedex.android.hdp.marketvalue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * What the market value hub shows: its title, the Zestimate with its chart (or the text that says
 * there is none) and the colour the chart is drawn in.
 */
data class MarketValueHubState(
    val title: String,
    val zestimateState: ZestimateState,
    val themeColorProvider: @Composable () -> Color,
)
