/*
 * Tracks how long a composed element stays visible on screen and reports impression results to an
 * ImpressionHandler and a caller callback. The main modifier keeps two remembered values per
 * element: the last layout coordinates and the visible duration carried between checks. Checks
 * come from two sources: a layout callback that runs whenever the element's position changes, and
 * a polling loop that re-checks the last known coordinates every check interval. Both routes go
 * through checkImpression, which computes a result, hands it to the handler and stores the
 * returned duration for the next check. The ImpressionState overload fills every setting from the
 * state and routes each result type to its own callback.
 */
package com.galvedex.android.illuminate.impression

import android.content.res.Configuration
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.logic.ImpressionResult
import com.galvedex.android.illuminate.impression.logic.ImpressionTrackerLogic
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Visibility duration threshold (1 second)
 */
internal val VISIBILITY_DURATION_THRESHOLD = 1.seconds

// Check interval (100ms)
internal val CHECK_INTERVAL = 100.milliseconds

/**
 * A Compose Modifier that tracks when an element becomes visible and has been visible
 * for a specified duration, marking it as an impression. Can be used independently of ImpressionState.
 *
 * Example usage:
 * ```
 * Box(
 *     modifier = Modifier
 *         .size(200.dp)
 *         .impressionTracker(
 *             key = "myBox",
 *             handler = impressionHandler,
 *             visibilityPercentageThreshold = 50f,
 *             visibilityDurationThreshold = 1.seconds,
 *             visibilityCalculator = visibilityCalculator,
 *             checkInterval = 100.milliseconds,
 *             shouldTrack = true,
 *             onImpressionResult = { result ->
 *                 // Handle the impression result
 *             }
 *         )
 * )
 * ```
 *
 * or with ImpressionState:
 * ```
 * Box(
 *     modifier = Modifier
 *         .size(200.dp)
 *         .impressionTracker(
 *             key = "myBox",
 *             state = myImpressionState,
 *             onImpression = { result ->
 *                 // Handle the impression
 *             }
 *         )
 * )
 * ```
 *
 * @param key A unique identifier for this trackable item instance
 * @param handler The ImpressionHandler that manages tracking state and analytics
 * @param visibilityPercentageThreshold Minimum percentage of the element that must be visible
 * @param visibilityDurationThreshold How long the element must be visible before considered an impression
 * @param visibilityCalculator Helper for calculating visibility based on layout coordinates
 * @param checkInterval Interval for checking visibility duration
 * @param shouldTrack Whether this element should be tracked at all
 * @param onImpressionResult Callback invoked with tracking results, including when impressions are recorded
 * @return Modified Modifier that implements visibility tracking logic
 */
fun Modifier.impressionTracker(
    key: Any,
    handler: ImpressionHandler,
    visibilityPercentageThreshold: Float,
    visibilityDurationThreshold: Duration,
    visibilityCalculator: VisibilityCalculator,
    checkInterval: Duration,
    shouldTrack: Boolean,
    onImpressionResult: (ImpressionResult) -> Unit,
): Modifier {
    // composed gives each element that uses this modifier its own remembered state and effects, so
    // two tracked items never share a duration or coordinates.
    return composed {
        // Skip tracking entirely if shouldTrack is false
        if (!shouldTrack) {
            // Returns the modifier unchanged before anything is remembered. No cleanup is
            // registered and no polling loop starts for an untracked element.
            return@composed this
        }

        // Holds the duration value returned by the previous check. It is passed back into the next
        // calculation, so a result builds on the one before it.
        val visibleDuration = remember { mutableStateOf(Duration.ZERO) }
        // Stays null until the first layout pass. Until then the polling loop has nothing to
        // measure and skips each tick.
        val lastCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

        // Keyed on key, so changing the key or leaving composition calls handler.cleanup for the
        // old key before any new tracking starts.
        DisposableEffect(key) {
            onDispose {
                handler.cleanup(key)
            }
        }

        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // Built from the current settings. Both the polling loop and the layout callback call it
        // to decide whether to keep tracking and to compute results.
        val logic = ImpressionTrackerLogic(
            visibilityCalculator,
            visibilityPercentageThreshold,
            visibilityDurationThreshold,
            handler,
        )

        // Restarts when key changes. The loop ends once the logic reports that tracking should
        // stop for this key.
        LaunchedEffect(key) {
            while (logic.shouldContinueTracking(key)) {
                // Waits first, so the first poll runs one interval after launch. With a 100ms
                // interval, that is about ten checks per second.
                delay(checkInterval)

                // Re-checks with the last known coordinates, so the duration keeps moving while
                // the element stays still and no layout callback fires.
                lastCoordinates.value?.let { coordinates ->
                    checkImpression(logic, configuration, density, handler, key, onImpressionResult, visibleDuration, coordinates) {
                        visibleDuration.value = it
                    }
                }
            }
        }

        // Runs after each layout pass. This is the only place lastCoordinates is set.
        onGloballyPositioned { coordinates ->
            // First check if we should continue tracking
            if (!logic.shouldContinueTracking(key)) {
                // Once tracking has stopped for this key, layout changes no longer trigger checks.
                return@onGloballyPositioned
            }

            // Coordinates equal to the stored ones cause an early return, so an unchanged layout
            // is not checked twice. The polling loop covers that case instead.
            val newCoordinates = coordinates.takeIf { it != lastCoordinates.value } ?: return@onGloballyPositioned
            lastCoordinates.value = newCoordinates
            checkImpression(logic, configuration, density, handler, key, onImpressionResult, visibleDuration, coordinates) {
                visibleDuration.value = it
            }
        }
    }
}

/**
 * Shared by the polling and layout paths. It reads the previous duration from visibleDuration and
 * hands the new one to onVisibleDuration, which writes it back into that same state.
 */
private fun checkImpression(
    logic: ImpressionTrackerLogic,
    configuration: Configuration,
    density: Density,
    handler: ImpressionHandler,
    key: Any,
    onImpressionResult: (ImpressionResult) -> Unit,
    visibleDuration: MutableState<Duration>,
    coordinates: LayoutCoordinates,
    onVisibleDuration: (Duration) -> Unit,
) {
    val (boundsInRoot, rootOffset) = getBounds(coordinates)
    val result = logic.calculateImpressionState(
        configuration,
        density,
        boundsInRoot,
        rootOffset,
        visibleDuration.value
    )
    // The handler receives the key, the result and the caller callback, and decides how the result
    // is dispatched.
    handler.handleImpressionResult(key, result, onImpressionResult)
    // The returned visibleSince becomes the stored duration, so the next check starts from it.
    onVisibleDuration(result.visibleSince)
}

/**
 * Returns the element's bounds within its parent, paired with its top-left position in root
 * coordinates, for the visibility calculation.
 */
private fun getBounds(coordinates: LayoutCoordinates): Pair<Rect, Offset> {
    val boundsInRoot = coordinates.boundsInParent()
    val rootOffset = coordinates.positionInRoot()

    return boundsInRoot to rootOffset
}
    
/**
 * Composable extension for Modifier that enables impression tracking using ImpressionState.
 * 
 * Each element must have a unique key for tracking. Attaches this modifier to the UI
 * component you want to track for impressions.
 * 
 * @param key Unique identifier for the tracked element
 * @param state ImpressionState containing visibility configuration and handlers
 * @param shouldTrack Whether this element should be tracked (default: true)
 * @param onImpression Handler when element is considered an impression
 * @param onVisible Handler when element is visible but not yet an impression
 * @param onNotVisible Handler when element is not visible
 */
fun <AnalyticsType, TrackerParams> Modifier.impressionTracker(
    key: Any,
    state: ImpressionState<AnalyticsType, TrackerParams>,
    shouldTrack: Boolean = true,
    onVisible: (ImpressionResult.Visible) -> Unit = {},
    onNotVisible: (ImpressionResult.NotVisible) -> Unit = {},
    onImpression: (ImpressionResult.Impressed) -> Unit,
): Modifier =
    impressionTracker(
        key = key,
        handler = state.handler,
        visibilityPercentageThreshold = state.visibilityPercentageThreshold,
        visibilityDurationThreshold = state.visibilityDurationThreshold,
        visibilityCalculator = state.visibilityCalculator,
        checkInterval = state.checkInterval,
        shouldTrack = shouldTrack,
        onImpressionResult = { result ->
            when (result) {
                is ImpressionResult.Impressed -> onImpression(result)
                is ImpressionResult.NotVisible -> onNotVisible(result)
                is ImpressionResult.Visible -> onVisible(result)
            }
        }
    )
