/*
 * Draws the Material 3 tab-row indicators with fixed sizes and shape; the caller supplies only the
 * color and modifier.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs.internal

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The primary indicator is a fixed 48dp wide, so it is not stretched to the tab's width.
 */
private val PRIMARY_TAB_INDICATOR_WIDTH: Dp = 48.dp

private val PRIMARY_TAB_INDICATOR_HEIGHT: Dp = 3.dp

private val SECONDARY_TAB_INDICATOR_HEIGHT: Dp = 2.dp

/**
 * Primary level tab selection indicator.
 */
@Composable
internal fun PrimaryLevelTabSelectionIndicator(color: Color, modifier: Modifier = Modifier) {
    // Top corners at 100 percent round fully over the 3dp height while the bottom corners stay
    // square, so the bar sits flat on the row's bottom edge.
    TabRowDefaults.PrimaryIndicator(
        color = color,
        width = PRIMARY_TAB_INDICATOR_WIDTH,
        height = PRIMARY_TAB_INDICATOR_HEIGHT,
        shape = RoundedCornerShape(
            topStartPercent = 100,
            topEndPercent = 100
        ),
        modifier = modifier
    )
}

/**
 * Secondary level tab selection indicator.
 */
@Composable
internal fun SecondaryLevelTabSelectionIndicator(color: Color, modifier: Modifier = Modifier) {
    // No width or shape is passed here, so the library defaults apply and only the 2dp height is
    // overridden.
    TabRowDefaults.SecondaryIndicator(
        color = color,
        height = SECONDARY_TAB_INDICATOR_HEIGHT,
        modifier = modifier
    )
}
