/*
 * Shows a Gaussian splat scene in a GL surface view once the file monitor reports the file as
 * available, and a centered spinner on white until then. The AndroidView factory builds everything
 * once per view: a stepping clock, a texture loader, a camera and touch handler chosen by the
 * camera restrictions, and a renderer. The renderer's callbacks write fps, splat count and sorts
 * per second into remembered Compose state, and the stats panels read that state. The update block
 * pushes the current fov state into the renderer and the drag-and-pinch touch handler, and it can
 * restart the cone entry animation. Debug overlays write the same fov state, and the update block
 * then applies it.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach

import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.imx.animation.time.FpsStats
import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.imx.animation.time.SteppingGameClock
import com.galvedex.android.imx.animation.time.SystemGameClock
import com.galvedex.android.imx.animation.time.toStepping
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.rendering.PerformanceProgram
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeRestriction
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeSurfaceUFOSceneCamera
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.RestrictedUFOSceneCamera
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UFOSceneCamera
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoBackground
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ZGL3DGSUFORenderer
import com.galvedex.android.imx.gaussiansplat.ui.a11y.AccessibilityCamera
import com.galvedex.android.imx.gaussiansplat.ui.a11y.AnimationScale
import com.galvedex.android.imx.gaussiansplat.ui.a11y.ConeSurfaceAccessibilityCamera
import com.galvedex.android.imx.gaussiansplat.ui.a11y.animationScale
import com.galvedex.android.imx.gaussiansplat.ui.a11y.ufoAccessibilityActions
import com.galvedex.android.imx.gaussiansplat.ui.debug.ConeCenterDebug
import com.galvedex.android.imx.gaussiansplat.ui.debug.FovDebug
import com.galvedex.android.imx.gaussiansplat.ui.touch.RotateObjectTouchEventHandler
import com.galvedex.android.imx.gaussiansplat.ui.touch.TouchEventHandler
import com.galvedex.android.imx.gaussiansplat.ui.touch.UfoDragAndPinchTouchEventHandler
import com.galvedex.android.imx.gaussiansplat.ui.view.ZGLSurfaceViewWithTouch
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.FieldOfView
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.compose.systemGestureExclusionMaximumFromCenter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Callers get interaction state changes and, for the cone-surface camera, camera position,
 * rotation and distance after each drag commit. The renderer's average fps is reported when the
 * view detaches.
 */
@Composable
fun GaussianSplatViewer(
    modifier: Modifier = Modifier,
    fileMonitor: FileMonitor,
    createSplatTexture: (GlCoroutineScopes, Int) -> SplatTexture,
    programOptions: GaussianProgram.Options,
    rendererOptions: ZGL3DGSUFORenderer.Options,
    renderMode: ZGLSurfaceView.RenderMode? = null,
    renderingStatsOptions: RenderingStatsOptions = RenderingStatsOptions.Off,
    entryAnimation: EntryAnimation = EntryAnimation.None,
    shouldDisplayUfoWhileLoading: Boolean = false,
    showFovDebug: Boolean = false,
    showConeCenter: Boolean = false,
    background: UfoBackground = UfoBackground.None,
    cameraRestrictions: CameraRestrictions = CameraRestrictions.None,
    entryCameraPosition: UfoConeCameraPosition? = null,
    entryAnimationStartCameraPosition: UfoConeCameraPosition? = null,
    fov: Degrees = 90.degrees,
    onInteractionStateChange: (UfoInteractionState) -> Unit = {},
    onCameraPositionChange: (UfoConeCameraPosition) -> Unit = {},
    onRotation: (Degrees) -> Unit = {},
    onDistance: (inward: Boolean, distanceRatioFromOrigin: Float) -> Unit = { _, _ -> },
    onUfoSessionEnd: (LongAverage) -> Unit = {},
) {

    val resources = LocalContext.current.resources
    val scope = rememberCoroutineScope()
    // Set by renderer.onFpsChange according to which PerformanceProgram produced the stats. A
    // non-null candidate switches the stats panel into a two-entry comparison.
    var baselineStats by remember {
        mutableStateOf<FpsStats?>(null)
    }
    var candidateStats by remember {
        mutableStateOf<FpsStats?>(null)
    }

    // Kept as state objects rather than delegated values, so the renderer callbacks created in the
    // factory write into the same instances that the stats panel reads.
    val splatCount = remember {
        mutableIntStateOf(0)
    }

    val sortPerSec = remember {
        mutableFloatStateOf(0f)
    }

    // Set in the factory only when the camera is a ConeSurfaceUFOSceneCamera. While it is null,
    // the accessibility actions report that they were not handled.
    var accessibilityCamera: AccessibilityCamera? by remember {
        mutableStateOf<AccessibilityCamera?>(null)
    }

    // Starts as false, so the spinner branch renders until the monitor's flow emits true.
    val isAvailable by fileMonitor.available().collectAsState(false)

    // Keyed on fov, so a new fov from the caller replaces any value set through the debug slider.
    // The update block reads this value.
    val fovState = remember(fov) { mutableStateOf(fov) }
    // Null until the first layout pass. CameraDebugControls draws nothing while it is null,
    // because the aspect ratio needs a height.
    val sizeState = remember { mutableStateOf<IntSize?>(null) }

    // Holds the pending delivery of a non-active interaction state, so a newer one can cancel a
    // delivery that has not yet run.
    var interactionJob: Job? = null
    if (isAvailable) {
        // The same animation scale is shared by the entry animation, the touch handler and the
        // accessibility camera.
        val scale = LocalContext.current.animationScale()
        // Each custom accessibility action is forwarded to the accessibility camera. Returning
        // false tells the framework that the action had no effect.
        val actions = ufoAccessibilityActions { action ->
            val cam = accessibilityCamera ?: return@ufoAccessibilityActions false
            cam.applyAction(action)
            true
        }
        // onSizeChanged records the pixel size for the debug aspect ratio. mergeDescendants
        // attaches the custom actions to the whole viewer as one node.
        Box(
            modifier = modifier
                .onSizeChanged { newSize -> sizeState.value = newSize }
                .systemGestureExclusionMaximumFromCenter(maxHeightPerc = 0.6f)
                .semantics(mergeDescendants = true) { customActions = actions },
            contentAlignment = Alignment.TopStart
        ) {
            // The factory runs once when the view is created, so it captures the parameter values
            // of that moment. A later change to renderMode, cameraRestrictions or the callbacks
            // does not rebuild the camera or renderer; only the update block reacts to
            // recomposition.
            AndroidView(
                factory = { context ->
                    var baselineViewer: ZGLSurfaceViewWithTouch
                    with(ZGLSurfaceViewWithTouch(context)) {
                        // `with` returns the value of its last statement, not the view, so the
                        // view is kept in this variable and returned after the block.
                        baselineViewer = this

                        ZLog.warn("Recompose!")

                        // The camera and the renderer share this one clock, so the entry animation
                        // and the frames advance on the same time steps.
                        val steppingGameClock = SystemGameClock.toStepping()

                        // The loader runs on the view's own IO and GL scopes, and its splatTexture
                        // is handed to the renderer below.
                        val textureLoadHandler = toSplatTextureLoader(
                            fileMonitor,
                            createSplatTexture,
                            ioScope,
                            glScopes
                        )

                        // The requester is chosen from renderMode, including when it is null, and
                        // both cameras use it to ask the view for frames.
                        val requester = createRendererRequesterForMode(renderMode)
                        // The touch handler starts with a fixed 90 degree, square fov. The update
                        // block then replaces it with the renderer's actual fov.
                        val (cam, touchControl) = createCameraAndTouchControl(
                            steppingGameClock = steppingGameClock,
                            fov = FieldOfView.fromYAngle(90.degrees, aspectRatio = 1f),
                            cameraRestrictions = cameraRestrictions,
                            renderRequester = requester,
                            cameraPosition = entryCameraPosition,
                            cameraAnimationPosition = entryAnimationStartCameraPosition,
                            animationScale = scale,
                            onInteractionStateChange = {
                                //only call if stopping (starting is called immediately)
                                if (it == UfoInteractionState.Active) {
                                    // Active is delivered synchronously so the caller reacts as
                                    // soon as a drag starts.
                                    onInteractionStateChange(it)
                                } else {
                                    // A non-active state is delivered through a launched
                                    // coroutine. A new one cancels the previous delivery that is
                                    // still pending, so only the latest stop reaches the caller.
                                    interactionJob?.cancel()
                                    interactionJob = scope.launch {
                                        onInteractionStateChange(it)
                                    }
                                }
                            },
                            entryAnimation = entryAnimation,
                            onCameraPositionChange = onCameraPositionChange,
                            onRotate = onRotation,
                            onCameraDistanceChange = onDistance
                        )

                        // The general restricted camera gets no accessibility camera, so custom
                        // actions have no effect in that mode.
                        val accessibilityCameraLocal = (cam as? ConeSurfaceUFOSceneCamera)?.run {
                            ConeSurfaceAccessibilityCamera(this, scale)
                        }
                        accessibilityCamera = accessibilityCameraLocal

                        val textureContext = textureLoadHandler.splatTexture

                        // With ownsTexture set to true, the renderer is handed the texture from
                        // the loader. fovY starts from the fov state as it is when the view is
                        // created.
                        val renderer = ZGL3DGSUFORenderer(
                            resources = resources,
                            splatTexture = textureContext,
                            ownsTexture = true,
                            programOptions = programOptions,
                            options = rendererOptions,
                            background = background,
                            ufoSceneCamera = cam,
                            fovY = fovState.value,
                            clock = steppingGameClock
                        )

                        // report the average fps once the view is detached again
                        doOnAttach {
                            // The detach listener is registered only after the first attach, so
                            // the average fps is reported when the view detaches after having been
                            // attached.
                            doOnDetach {
                                onUfoSessionEnd(renderer.averageFps())
                            }
                        }

                        // Depth and stencil buffers are requested only for the external-view debug
                        // mode. The mode is set before the renderer is installed.
                        if (rendererOptions.debugWithExternalView) {
                            mode = ZGLSurfaceView.Mode.ARGB_DEPTH_STENCIL
                        } else {
                            mode = ZGLSurfaceView.Mode.ARGB_NO_DEPTH_NO_STENCIL
                        }
                        setRenderer(renderer)
                        // A null renderMode leaves whatever mode the view already has.
                        renderMode?.let { this.renderMode = it.glRenderMode } //may already be set
                        touchHandler = touchControl


                        // clockIdx selects which of the two state slots receives the new stats.
                        renderer.onFpsChange = { clockIdx, newFpsStats ->
                            when (clockIdx) {
                                PerformanceProgram.Baseline -> baselineStats = newFpsStats
                                PerformanceProgram.Candidate -> candidateStats = newFpsStats
                            }
                        }

                        renderer.onSplatCount = {
                            splatCount.intValue = it
                        }

                        renderer.onSortPerSec = {
                            sortPerSec.floatValue = it
                        }
                    }

                    baselineViewer
                },
                update = { view ->
                    ZLog.debug("Setting fovY to ${fovState.value}")

                    val renderer = view.renderer as ZGL3DGSUFORenderer
                    renderer.setFovY(fovState.value)
                    ZLog.debug("Fov now ${renderer.fov}")
                    val touchH = view.touchHandler
                    if (touchH is UfoDragAndPinchTouchEventHandler) {
                        // Only the drag-and-pinch handler takes an fov. The rotate handler keeps
                        // the fov.x it was built with.
                        touchH.fov = renderer.fov
                    }
                    if (shouldDisplayUfoWhileLoading) {
                        // Runs on every update while the flag is set, so each recomposition that
                        // reaches this block restarts the entry animation. When an entry position
                        // exists, it also moves the cone origin back to that position.
                        val cam = renderer.ufoSceneCamera as? ConeSurfaceUFOSceneCamera
                        if (cam != null) {
                            ZLog.debug("Starting entry animation")
                            cam.commenceEntryAnimation()
                            if (entryCameraPosition != null ) {
                                cam.setConeWorldPosition(entryCameraPosition.origin)
                            }
                        }
                    }
                },
            )
            // The fov slider writes fovState, and the update block then pushes the new value into
            // the renderer.
            CameraDebugControls(
                showFov = showFovDebug,
                showConeCenter = showConeCenter,
                size = sizeState.value,
                fov = fovState.value,
                cameraPosition = entryCameraPosition,
                onRotate = {
                    fovState.value = it
                },
                onCameraPositionChange = onCameraPositionChange,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .safeDrawingPadding()
                    .padding(16.dp)
            )
            // With Off, no stats are shown, although the renderer callbacks still update the
            // state.
            if (renderingStatsOptions is RenderingStatsOptions.On) {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .safeDrawingPadding()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner null check is needed because the state can turn null while the
                    // exit animation is still drawing this content. The baseline is passed so the
                    // candidate entry can be compared against it.
                    AnimatedVisibility(candidateStats != null) {
                        val stats = candidateStats
                        if (stats != null) {
                            Stats(
                                stats = stats,
                                modifier = Modifier.padding(bottom = 8.dp),
                                label = "Candidate",
                                baseline = baselineStats,
                                splatCount = null,
                                sortsPerSec = null
                            )
                        }
                    }
                    // In comparison mode, the lower entry is titled "Baseline". Otherwise, it uses
                    // the label from the options.
                    val title = if (candidateStats != null) {
                        "Baseline"
                    } else {
                        renderingStatsOptions.label
                    }
                    Stats(
                        stats = baselineStats,
                        label = title,
                        splatCount = splatCount.intValue,
                        sortsPerSec = sortPerSec.floatValue
                    )
                }
            }
        }
    } else {
        Box(
            modifier = modifier.background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Returns early, drawing nothing, when the size is unknown or both debug flags are off.
 */
@Composable
private fun CameraDebugControls(
    showFov: Boolean,
    showConeCenter: Boolean,
    size: IntSize?,
    fov: Degrees,
    cameraPosition: UfoConeCameraPosition?,
    onRotate: (Degrees) -> Unit,
    onCameraPositionChange: (UfoConeCameraPosition) -> Unit,
    modifier: Modifier = Modifier
) {
    if (size == null) {
        return
    }
    if(!showFov && !showConeCenter) {
        return
    }
    // This is the width-to-height ratio. For example, 1080 by 1920 pixels gives 0.5625, which
    // applyRatio uses to derive the value shown as fovY.
    val y = size.width.toFloat() / size.height
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Debug FOV
        if (showFov) {
            val vFov = fov.applyRatio(y)
            FovDebug(
                fovX = fov,
                fovY = vFov,
                onFovChange = onRotate,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        //Debug center
        if (showConeCenter && cameraPosition != null) {
            // Edits only the cone origin. The copy keeps the current heading and t, so those are
            // reported unchanged.
            ConeCenterDebug(
                position = cameraPosition.origin,
                onPositionChange = { newValue ->
                    onCameraPositionChange(
                        cameraPosition.copy(origin = newValue)
                    )
                },
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * A cone restriction that forbids the inside selects the cone-surface camera with drag-and-pinch
 * touch. Every other restriction selects the general restricted camera with rotate touch. The
 * general path does not receive the clock, the animation scale, the interaction callback or the
 * position callback, so those never fire there.
 */
private fun createCameraAndTouchControl(
    steppingGameClock: SteppingGameClock,
    fov: FieldOfView,
    cameraRestrictions: CameraRestrictions,
    renderRequester: ZGLSurfaceView.RenderRequester,
    cameraPosition: UfoConeCameraPosition?,
    cameraAnimationPosition: UfoConeCameraPosition?,
    animationScale: AnimationScale,
    onInteractionStateChange: (UfoInteractionState) -> Unit,
    entryAnimation: EntryAnimation,
    onCameraPositionChange: (UfoConeCameraPosition) -> Unit,
    onRotate: (Degrees) -> Unit,
    onCameraDistanceChange: (inward: Boolean, distanceRatioFromOrigin: Float) -> Unit
): Pair<UFOSceneCamera, TouchEventHandler> {
    return if (cameraRestrictions is CameraRestrictions.Cone && !cameraRestrictions.allowInsideCone) {
        createUfoSpecificConeSurfaceCameraAndTouchControl(
            steppingGameClock = steppingGameClock,
            fov = fov,
            renderRequester = renderRequester,
            coneCameraRestrictions = cameraRestrictions,
            cameraPosition = cameraPosition,
            cameraAnimationPosition = cameraAnimationPosition,
            onInteractionStateChange = onInteractionStateChange,
            entryAnimation = entryAnimation,
            animationScale = animationScale,
            onCameraPositionChange = onCameraPositionChange,
            onRotate = onRotate,
            onCameraDistanceChange = onCameraDistanceChange
        )
    } else {
        // The general camera ignores entry animations and only logs a warning.
        if (entryAnimation != EntryAnimation.None) {
            ZLog.warn("General UFO Camera does not support entry animations")
        }
        createGeneralCameraAndTouchControl(
            fov = fov,
            renderRequester = renderRequester,
            cameraRestrictions = cameraRestrictions,
            cameraPosition = cameraPosition,
            onRotate = onRotate,
            onCameraDistanceChange = onCameraDistanceChange
        )
    }
}

private fun createUfoSpecificConeSurfaceCameraAndTouchControl(
    steppingGameClock: SteppingGameClock,
    fov: FieldOfView,
    renderRequester: ZGLSurfaceView.RenderRequester,
    coneCameraRestrictions: CameraRestrictions.Cone,
    cameraPosition: UfoConeCameraPosition?,
    cameraAnimationPosition: UfoConeCameraPosition?,
    onInteractionStateChange: (UfoInteractionState) -> Unit,
    entryAnimation: EntryAnimation,
    animationScale: AnimationScale,
    onCameraPositionChange: (UfoConeCameraPosition) -> Unit,
    onRotate: (Degrees) -> Unit,
    onCameraDistanceChange: (inward: Boolean, distanceRatioFromOrigin: Float) -> Unit
): Pair<UFOSceneCamera, TouchEventHandler> {
    // The animation is derived from the entry animation, the scale, the start position and the
    // final position.
    val coneAnimation = createConeAnimation(
        entryAnimation = entryAnimation,
        animationScale = animationScale,
        cameraAnimationPosition = cameraAnimationPosition,
        cameraPosition = cameraPosition
    )
    // When no position is given, the cone origin defaults to Vec3.origin.
    val cam = ConeSurfaceUFOSceneCamera(
        steppingGameClock = steppingGameClock,
        renderRequester = renderRequester,
        coneLine = coneCameraRestrictions.toConeLine(),
        entryAnimation = coneAnimation,
        initialWorldPosition = cameraPosition?.origin ?: Vec3.origin
    )
    // Places the camera at parameter t along the cone line with the given heading. Without a
    // position, the camera keeps its constructor defaults.
    if (cameraPosition != null) {
        cam.reset(
            coneLineT = cameraPosition.t,
            heading = cameraPosition.heading
        )
    }

    // Each drag delta reports Active before the camera moves. A commit reports InActive, then the
    // new cone position. The commit then reports rotation only for a non-zero heading, and
    // distance only when it moved. A positive distance such as 0.3 is reported as inward.
    return Pair(
        cam,
        UfoDragAndPinchTouchEventHandler(
            animationScale = animationScale,
            fov = fov,
            dragDelta = { delta, heading ->
                onInteractionStateChange(UfoInteractionState.Active)
                cam.delta(delta, heading)
            },
            dragCommit = { delta, heading, velocity ->
                val dist = cam.commit(delta, heading, velocity)
                onInteractionStateChange(UfoInteractionState.InActive)
                onCameraPositionChange(
                    UfoConeCameraPosition(
                        cam.getConeWorldPosition(),
                        cam.heading,
                        cam.coneLineT
                    )
                )
                if (heading.value != 0.degrees) {
                    onRotate(heading.value)
                }
                if (dist.distance != 0f) {
                    onCameraDistanceChange(dist.distance > 0f, dist.distanceRatio)
                }
            }
        )
    )
}

/**
 * The restriction is applied through the camera. A starting position is used only for a cone
 * restriction; with any other restriction it is ignored.
 */
private fun createGeneralCameraAndTouchControl(
    fov: FieldOfView,
    renderRequester: ZGLSurfaceView.RenderRequester,
    cameraRestrictions: CameraRestrictions,
    cameraPosition: UfoConeCameraPosition?,
    onRotate: (Degrees) -> Unit,
    onCameraDistanceChange: (inward: Boolean, distanceRatioFromOrigin: Float) -> Unit
): Pair<UFOSceneCamera, TouchEventHandler> {
    val restriction = cameraRestrictions.toSceneCameraRestriction()
    val cam = RestrictedUFOSceneCamera(
        renderRequester = renderRequester,
        sceneCameraRestriction = restriction
    )
    if (cameraPosition != null && restriction is ConeRestriction) {
        cam.applyCameraPosition(restriction, cameraPosition)
    }
    // Clicks are ignored. Angle and pinch gestures go straight to the camera. Only an angle commit
    // reports rotation or distance to the caller, and a pinch commit reports nothing.
    val touch = RotateObjectTouchEventHandler(
        fovx = fov.x,
        onClick = { _, _ -> },
        onAngleChange = cam::deltaAngles,
        onAngleCommit = { dutchCorrection, pitchCorrection ->
            val deltas = cam.commitAngles(dutchCorrection, pitchCorrection)
            if (deltas.yaw != 0.degrees) {
                onRotate(deltas.yaw)
            }
            if (deltas.distance != 0f) {
                onCameraDistanceChange(deltas.distance > 0f, deltas.distanceRatio)
            }
        },
        onPinchChange = cam::deltaPinch,
        onPinchCommit = cam::commitPinch
    )

    return Pair(cam, touch)
}

/**
 * Yaw is the angle of the point at t around the z axis, measured in the x-y plane, and pitch is
 * taken from the heading. For example, a point at (1, 1, z) gives atan2(1, 1), which is 45 degrees
 * of yaw.
 */
private fun RestrictedUFOSceneCamera.applyCameraPosition(
    coneRestriction: ConeRestriction,
    cameraPosition: UfoConeCameraPosition
) {
    val position = coneRestriction.coneLine.pointAtT(cameraPosition.t)
    val angle = Degrees.atan2(position.y, position.x)
    this.resetAngles(
        pitch = cameraPosition.heading.value,
        yaw = angle
    )
}
