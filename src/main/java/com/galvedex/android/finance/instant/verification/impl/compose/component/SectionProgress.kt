/*
 * Draws a thin, full-width determinate progress bar for a section, filled according to a Double
 * fraction. Size, padding, rounding and a test tag are applied through one modifier chain. The
 * fill and track colours come from the Constellation theme.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateProgressIndicator

/**
 * The bar's fixed thickness, set inside the vertical padding.
 */
private val ProgressHeight = 6.dp
/**
 * This is half of ProgressHeight, so clipping with this radius gives the 6 dp bar fully rounded,
 * pill-shaped ends.
 */
private val ProgressRound = 3.dp

@Composable
fun SectionProgress(progress: Double) {
    // Modifier order matters here: the padding comes before height, so the spacing sits outside
    // the 6 dp bar, and clip follows height, so only the bar itself is rounded. The test tag lets
    // UI tests find the indicator.
    val progressModifier =
        Modifier
            .fillMaxWidth()
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
            .height(ProgressHeight)
            .clip(RoundedCornerShape(ProgressRound))
            .testTag("SectionProgress")

    // Progress goes in as a lambda and is narrowed from Double to Float. The two colours are
    // passed by position, so they must match the indicator's parameter order.
    DeterminateProgressIndicator(
        { progress.toFloat() },
        progressModifier,
        Constellation.color.text.link,
        Constellation.color.bg.impactSoftest,
    )
}
