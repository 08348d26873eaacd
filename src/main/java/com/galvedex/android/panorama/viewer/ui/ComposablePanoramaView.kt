/*
 * Hosts a PanoramaView inside a Compose hierarchy and keeps it in sync with Compose state and the
 * surrounding lifecycle. The AndroidView update block attaches the view's callbacks and stores a
 * dispatcher in handleAction. Both the lifecycle observer and the horizontal drag handler send
 * PanoramaViewAction values through that dispatcher. Panorama data is pushed from a LaunchedEffect
 * once the view is attached and again whenever the bitmap changes. In HorizontalOnly mode the view
 * itself is disabled, and drags are turned into Move actions. Destinations are overlaid once the
 * view reports ready and are hidden again after one is selected.
 */
package com.galvedex.android.panorama.viewer.ui

import android.graphics.Bitmap
import android.provider.Settings
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.panorama.viewer.Projection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Displays a [PanoramaView] within a Compose hierarchy.
 *
 * [onPanningStateChange] will be called with supplied [com.galvedex.android.panorama.viewer.ui.PanningState]
 *
 * [bitmap] the panorama bitmap to display.
 *
 * [onAngleChange] this callback will be called when view angle was changed.
 *
 * [panoDestinations] list of PanoDestinationState, shown once the panorama is ready.
 *
 * [onDestinationSelected] callback from PanoDestinationState - when user select a destination.
 *
 * [panningBehavior] specifies the panning behavior of the image.
 * This also changes the behavior of the [onPanningStateChange] callback.
 * If [PanningBehavior.HorizontalOnly] is selected, the [onPanningStateChange] callback is
 * called with [PanningState.Active] when a drag starts and with [PanningState.Finished]
 * [panningFinishedCallbackDelay] milliseconds after the drag has stopped.
 *
 * @param modifier The compose modifier to apply to the panorama view.
 * @param destinationsModifier The compose modifier to apply to the pano destinations view.
 * @param panningFinishedCallbackDelay The delay in milliseconds to wait before panning has finished.
 * @param loadingAnimationDuration The duration of the panorama loading animation in milliseconds.
 */
@Composable
fun ComposablePanoramaView(
    modifier: Modifier = Modifier,
    panningBehavior: PanningBehavior,
    bitmap: Bitmap,
    startAngle: Float?,
    panoDestinations: List<PanoDestinationState> = emptyList(),
    destinationsModifier: Modifier = Modifier,
    panningFinishedCallbackDelay: Long = 250,
    loadingAnimationDuration: Long = 750,
    onPanningStateChange: ((PanningState) -> Unit)? = null,
    onDestinationSelected: ((String) -> Unit)? = null,
    onAngleChange: ((Float) -> Unit)? = null
) {
    ConstellationThemedSurface {
        // Read on every recomposition, with 1f as the fallback. A value of 0 means system
        // animations are off, and the update block then turns off the loading animation.
        val animatorScale = Settings.Global.getFloat(
            LocalContext.current.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        )

        val coroutineScope = rememberCoroutineScope()
        // Remembered across recompositions so that a later drag stop can cancel a Finished
        // callback that is still pending.
        var panningFinishedCallbackJob: Job? by remember { mutableStateOf<Job?>(null) }

        // Plain local, not remembered, so it starts as null on each recomposition until the update
        // block assigns it. The effect and the lifecycle handler read it through the captured
        // variable.
        var panoramaView: PanoramaView? = null
        val lifecycleOwner = LocalLifecycleOwner.current

        // Stays null until the AndroidView update block first runs. Any lifecycle event or drag
        // that arrives before then is dropped by the safe call.
        val handleAction = remember { mutableStateOf<((PanoramaViewAction) -> Unit)?>(null) }

        // Maps host lifecycle events onto view actions, so the view pauses, resumes and cleans up
        // along with its owner.
        ComposableLifecycle(lifecycleOwner) { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    handleAction.value?.invoke(PanoramaViewAction.Resume)
                }

                Lifecycle.Event.ON_PAUSE -> {
                    handleAction.value?.invoke(PanoramaViewAction.Pause)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    handleAction.value?.invoke(PanoramaViewAction.Clean)

                    // Once cleared, the later setPanoramaData call in the effect becomes a no-op
                    // for this view.
                    panoramaView = null
                }

                else -> {
                    // no-op
                }
            }
        }

        // Saveable, so the horizontal offset survives recreation. It is passed to the view as its
        // initial viewing angle, so the restored view keeps the same heading.
        val currentX = rememberSaveable { mutableFloatStateOf(0f) }

        // Not saved. It is fed by the view's onAngleChange and supplies the heading to
        // Destinations.
        val currentAngle = remember { mutableFloatStateOf(0f) }

        // Set through the view's isReady callback, and reset to false when a destination is
        // clicked, which hides the overlay.
        val panoramaReady = remember { mutableStateOf(false) }

        val viewAttached = remember { mutableStateOf(false) }
        // On the first run viewAttached may still be false and panoramaView null, so nothing is
        // sent. The flip to true on attach reruns the effect, and so does any new bitmap.
        LaunchedEffect(viewAttached.value, bitmap) {
            panoramaView?.setPanoramaData(
                PanoramaViewData(
                    bitmap,
                    startAngle,
                    Projection.SPHERICAL,
                    PanoramaViewingAngle(currentX.floatValue, 0f)
                )
            )
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory creates the view once. The update block can run again, and each run
            // reassigns every callback and the dispatcher.
            AndroidView(
                factory = { PanoramaView(it) },
                update = { pano ->
                    panoramaView = pano
                    viewAttached.value = true

                    pano.panningFinishedCallbackDelay = panningFinishedCallbackDelay

                    if (panningBehavior == PanningBehavior.Normal) {
                        // In HorizontalOnly mode the draggable modifier below reports panning
                        // state instead, so the view's own callback is left unset.
                        pano.onPanningStateChange = onPanningStateChange
                    }

                    pano.onAngleChange = {
                        onAngleChange?.invoke(it)

                        currentAngle.floatValue = it
                    }

                    pano.setEnabled(panningBehavior == PanningBehavior.Normal)

                    pano.panoramaLoadingAnimationDuration =
                        if (animatorScale == 0f) {
                            // A scale of 0 gives 0 ms. Any other scale, including 0.5, keeps
                            // loadingAnimationDuration unchanged.
                            0
                        } else {
                            loadingAnimationDuration
                        }

                    pano.isReady = {
                        panoramaReady.value = it
                    }

                    handleAction.value = { action ->
                        when (action) {
                            // Routes each action to the matching PanoramaView method, binding it
                            // to the view instance from this update pass.
                            PanoramaViewAction.Clean -> pano.clean()
                            PanoramaViewAction.Pause -> pano.onPause()
                            PanoramaViewAction.Resume -> pano.onResume()
                            is PanoramaViewAction.Move -> pano.onMove(action.x, action.y)
                        }
                    }
                },
                modifier = when (panningBehavior) {
                    PanningBehavior.Normal -> modifier
                    is PanningBehavior.HorizontalOnly -> {
                        // The drag delta is scaled by dragRatio and accumulated. For example, 350
                        // plus a delta of 20 at ratio 1 gives 370 % 360 = 10. Kotlin's % keeps the
                        // sign, so the value stays strictly between -360 and 360.
                        val panningState = rememberDraggableState {
                            currentX.floatValue += it * panningBehavior.dragRatio
                            currentX.floatValue %= 360f

                            // The offset is negated before it is sent as a Move, and vertical
                            // movement is always 0.
                            handleAction.value?.invoke(
                                PanoramaViewAction.Move(
                                    x = -currentX.floatValue,
                                    y = 0f
                                )
                            )
                        }

                        modifier.draggable(
                            state = panningState,
                            orientation = Orientation.Horizontal,
                            onDragStarted = {
                                onPanningStateChange?.invoke(PanningState.Active)
                            },
                            onDragStopped = {
                                panningFinishedCallbackJob?.cancel()

                                panningFinishedCallbackJob = coroutineScope.launch {
                                    // If another drag stops within this delay, the earlier job is
                                    // cancelled, so only the latest stop reports Finished.
                                    delay(panningFinishedCallbackDelay)

                                    onPanningStateChange?.invoke(PanningState.Finished)
                                }
                            }
                        )
                    }
                }.testTag(
                    tag = "TEST_TAG_PANORAMA_VIEW"
                )
                    .alpha(.999f) // slightly below 1 so the view is drawn in its own layer
            )

            // Destinations are shown only while the view reports ready. The heading follows the
            // latest angle reported by the view.
            if (panoramaReady.value) {
                Destinations(
                    modifier = destinationsModifier.align(Alignment.BottomStart),
                    destinations = panoDestinations,
                    headingAngle = currentAngle.floatValue,
                    onClick = { imageId ->
                        onDestinationSelected?.invoke(imageId)

                        panoramaReady.value = false
                    }
                )
            }
        }
    }
}

/**
 * Adds an observer to the [LifecycleOwner] which listens for LifecycleEvents and notifies
 * a [LifecycleEventObserver] to trigger new events by calling [effect].
 */
@Composable
private fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effect: (Lifecycle.Event) -> Unit
) {
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    // onDispose removes it when the composable leaves the tree.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            effect(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
