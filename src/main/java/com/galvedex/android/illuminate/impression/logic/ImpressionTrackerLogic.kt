/*
 * Decides, per check, whether a tracked element is not visible, visible, or impressed. The
 * duration carried between checks is the moment (on the uptime clock) the element became visible;
 * it is ZERO while the element is not visible. An element is impressed once it has stayed at or
 * above the percentage threshold for the duration threshold.
 */
package com.galvedex.android.illuminate.impression.logic

import android.content.res.Configuration
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ImpressionTrackerLogic(
    private val visibilityCalculator: VisibilityCalculator,
    private val visibilityPercentageThreshold: Float,
    private val visibilityDurationThreshold: Duration,
    private val handler: ImpressionHandler,
) {
    fun shouldContinueTracking(key: Any): Boolean = !handler.hasFinishedHandling(key)

    fun calculateImpressionState(
        configuration: Configuration,
        density: Density,
        boundsInRoot: Rect,
        rootOffset: Offset,
        visibleSince: Duration,
    ): ImpressionResult {
        val percentage = visibilityCalculator.calculateVisibilityPercentage(
            configuration,
            density,
            boundsInRoot,
            rootOffset,
        )
        if (percentage <= 0f || percentage < visibilityPercentageThreshold) {
            return ImpressionResult.NotVisible(percentage)
        }
        val now = SystemClock.uptimeMillis().milliseconds
        val since = if (visibleSince == Duration.ZERO) now else visibleSince
        return if (now - since >= visibilityDurationThreshold) {
            ImpressionResult.Impressed(percentage, since)
        } else {
            ImpressionResult.Visible(percentage, since)
        }
    }
}
