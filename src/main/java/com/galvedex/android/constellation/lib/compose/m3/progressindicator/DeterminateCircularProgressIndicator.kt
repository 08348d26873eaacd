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
 * The circular indicator of [IndeterminateCircularProgressIndicator] showing [progress] (0 to 1,
 * coerced into that range). The lambda is read inside the indicator, so progress changes do not
 * recompose the caller.
 */
@Composable
fun DeterminateCircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Constellation.colorT3.progressIndicator.circularIndicatorColor,
    strokeWidth: Dp = Constellation.sizeT3.progressIndicator.circularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = getCircularIndeterminateStrokeCap(),
) {
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier.debugHighlighter(),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}
