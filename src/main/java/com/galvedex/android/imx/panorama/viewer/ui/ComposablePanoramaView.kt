/*
 * Hosts a view-based panorama renderer inside Compose, feeds it data and settings, and overlays
 * destination buttons on top of it. ComposablePanoramaView creates a PanoramaView through
 * AndroidView, and the update block stores the view, its callbacks and a readiness flag. A
 * LaunchedEffect keyed on that flag and the bitmap then pushes the panorama data into the view.
 * Lifecycle events and horizontal drags reach the view only through actionCallback, a lambda that
 * the update block installs. Angle, perspective and readiness reports from the view flow back into
 * Compose state, which positions and shows the destination overlay. getAccessibilityActions
 * exposes four pan actions that call the view directly.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.experimentation.OnScreenDestinationMode
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.panoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.R
import com.galvedex.android.imx.panorama.viewer.debug.OnScreenOptions
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationList
import com.galvedex.android.imx.panorama.viewer.ui.destinations.control.Destinations
import com.galvedex.android.imx.panorama.viewer.ui.destinations.prototypeA.DestinationsRefreshPrototypeA
import com.galvedex.android.imx.saver
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.FieldOfView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.panorama.viewer.ui.PanningBehavior
import com.galvedex.android.panorama.viewer.ui.PanoramaViewAction
import com.galvedex.android.pano2pano.debug.LocalPanoramaDebugOptions
import com.galvedex.android.pano2pano.scene.LocalPanoramaIdToColorMap
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.util.compose.systemGestureExclusionMaximumFromCenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * panningBehavior selects who handles panning. In Normal mode the view handles its own touches. In
 * HorizontalOnly mode a Compose horizontal drag drives the view through Move actions.
 * onPanningFinishedCallbackDelay is in milliseconds, because it is passed to delay(Long). Each
 * nullable callback is skipped when it is null.
 */
@Composable
fun ComposablePanoramaView(
    modifier: Modifier = Modifier,
    panningBehavior: PanningBehavior,
    panoramaIdAndLocation: PanoramaIdAndLocation,
    bitmap: Bitmap?,
    transition: PanoTransition,
    startAngle: PanoRelativeAngle?,
    horizontalAngle: HorizontalAngle?,
    destinationsList: PanoDestinationList = PanoDestinationList.None,
    currentPanoramaContentDescription: String?,
    panoramaNavigationButtonContainerModifier: Modifier = Modifier,
    loadingAnimationDuration: Duration = PanoramaView.DefaultLoadingAnimationDuration,
    onPanningFinishedCallbackDelay: Long = 750L,
    onPanningStateChange: ((PanningState) -> Unit)? = null,
    onNavigate: ((PanoramaId, NavigationSource) -> Unit)? = null,
    onAngleChange: ((PanoRelativeAngle) -> Unit)? = null,
) {
    ConstellationThemedSurface {
        // Read on each composition and pushed to the view in the update block, so a change to the
        // animation setting reaches the view on the next recomposition.
        val useAnimations = LocalContext.current.areAnimationsEnabled()
        val coroutineScope = rememberCoroutineScope()
        // panoramaView is a plain local and is not remembered, so each recomposition starts it
        // again at null. The update block below assigns panoramaView again.
        var panningFinishedJob: Job? by remember { mutableStateOf<Job?>(null) }
        var panoramaView: PanoramaView? = null
        // Starts from a 90-degree Y angle until the view reports its projection through
        // onPerspectiveChange. Only the ButtonRowOnAngles overlay reads it, and only its x
        // component.
        var fieldOfView by remember {
            mutableStateOf(
                FieldOfView.fromYAngle(
                    90.degrees,
                    1f
                )
            )
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembered so that lifecycle events and drag moves can reach a view that exists only
        // after AndroidView runs its update block. Until then it is null, and any events are
        // dropped by the safe calls.
        var actionCallback: ((PanoramaViewAction) -> Unit)? by remember {
            mutableStateOf<((PanoramaViewAction) -> Unit)?>(null)
        }
        // Clean is sent on ON_DESTROY before the local reference is cleared. After that, the data
        // push and the accessibility actions see a null view and do nothing.
        ComposableLifecycle(lifecycleOwner) { event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> actionCallback?.invoke(PanoramaViewAction.Resume)
                Lifecycle.Event.ON_PAUSE -> actionCallback?.invoke(PanoramaViewAction.Pause)
                Lifecycle.Event.ON_DESTROY -> {
                    actionCallback?.invoke(PanoramaViewAction.Clean)
                    panoramaView = null
                }
                else -> {}
            }
        }
        // Changed only by the HorizontalOnly drag handler, and saved across configuration changes
        // through Degrees.saver. It is also sent to the view as the horizontal viewing angle each
        // time the panorama data is pushed.
        var xOffset by rememberSaveable(saver = Degrees.saver) { mutableStateOf(0.degrees) }
        // Mirrors the last angle the view reported through onAngleChange. It is not saveable, so
        // it falls back to 0 when the state is recreated.
        var relativeHeading by remember { mutableStateOf(0.panoRelativeAngle) }

        // Set by the view's isReady callback and cleared after a destination button is clicked.
        // The overlay stays hidden from that click until the view reports ready again.
        var showDestinations by remember {
            mutableStateOf(
                false
            )
        }
        // Flips from false to true on the first update. Later writes of true do not change the
        // state, so as an effect key it restarts the push only once.
        var panoramaStateReady by remember {
            mutableStateOf(false)
        }
        val panoramaIdToColorMap = LocalPanoramaIdToColorMap.current

        // With a null bitmap no effect is in composition, so nothing is pushed, and an effect that
        // was already running leaves composition.
        if (bitmap != null) {
            // Pushes the panorama data once the view exists and whenever the bitmap changes
            LaunchedEffect(panoramaStateReady, bitmap) {
                // Only readiness and the bitmap are effect keys. Transition, angles and
                // destinations are read as they stand when one of those two changes; a change to
                // them alone does not push again. The destinations sent are destinationsAs()
                // followed by additionalDestinations.
                panoramaView?.setPanoramaData(
                    panoramaIdToColorMap,
                    PanoramaViewData(
                        panoramaIdAndLocation.id.id,
                        bitmap,
                        transition,
                        null,
                        horizontalAngle,
                        startAngle,
                        PanoramaViewingAngle(
                            xOffset,
                            0.degrees
                        ),
                        panoramaIdAndLocation,
                        destinationsList.destinationsAs() + destinationsList.additionalDestinations,
                    )
                )
            }
        }
        // Without a content description the generic state description is used
        @SuppressLint("StringFormatInvalid")
        val contentDescription = if (currentPanoramaContentDescription == null) {
            stringResource(R.string.panorama_state_description_without_content_description)
        } else {
            // The caller's description is formatted into the resource string, and the result
            // becomes the Box's state description.
            stringResource(
                R.string.panorama_state_description_with_content_description,
                currentPanoramaContentDescription
            )
        }
        // Rebuilt on each composition. Each action reads panoramaView when it fires, so it does
        // nothing while the view is absent.
        val panoramaActions = getAccessibilityActions(onPanoramaAction = { action ->
            panoramaView?.handleAccessibilityAction(action)
        })

        // mergeDescendants makes the view and its overlays a single accessibility node that
        // carries the state description and the four pan actions. The caller's modifier is applied
        // to the view, not to this Box.
        Box(
            Modifier
                .fillMaxSize()
                .systemGestureExclusionMaximumFromCenter(0.6f)
                .semantics(mergeDescendants = true) {
                    stateDescription = contentDescription
                    customActions = panoramaActions
                }
        ) {
            // Read from composition locals here and copied onto the view in the update block, so a
            // changed experiment value reaches the view on recomposition.
            val flingTrackerType = LocalUiExperiments.current.flingTrackerType
            val panoramaNavigationMode = LocalUiExperiments.current.panoramaNavigationMode
            val panoramaDebugOptions = LocalPanoramaDebugOptions.current

            // The factory builds the view once from the Context. The update block runs after
            // creation and again on recompositions that change the values it reads.
            AndroidView(
                factory = ::PanoramaView,
                modifier = when (panningBehavior) {
                    is PanningBehavior.Normal -> modifier
                    is PanningBehavior.HorizontalOnly -> {
                        // Each drag delta is scaled by dragRatio and added to xOffset. For
                        // example, a dragRatio of 0.1 and a 200-pixel drag from 350 degrees gives
                        // 370 degrees before normalize360 is applied. The view then receives the
                        // negated angle as x, with y fixed at 0.
                        modifier.draggable(
                            state = rememberDraggableState { deltaPixels ->
                                xOffset = (xOffset + (deltaPixels * (panningBehavior as PanningBehavior.HorizontalOnly).dragRatio).degrees).normalize360
                                actionCallback?.invoke(
                                    PanoramaViewAction.Move(
                                        -xOffset.asFloat(),
                                        0f,
                                    )
                                )
                            },
                            orientation = Orientation.Horizontal,
                            onDragStarted = {
                                onPanningStateChange?.invoke(PanningState.Started)
                            },
                            onDragStopped = {
                                // Reports the end of panning only after the drag has been idle for the delay
                                panningFinishedJob?.cancel()
                                panningFinishedJob = coroutineScope.launch {
                                    // The delay is in milliseconds. A new drag stop within it
                                    // cancels this job, so Finished is reported once per burst of
                                    // drags.
                                    delay(onPanningFinishedCallbackDelay)
                                    onPanningStateChange?.invoke(PanningState.Finished)
                                }
                            },
                        )
                    }
                }.testTag("TEST_TAG_PANORAMA_VIEW")
                    // Alpha below 1f draws the view into an off-screen buffer
                    .alpha(0.999f),
                update = { view ->
                    panoramaView = view
                    panoramaStateReady = true
                    view.panningFinishedCallbackDelay = onPanningFinishedCallbackDelay
                    if (panningBehavior == PanningBehavior.Normal) {
                        // The view reports its own panning only in Normal mode. In HorizontalOnly
                        // mode the drag handlers above report Started and Finished, and the view
                        // is disabled.
                        view.onPanningStateChange = onPanningStateChange
                    }
                    view.onAngleChange = { angle ->
                        relativeHeading = angle
                        onAngleChange?.invoke(angle)
                    }
                    view.isEnabled = panningBehavior == PanningBehavior.Normal
                    view.panoramaLoadingAnimationDuration = loadingAnimationDuration
                    view.areAnimationsEnabled = useAnimations
                    view.isReady = {
                        showDestinations = it
                    }
                    view.panoramaNavigationMode = panoramaNavigationMode
                    view.onNavigate = { panoramaId ->
                        onNavigate?.invoke(panoramaId, NavigationSource.ClickAnywhere)
                    }
                    view.panoramaDebugOptions = panoramaDebugOptions
                    actionCallback = { action ->
                        when (action) {
                            // Maps each action onto the matching view method. Resume and Pause
                            // come from the lifecycle observer, Clean from ON_DESTROY, and Move
                            // from the horizontal drag.
                            PanoramaViewAction.Resume -> view.onResume()
                            PanoramaViewAction.Pause -> view.onPause()
                            PanoramaViewAction.Clean -> view.clean()
                            is PanoramaViewAction.Move -> view.onMove(action.x, action.y)
                        }
                    }
                    view.onPerspectiveChange = { perspectiveProjectionMatrix ->
                        fieldOfView = perspectiveProjectionMatrix.fieldOfView
                    }
                    view.flingTrackerType = flingTrackerType
                }
            )
            // The on-screen debug options overlay is drawn over the view only when the debug flag
            // is set.
            if (panoramaDebugOptions.onScreenOptions) {
                OnScreenOptions()
            }

            // Only two modes draw buttons here, both anchored bottom-start inside the caller's
            // container modifier. Each click navigates with DestinationButton as the source and
            // hides the overlay.
            if (showDestinations) {
                when (panoramaNavigationMode.onScreenDestinationMode) {
                    // These buttons are placed using only the current heading.
                    OnScreenDestinationMode.CirclesWithArrows -> {
                        Destinations(
                            modifier = panoramaNavigationButtonContainerModifier.align(Alignment.BottomStart),
                            destinations = destinationsList.destinations,
                            angle = relativeHeading.value.degrees,
                            onClick = { panoramaId ->
                                onNavigate?.invoke(panoramaId, NavigationSource.DestinationButton)
                                showDestinations = false
                            },
                        )
                    }

                    // These buttons use the horizontal field of view together with the heading, so
                    // they track what is on screen as the view zooms.
                    OnScreenDestinationMode.ButtonRowOnAngles -> {
                        DestinationsRefreshPrototypeA(
                            modifier = panoramaNavigationButtonContainerModifier.align(Alignment.BottomStart),
                            destinations = destinationsList.destinations,
                            fieldOfView = fieldOfView.x,
                            heading = relativeHeading.value.degrees,
                            onClick = { panoramaId ->
                                onNavigate?.invoke(panoramaId, NavigationSource.DestinationButton)
                                showDestinations = false
                            },
                        )
                    }

                    // These modes add no buttons here.
                    OnScreenDestinationMode.None,
                    OnScreenDestinationMode.InSceneArrows,
                    OnScreenDestinationMode.InSceneArrowsForClassBOnly, -> {
                        // no-op
                    }
                }
            }
        }
    }
}

/**
 * The observer is keyed on the lifecycle owner. A new owner removes the old observer before the
 * new one is added, and the observer is removed when this leaves composition. A newly added
 * observer is first brought up to the owner's current state, so it can receive ON_RESUME
 * immediately.
 */
@Composable
private fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Lifecycle.Event) -> Unit,
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            onEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Builds four actions in left, right, up and down order, with labels taken from string resources.
 * Each action returns true whether or not a view handled it.
 */
@Composable
private fun getAccessibilityActions(onPanoramaAction: (AccessibilityAction) -> Unit): List<CustomAccessibilityAction> {
    val panLeftActionString = stringResource(id = R.string.panorama_custom_action_pan_left)
    val panRightActionString = stringResource(id = R.string.panorama_custom_action_pan_right)
    val panUpActionString = stringResource(id = R.string.panorama_custom_action_pan_up)
    val panDownActionString = stringResource(id = R.string.panorama_custom_action_pan_down)
    return listOf(
        CustomAccessibilityAction(
            label = panLeftActionString,
            action = {
                onPanoramaAction(PanoramaAction.PanLeft)
                true
            },
        ),
        CustomAccessibilityAction(
            label = panRightActionString,
            action = {
                onPanoramaAction(PanoramaAction.PanRight)
                true
            },
        ),
        CustomAccessibilityAction(
            label = panUpActionString,
            action = {
                onPanoramaAction(PanoramaAction.PanUp)
                true
            },
        ),
        CustomAccessibilityAction(
            label = panDownActionString,
            action = {
                onPanoramaAction(PanoramaAction.PanDown)
                true
            },
        ),
    )
}
