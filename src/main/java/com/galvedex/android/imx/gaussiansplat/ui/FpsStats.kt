/*
 * Draws a small white-on-panel debug readout of rendering performance as a vertical column. The
 * optional label comes first, with a divider. The FpsStats block then shows rendered fps, mean
 * frame time with its standard deviation, and a better, worse or similar verdict against an
 * optional baseline. Sorts per second and splat count follow. Each section appears only when its
 * input is present, and the label only when it is non-empty.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.imx.animation.time.FpsStats
import java.util.Locale
import kotlin.math.abs
import kotlin.time.DurationUnit

@Suppress("LongParameterList")
@Composable
fun Stats(
    stats: FpsStats?,
    modifier: Modifier = Modifier,
    label: String = "",
    baseline: FpsStats? = null,
    splatCount: Int? = null,
    sortsPerSec: Float? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.End,
) {
    // The caller's modifier gets the debug panel styling, and children stack from the top with the
    // caller-chosen horizontal alignment, which defaults to end.
    Column(
        modifier.debugPanel(),
        Arrangement.Top,
        horizontalAlignment,
    ) {
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = Color.White
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    bottom = 4.dp,
                ),
                color = Color.White
            )
        }
        stats?.run {
            Text(
                text = "${this.renderedFps.toInt()} fps",
                color = Color.White
            )
            // Frame durations are shown in milliseconds with one decimal place, for example
            // "16.7ms σ 2.1ms".
            val unit = DurationUnit.MILLISECONDS
            Text(
                text = this.meanFrame.toString(unit, 1) +
                    " σ " + this.stdDeviationFrame.toString(unit, 1),
                color = Color.White
            )
            baseline?.let { baseline ->
                val delta = this.meanFrame.minus(baseline.meanFrame)
                // For example, with a baseline σ of 5 ms the threshold is 1 ms. Means of 16.2 ms
                // against 17.0 ms give a delta of -0.8 ms, which counts as similar.
                val dnanos = delta.inWholeNanoseconds.toDouble()

                // Only report a change when it exceeds a fifth of the baseline's frame-time deviation
                if (abs(dnanos) > baseline.stdDeviationFrame.inWholeNanoseconds * 0.2) {
                    // A negative delta means current frames take less time than the baseline, so
                    // it is reported as better.
                    if (dnanos < 0) {
                        Text(
                            text = "Better ${delta.toString(unit, 1)}",
                            color = Color.Green
                        )
                    } else {
                        Text(
                            text = "Worse ${delta.toString(unit, 1)}",
                            color = Color.Red
                        )
                    }
                } else {
                    Text(text = "- Similar- ", color = Color.White)
                }
            }
        }
        sortsPerSec?.run {
            Text(text = "${oneDp()} sorts/sec", color = Color.White)
        }
        splatCount?.run {
            // The grouping flag inserts locale-specific thousands separators, for example 1234567
            // becomes "1,234,567" in an English locale.
            Text(text = "${"%,d".format(Locale.getDefault(), this)} splats", color = Color.White)
        }
    }
}

@Composable
private fun Float.oneDp(): String {
    // Formats with exactly one decimal place, using the default locale's decimal separator.
    return String.format(Locale.getDefault(), "%.1f", this)
}
