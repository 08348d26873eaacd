package com.galvedex.android.constellation.lib.compose.m3.progressindicator

import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Display a progress indicator. The progress calculation is determined with a downward-count
 * approach. i.e. When you wish to represent 40% remaining, the value should be 0.4f.
 *
 * It is necessary to read the value here inside the lambda for proper recomposition optimizations
 * to be done (i.e. tied into recomposition of the state object, not the composable the lambda is
 * invoked from). More about this optimization Compose View Performance:
 * [Optimizing state reads](https://developer.android.com/develop/ui/compose/performance/stability/fix#defer-reads)
 *
 * @param progress The progress of the progress indicator, where 0.0 represents no progress and 1
 * represents full progress. Values outside of this range are coerced into the range.
 */
@Composable
fun DeterminateProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Constellation.colorT3.progressIndicator.barIndicatorColor,
    trackColor: Color = Constellation.colorT3.progressIndicator.barIndicatorTrackColor,
    strokeCap: StrokeCap = getLinearStrokeCap(),
    gapSize: Dp = Constellation.sizeT3.progressIndicator.gapSize,
) {
    // The lambda is passed on without being called, so progress is read inside the indicator
    // rather than here, and changes do not recompose this function. The token height follows the
    // caller's modifier, so a height the caller sets constrains it first. debugHighlighter is
    // applied last, after any caller modifiers.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .height(Constellation.sizeT3.progressIndicator.linearStrokeWidth)
            .debugHighlighter(),
        color = color,
        trackColor = trackColor,
        strokeCap = strokeCap,
        gapSize = gapSize,
    )
}
