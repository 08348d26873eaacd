/*
 * Composes a full-screen Gaussian splat viewer with a UFO-style camera, layering progress and
 * error overlays, an avatar header that hides while immersed, and a snackbar for download
 * failures. UFOScreen builds a Scaffold whose snackbar host and content both read the file monitor
 * from the screen state. SplatContent requests a download while there is no monitor, then drives
 * GaussianSplatViewer and forwards its interaction, camera and session callbacks as
 * InternalImxEvent values. Camera origin, heading and cone t are kept per monitor, so a remembered
 * position skips the entry animation. Debug options choose the texture path, render mode, stats,
 * debug overlays and field of view.
 */
package com.galvedex.android.imx.ui.screen

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.gaussiansplat.network.FileProgress
import com.galvedex.android.imx.gaussiansplat.jvm.SplatTextureJvm
import com.galvedex.android.imx.gaussiansplat.ndk.SplatTextureNative
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLineT
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.GradientDefinition
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.Heading
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoBackground
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ZGL3DGSUFORenderer
import com.galvedex.android.imx.gaussiansplat.ui.EntryAnimation
import com.galvedex.android.imx.gaussiansplat.ui.GaussianSplatViewer
import com.galvedex.android.imx.gaussiansplat.ui.RenderingStatsOptions
import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.ui.ImxAnimatedVisibility
import com.galvedex.android.imx.ui.components.AvatarIconWithBottomSheet
import com.galvedex.android.imx.ui.components.MediaError
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.DebugOptions
import com.galvedex.android.imx.ui.state.Fov
import com.galvedex.android.imx.ui.state.SplatState
import com.galvedex.android.imx.ui.state.UFOScreenState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import com.galvedex.android.util.ZLog
import kotlin.math.abs
import kotlinx.coroutines.launch

// Rotations beyond this angle before the entry animation starts cancel it
private val ENTRY_ANIMATION_SIGNIFICANT_ANGLE = 10.degrees

/**
 * Has an empty Uri and a null monitor, so SplatContent given this state dispatches
 * OnDownloadUfoSplat and shows only the centered spinner.
 */
val PREVIEW_UFO_SCREEN_STATE = UFOScreenState(
    SplatState(Uri.EMPTY, fileMonitor = null)
)

@Composable
internal fun UFOScreen(
    ufoScreenState: UFOScreenState,
    offset: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    val fileMonitor = ufoScreenState.splatState.fileMonitor
    // The snackbar host exists only while a monitor is present, and zero content insets keep the
    // Scaffold from adding system bar padding, since the children apply their own insets.
    Scaffold(
        snackbarHost = {
            fileMonitor?.let {
                UfoFailureSnackbarHost(
                    monitor = fileMonitor,
                    onInternalImxEvent = onInternalImxEvent
                )
            }
        },
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPadding: PaddingValues ->
        UFOScreenContent(
            modifier = Modifier.padding(paddingValues = innerPadding),
            state = ufoScreenState,
            offset = offset,
            onInternalImxEvent = onInternalImxEvent,
        )
    }
}

@Composable
private fun UFOScreenContent(
    modifier: Modifier = Modifier,
    state: UFOScreenState,
    offset: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // Children draw in order, so the header is laid over the splat viewer.
    Box(modifier = modifier.fillMaxSize()) {
        SplatContent(state, onInternalImxEvent)
        UfoHeader(
            state = state,
            offset = offset,
            onInternalImxEvent = onInternalImxEvent
        )
    }
}

@Composable
private fun SplatContent(
    state: UFOScreenState,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    val splatState: SplatState = state.splatState
    val fileMonitor = splatState.fileMonitor
    // Keyed on the monitor, so it runs again whenever the monitor changes, and it sends the
    // download request only while there is none.
    LaunchedEffect(fileMonitor) {
        // Without a monitor the splat has not been requested yet
        if (fileMonitor == null) {
            onInternalImxEvent(InternalImxEvent.OnDownloadUfoSplat)
        }
    }

    // Seeded from the initial camera origin and reset whenever the monitor changes; unlike heading
    // and t it is not saveable, so after recreation it falls back to that initial origin.
    val cameraOriginState = remember(fileMonitor) {
        mutableStateOf(splatState.initialCameraPosition?.origin)
    }
    val headingState: MutableState<Float?> = rememberSaveable(fileMonitor) {
        mutableStateOf(null) // Ensures the heading value is not shared across different splats
    }
    val coneTState: MutableState<Float?> = rememberSaveable(fileMonitor) {
        mutableStateOf(null) // Ensures the t value is not shared across different splats
    }
    // The splat is shown while loading once enough of it is available and the user has not interacted yet.
    val isSplatReadyState = remember {
        mutableStateOf(false)
    }

    // Restores the last camera position reported for this splat, if any
    fun getCurrentCameraPosition(): UfoConeCameraPosition? {
        // All three values must be present; heading and t stay null until the viewer first reports
        // a camera position, so before that no position is restored.
        val heading = headingState.value ?: return null
        val coneT = coneTState.value ?: return null
        val origin = cameraOriginState.value ?: return null
        return UfoConeCameraPosition(
            origin,
            Heading(heading.degrees),
            ConeLineT(coneT),
        )
    }

    Box(Modifier.fillMaxSize()) {
        if (fileMonitor != null) {
            val currentCameraPosition = getCurrentCameraPosition()
            // A restored position means the user has already been in this splat, so the viewer
            // enters there with no animation.
            val animation = when (currentCameraPosition) {
                null -> state.debugOptions.entryAnimation
                else -> EntryAnimation.None
            }
            val fileProgress: FileProgress by fileMonitor.progress.collectAsState()
            val isAvailable: Boolean by fileMonitor.available().collectAsState(initial = false)
            // Saveable and keyed on the monitor, so OnUfoLoaded is sent once per splat even across
            // configuration changes.
            val ufoLoadedEventSent = rememberSaveable(fileMonitor) { mutableStateOf(false) } // Ensures the ufoLoadedEventSent value is not shared across different splats

            val interactionState = remember { mutableStateOf(UfoInteractionState.InActive) }

            // Blocked is set by a large rotation or zoom before the splat is ready; pending is
            // cleared once the splat is ready, after which gestures no longer block.
            val entryAnimationBlocked = remember { mutableStateOf(false) }
            val entryAnimationPending = remember { mutableStateOf(true) }

            // Requires no active interaction, no block and an available file; for example a ratio
            // of 0.25 gives false, 0.3 gives true, and a null ratio counts as 0.
            val showAppOverlay: Boolean = when {
                interactionState.value == UfoInteractionState.InActive && !entryAnimationBlocked.value && isAvailable -> {
                    val progress = fileProgress.ratio ?: 0f
                    progress >= 0.3f // Threshold at which splat is considered ready
                }

                else -> false
            }

            // Written during composition, so readiness follows the latest progress and interaction
            // values on each recomposition.
            isSplatReadyState.value = showAppOverlay

            // Pending is never set back to true in this scope, so once the splat has been ready,
            // later gestures cannot block the entry animation.
            if (isSplatReadyState.value) {
                entryAnimationPending.value = false
            }
            // Shown while loading only when ready; enters at the restored position or else the
            // splat's initial one, and reports camera changes back into the three saveable states
            // above.
            GaussianSplatViewer(
                modifier = Modifier.fillMaxSize(),
                fileMonitor = fileMonitor,
                createSplatTexture = { glCoroutineScope, vertexCount ->
                    if (state.debugOptions.jvmTexture) {
                        // The debug flag picks the JVM texture; the same choice sets the stats
                        // label through toRenderingStatsOptions.
                        SplatTextureJvm.createSplatTexture(
                            vertexCount,
                            glCoroutineScope,
                        )
                    } else {
                        // Default texture path when the JVM debug flag is off.
                        SplatTextureNative.createSplatTexture(
                            vertexCount,
                            glCoroutineScope,
                        )
                    }
                },
                programOptions = splatState.glOptions,
                rendererOptions = ZGL3DGSUFORenderer.Options.Default.copy(
                    state.debugOptions.externalView
                ),

                renderMode = state.debugOptions.renderMode,
                renderingStatsOptions = state.debugOptions.toRenderingStatsOptions(),
                entryAnimation = animation,
                shouldDisplayUfoWhileLoading = isSplatReadyState.value,
                showFovDebug = state.debugOptions.fovDebug,
                showConeCenter = state.debugOptions.coneCenterDebug || state.debugOptions.externalView,
                background = UfoBackground.Gradient(
                    GradientDefinition(
                        listOf(
                            0xFFFFFFFF.toInt() to 40f,
                            0xFF87CEEB.toInt() to 50f,
                        ),
                    ),
                ),
                cameraRestrictions = splatState.cameraRestrictions,
                entryCameraPosition = currentCameraPosition ?: splatState.initialCameraPosition,
                entryAnimationStartCameraPosition = splatState.startNavigationPosition,
                fov = state.debugOptions.fovOptions.forConfig(),
                onInteractionStateChange = { newState ->
                    interactionState.value = newState
                    onInternalImxEvent(InternalImxEvent.OnUfoInteractionStateChange(newState))
                },
                onCameraPositionChange = { cameraPosition ->
                    cameraOriginState.value = cameraPosition.origin
                    headingState.value = cameraPosition.heading.value.asFloat()
                    coneTState.value = cameraPosition.t.value
                },
                onRotation = { degrees: Degrees ->
                    if (entryAnimationPending.value && !entryAnimationBlocked.value &&
                        degrees.absolute > ENTRY_ANIMATION_SIGNIFICANT_ANGLE
                    ) {
                        // Only the first significant gesture sets this and logs; later ones find
                        // it already blocked.
                        entryAnimationBlocked.value = true
                        ZLog.debug("A significant rotation of $degrees has prevented the entry animation from starting")
                    }
                    onInternalImxEvent(InternalImxEvent.OnUfoCameraMove.Rotate(degrees))
                },
                onDistance = { zoomIn, ratio ->
                    if (entryAnimationPending.value && !entryAnimationBlocked.value && abs(ratio) > 0.1f) {
                        // The magnitude is checked, so a ratio of -0.15 blocks just as 0.15 does,
                        // while 0.05 does not.
                        entryAnimationBlocked.value = true
                        ZLog.debug("A significant distance movement of $ratio has prevented the entry animation from starting")
                    }
                    onInternalImxEvent(InternalImxEvent.OnUfoCameraMove.Distance(zoomIn, ratio))
                },
                onUfoSessionEnd = { frameTimes ->
                    onInternalImxEvent(InternalImxEvent.OnUfoSessionEnd(frameTimes))
                },
            )
            // Keyed on a Boolean, so the effect restarts only when completion flips, not on each
            // progress update.
            val isLoadingComplete = fileProgress is FileProgress.Complete
            LaunchedEffect(isLoadingComplete) {
                // The saved flag keeps a restart after recreation from sending the event again.
                if (isLoadingComplete && !ufoLoadedEventSent.value) {
                    onInternalImxEvent(InternalImxEvent.OnUfoLoaded)
                    ufoLoadedEventSent.value = true
                }
            }

            // Picks the overlay drawn over the viewer from the current download state.
            when (fileProgress) {
                is FileProgress.Complete -> {
                    // nothing to overlay
                }
                is FileProgress.Failed -> {
                    // A failed download that still has usable data keeps the viewer and only the
                    // snackbar reports the failure; with no data the error fills the screen.
                    if (!isAvailable) {
                        MediaError(
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }
                }
                // A spinner is shown before any progress is known.
                FileProgress.NotStarted -> CenteredLoadingIndicator()
                is FileProgress.InProgress -> {
                    // The lambda reads the delegated property, which cannot be smart cast, so the
                    // explicit cast is needed.
                    DeterminateCircularProgressIndicator(
                        progress = { (fileProgress as FileProgress.InProgress).ratio.toFloat() },
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .safeDrawingPadding()
                            .padding(16.dp)
                    )
                }
            }
        } else {
            // Shown while the download requested above has not yet produced a monitor.
            CenteredLoadingIndicator()
        }
    }
}

@Composable
private fun UfoHeader(
    modifier: Modifier = Modifier,
    state: UFOScreenState,
    offset: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // The modifier parameter is applied to the inner box rather than to this outer one.
    Box(Modifier) {
        // The header fades out while the screen is immersed.
        ImxAnimatedVisibility(
            visible = !state.isImmersed,
            label = "UfoHeader alpha",
        ) {
            // Only horizontal navigation bar insets are applied, keeping the avatar clear of side
            // navigation bars in landscape.
            Box(
                modifier = modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(
                        WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal),
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The offset passed in becomes the avatar's top padding.
                AvatarIconWithBottomSheet(
                    modifier = Modifier
                        .align(Alignment.TopStart),
                    state = state.peopleProfileState,
                    topPadding = offset,
                    onInternalImxEvent = onInternalImxEvent
                )
            }
        }
    }
}

@Composable
private fun UfoFailureSnackbarHost(
    monitor: FileMonitor,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // Remembered per host, and the host is composed only while a monitor exists.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val resources = LocalContext.current.resources
    val progress = monitor.progress.collectAsState()
    // Re-runs on every progress emission and whenever the monitor changes.
    LaunchedEffect(progress.value, monitor) {
        // The empty-snackbar check keeps repeated failure values from queueing duplicate
        // snackbars; Failed maps to the download error and any other failure to the partial
        // download error.
        if (FileProgress.isFailure(progress.value) && snackbarHostState.currentSnackbarData == null) {
            val snackbarMessage = when (progress.value) {
                is FileProgress.Failed -> R.string.nimx_ufo_snackbar_download_error
                else -> R.string.nimx_ufo_snackbar_partial_download_error
            }
            // Launched in the composition scope rather than the effect scope, so the suspended
            // showSnackbar survives the effect restarting on the next progress value.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(
                    message = resources.getString(snackbarMessage),
                    actionLabel = resources.getString(R.string.retry),
                )
            }
        } else if (FileProgress.isFailure(progress.value).not()) {
            // Once progress is no longer a failure, for instance after a retry, any shown snackbar
            // is closed.
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
    // Draws the current snackbar with critical styling, and its action sends the retry event.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = {
            snackbarHostState.currentSnackbarData?.visuals?.let { visuals ->
                StyledSnackbar(
                    snackbarType = SnackbarType.CRITICAL,
                    message = visuals.message,
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(
                            horizontal = Constellation.size.spacing.default,
                        ),
                    actionLabel = visuals.actionLabel,
                    onAction = { onInternalImxEvent(InternalImxEvent.OnRetryDownloadUfoSplat) }
                )
            }
        }
    )
}

@Composable
fun Fov.forConfig(): Degrees {
    // Landscape uses the landscape vertical FOV; portrait and any other orientation value use the
    // portrait one.
    val config = LocalConfiguration.current
    return when (config.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> fovYLandscape
        else -> fovYPortrait
    }
}

/**
 * When stats are on, the label names the texture path in use, JVM or NDK.
 */
private fun DebugOptions.toRenderingStatsOptions(): RenderingStatsOptions =
    if (showStats) {
        RenderingStatsOptions.On(if (jvmTexture) "JVM" else "NDK")
    } else {
        RenderingStatsOptions.Off
    }
