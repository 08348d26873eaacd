/*
 * Draws an indeterminate horizontal progress bar by passing the caller's arguments on to the
 * Material 3 LinearProgressIndicator. The default bar color, track color and gap size are read
 * from Constellation color and size tokens. The default stroke cap comes from getLinearStrokeCap,
 * which picks a round or standard cap from a theme token. Callers can override any default, but
 * the bar's height is always applied from the theme.
 */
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
 * An indefinite progress indicator that is represented by a horizontal bar.
 *
 * This implementation is based on Constellation Size and Color tokens.
 *
 * @param modifier Modifier to be applied to the progress indicator line.
 * @param color The color of the bar indicator.
 * @param trackColor The color of the line that represents the track of the progress indicator.
 * @param strokeCap The stroke cap to use at the ends of the progress bar.
 * @param gapSize The gap size between the progress indicator and the track.
 */
@Composable
fun IndeterminateProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Constellation.colorT3.progressIndicator.barIndicatorColor,
    trackColor: Color = Constellation.colorT3.progressIndicator.barIndicatorTrackColor,
    strokeCap: StrokeCap = getLinearStrokeCap(),
    gapSize: Dp = Constellation.sizeT3.progressIndicator.gapSize
) {
    // The height comes from the linearStrokeWidth token and is chained after the caller's
    // modifier, with debugHighlighter added last, so every call gets the same height step.
    LinearProgressIndicator(
        modifier = modifier.height(Constellation.sizeT3.progressIndicator.linearStrokeWidth).debugHighlighter(),
        color = color,
        trackColor = trackColor,
        strokeCap = strokeCap,
        gapSize = gapSize
    )
}
