package com.galvedex.android.constellation.lib.compose.m3.progressindicator

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Display an indeterminate loading indicator. The size of the [IndeterminateCircularProgressIndicator]
 * often depends on the pace of the content that will use it. Fast paced content can make use of
 * smaller indicators, while slower paced content should show larger content, as it will be on
 * screen for a longer amount of time.
 */
@Composable
fun IndeterminateCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Constellation.colorT3.progressIndicator.circularIndicatorColor,
    strokeWidth: Dp = Constellation.sizeT3.progressIndicator.circularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = getCircularIndeterminateStrokeCap(),
) {
    // Leaving out progress selects the indeterminate indicator. No size is set here, so the
    // diameter comes from the caller's modifier or from Material's default. The track color
    // default is the Material default, not a Constellation token, unlike the other colors.
    CircularProgressIndicator(
        modifier = modifier.debugHighlighter(),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}
