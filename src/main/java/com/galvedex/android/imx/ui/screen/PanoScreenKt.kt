/*
 * Shows one panorama with a floor-plan bottom sheet, and downloads the panorama image itself.
 * PanoScreen starts a Coil request for the current pano URL. It reports the start and the result
 * as InternalImxEvents through PanoScreenTarget, so the bitmap reaches Panorama only once the
 * caller feeds a new PanoScreenState back in. PanoScreen and the sheet scaffold share state: the
 * measured content height caps the sheet height, and the sheet's padding flows back into the
 * content's bottom padding. An expanded sheet fades the panorama and hides the header. Panning
 * reported by the view hides the header as well, and is forwarded as an event.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.roomId
import com.galvedex.android.imx.model.horizontalAngle
import com.galvedex.android.imx.model.panoRelativeAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.ui.ComposablePanoramaView
import com.galvedex.android.imx.panorama.viewer.ui.NavigationSource
import com.galvedex.android.panorama.viewer.ui.PanningBehavior
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.panorama.viewer.ui.PanoTransition
import com.galvedex.android.imx.panorama.viewer.ui.isActive
import com.galvedex.android.imx.ui.ImxAnimatedVisibility
import com.galvedex.android.imx.ui.isCompactScreen
import com.galvedex.android.imx.ui.isTabletSizedScreen
import com.galvedex.android.imx.ui.components.AvatarIconWithBottomSheet
import com.galvedex.android.imx.ui.components.FloorPlanBottomSheetScaffold
import com.galvedex.android.imx.ui.components.FloorPlanBottomSheetScaffoldState
import com.galvedex.android.imx.ui.components.MediaAttributionIcon
import com.galvedex.android.imx.ui.components.MediaError
import com.galvedex.android.imx.ui.components.RoomLabelPillWithBottomSheet
import com.galvedex.android.imx.ui.components.getMediaErrorTestTag
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.MediaLoadState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PanoScreenState
import com.galvedex.android.imx.ui.state.PanoState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.RoomPickerFloorState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.imx.ui.state.RoomPickerState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation
import com.galvedex.android.pano2pano.scene.at
import com.galvedex.android.util.compose.pxToDp
import kotlinx.coroutines.awaitCancellation

/**
 * Floor used by the preview room picker state.
 */
private val PREVIEW_ROOM_PICKER_FLOOR_STATE = RoomPickerFloorState(
    id = "id".floorId,
    name = "Floor 1",
    rooms = listOf(
        RoomPickerRoomState(
            id = "id".roomId,
            name = "Room 1",
        ),
    ),
)

/**
 * Default [PanoScreenState] for previews.
 */
private val PREVIEW_PANO_SCREEN_STATE = PanoScreenState(
    panoState = PanoState(
        pano = MediaState(
            id = "id".panoramaId,
            url = "https://media.example/vrmodels/pano/panorama_4k.jpg",
        ),
        panoramaIdAndLocation = "".panoramaId.at(PanoLocation.Unlocalized("".floorId)),
        startAngle = (-50).panoRelativeAngle,
        horizontalAngle = 0.horizontalAngle,
        transition = PanoTransition.Dissolve,
    ),
    peopleProfileState = PeopleProfileState(
        agentProfileState = AgentProfileState("Name", null, null, null, false),
    ),
    floorPlanBottomSheetState = FloorPlanBottomSheetState(
        selectedFloorIndex = 0,
        floors = listOf(
            FloorPlanState(
                image = "https://media.example/floor_map/hero.png",
                name = "",
            ),
            FloorPlanState(
                image = "https://media.example/floor_map/hero.png",
                name = "",
            ),
        ),
        floorPlanSelectorState = null,
    ),
    roomPickerState = RoomPickerState(
        floors = listOf(PREVIEW_ROOM_PICKER_FLOOR_STATE),
        selectedRoom = PREVIEW_ROOM_PICKER_FLOOR_STATE.rooms[0],
        selectedFloorIndex = 0,
        currentLocationName = null,
        hasVisibleRooms = true,
    ),
)

@Composable
private fun PanoScreenContent(
    modifier: Modifier,
    state: PanoScreenState,
    destinationContentPadding: PaddingValues,
    showNonPanoComponents: Boolean = true,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // Seeded once from state.panningState: remember has no key, so later values of
    // state.panningState never replace it, and only the view's onPanningStateChanged callback
    // updates it.
    var panningState by remember { mutableStateOf(state.panningState) }

    // Alpha of the panorama, animated whenever the non-pano components are shown or hidden.
    val showNonPanoComponentsAlpha by animateFloatAsState(
        targetValue = if (showNonPanoComponents) {
            1f
        } else {
            0f
        },
        label = "PanoScreenContent showNonPanoComponents alpha",
    )

    // Runs on first composition, so the seeded value is also reported, and again on every change
    // of panningState. Setting an equal value does not restart the effect, so no duplicate event
    // is sent.
    LaunchedEffect(panningState) {
        onInternalImxEvent(
            InternalImxEvent.OnPanningStateChanged(
                panningState = panningState,
            ),
        )
    }

    val compactScreen = isCompactScreen()
    // True on compact or tablet-sized screens, where the header spans the whole width; on any
    // other screen it is narrowed.
    val fullWidth = isCompactScreen() || isTabletSizedScreen()
    // Used as a width fraction for fillMaxWidth, not a pixel count: 1f fills the box, while 0.65f
    // gives the header 650 px of a 1000 px wide box.
    val destinationHorizontalWeightPx = if (fullWidth) 1f else 0.65f

    // Horizontal padding is always zero. The bottom adds the sheet's reported padding to a fixed
    // dimension, so panorama content sits above the sheet; with an 80.dp sheet and a 16.dp
    // dimension the bottom is 96.dp.
    val padding = PaddingValues(
        start = 0.dp,
        top = destinationContentPadding.calculateTopPadding(),
        end = 0.dp,
        bottom = destinationContentPadding.calculateBottomPadding() +
            dimensionResource(
                id = R.dimen.nimx_pano_screen_destination_additional_bottom_padding,
            ),
    )

    // The neutral background is what shows through while the panorama fades out. Only the start
    // side takes navigation-bar insets, so top and bottom spacing come solely from the padding
    // above.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Constellation.color.bg.neutral,
            )
            .windowInsetsPadding(
                WindowInsets.navigationBars
                    .only(sides = WindowInsetsSides.Start),
            )
            .testTag("PANO_SCREEN_TEST_TAG"),
    ) {
        // May be null, in which case Panorama shows a full-size error instead of the view.
        val pano = state.panoState

        // Padding and alpha go on the panorama view rather than the outer Box, so the background
        // still fills the screen and only the panorama fades when the sheet expands.
        val panoramaModifier = Modifier
            .fillMaxWidth(1f)
            .padding(padding)
            .alpha(showNonPanoComponentsAlpha)
        // The onPanningStateChanged callback writes the local panningState, which triggers the
        // effect above and re-evaluates header visibility.
        Panorama(
            modifier = Modifier.fillMaxSize(),
            state = pano,
            panoramaModifier = panoramaModifier,
            onPanningStateChanged = { panningState = it },
            onAngleChanged = { angle ->
                onInternalImxEvent(
                    InternalImxEvent.OnAngleChanged(angle, null),
                )
            },
            onDestinationClicked = { id, navigationSource ->
                when (navigationSource) {
                    // A tap on a destination button and a tap elsewhere in the panorama lead to
                    // distinct events, although both carry only the destination id.
                    NavigationSource.DestinationButton ->
                        onInternalImxEvent(
                            InternalImxEvent.OnPanoDestinationClicked(
                                destinationId = id,
                            ),
                        )

                    NavigationSource.ClickAnywhere ->
                        onInternalImxEvent(
                            InternalImxEvent.OnPanoClickAnywhereNavigation(
                                destinationId = id,
                            ),
                        )
                }
            },
        )

        // The header shows only while the sheet is not expanded and the user is not panning; it
        // reappears when either condition clears.
        val showPanoHeader = showNonPanoComponents && !panningState.isActive()

        ImxAnimatedVisibility(
            visible = showPanoHeader,
            label = "PanoScreenContent showNonPanoComponents alpha",
        ) {
            // The width fraction computed above applies here, and the top padding comes from the
            // combined padding, i.e. the caller's topPadding.
            PanoHeader(
                modifier = Modifier
                    .fillMaxWidth(destinationHorizontalWeightPx),
                state = state,
                topPadding = padding.calculateTopPadding(),
                onInternalImxEvent = onInternalImxEvent,
            )
        }
    }
}

/**
 * UI that renders the full [PanoScreenState].
 *
 * @param panoScreenState the [PanoScreenState] to render.
 * @param topPadding any inset from the top of the UI.
 * @param onInternalImxEvent receives the events raised by the screen.
 * @see PanoScreenContent
 * @see FloorPlanBottomSheetScaffold
 */
@Composable
fun PanoScreen(
    panoScreenState: PanoScreenState,
    topPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    val pano = panoScreenState.panoState
    // The download is started only when a pano exists. The sheet below is still composed with a
    // null pano, receiving a null angle.
    if (pano != null) {
        // Read here in the composable body, because composition locals cannot be read inside the
        // LaunchedEffect coroutine.
        val coilContext = LocalContext.current
        // Keyed by URL: a new URL cancels the running effect, disposing its request, and starts a
        // new download. Recomposing with the same URL downloads nothing, so the target keeps the
        // pano captured at launch.
        LaunchedEffect(pano.pano.url) {
            // Sent before the request is enqueued, so the begin event always precedes the target's
            // complete or failed event.
            onInternalImxEvent(InternalImxEvent.OnPanoDownloadBegin(pano.pano))

            val loader = SingletonImageLoader.get(coilContext)
            // allowHardware(false) yields a software bitmap whose pixels can be read, and
            // Size.ORIGINAL decodes at full resolution instead of scaling down. The same callback
            // and pano fill both the failure and success slots of the target.
            val request = ImageRequest.Builder(coilContext)
                .data(pano.pano.url)
                .allowHardware(false)
                .size(Size.ORIGINAL)
                .target(
                    PanoScreenTarget(
                        onInternalImxEvent,
                        pano,
                        onInternalImxEvent,
                        pano,
                    ),
                )
                .build()
            // Asynchronous: the result arrives only through the target's callbacks. The request is
            // disposed when the URL changes or the screen leaves the composition.
            val disposable = loader.enqueue(request)
            try {
                // Never returns normally, so the finally block runs only on cancellation.
                awaitCancellation()
            } finally {
                disposable.dispose()
            }
        }
    }

    // Content height in pixels, 0 until the first layout. At density 3 a 2400 px height becomes
    // 800.dp, and with a 24.dp topPadding the sheet may grow to 776.dp.
    var screenHeight by remember { mutableIntStateOf(0) }
    // Starts true and is switched off only while the sheet reports EXPANDED.
    val showNonPanoComponents = remember {
        mutableStateOf(true)
    }

    // Zero until the scaffold first reports its padding, so the content starts with no sheet
    // allowance at the bottom.
    var bottomSheetPadding by remember {
        mutableStateOf(
            PaddingValues(
                horizontal = 0.dp,
                vertical = 0.dp,
            ),
        )
    }

    // BottomCenter alignment anchors the sheet scaffold to the bottom, while the content fills the
    // whole box.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Records the content height on every layout pass, and that height drives maxSheetHeight
        // below.
        PanoScreenContent(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                screenHeight = coordinates.size.height
            },
            state = panoScreenState,
            destinationContentPadding = PaddingValues(
                start = 0.dp,
                top = topPadding,
                end = 0.dp,
                bottom = bottomSheetPadding.calculateBottomPadding(),
            ),
            showNonPanoComponents = showNonPanoComponents.value,
            onInternalImxEvent = onInternalImxEvent,
        )
        // isForceMinimized follows panningState from the screen state passed in, not the local
        // copy held in PanoScreenContent.
        FloorPlanBottomSheetScaffold(
            maxSheetHeight = pxToDp(screenHeight) - topPadding,
            isForceMinimized = panoScreenState.panningState.isActive(),
            state = panoScreenState.floorPlanBottomSheetState,
            onInternalImxEvent = onInternalImxEvent,
            onStateChanged = { showNonPanoComponents.value = it != FloorPlanBottomSheetScaffoldState.EXPANDED },
            onPaddingChanged = { bottomSheetPadding = it },
            angle = panoScreenState.panoState?.worldAngle,
        )
    }
}

/**
 * The headers for the panoramas.
 */
@Composable
private fun BoxScope.PanoHeader(
    modifier: Modifier = Modifier,
    state: PanoScreenState,
    topPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // The header is pinned to the top-start of the enclosing box. The avatar sits at top-start,
    // the attribution icon at top-end, and the room pill spans the full width below the top
    // padding.
    Box(
        modifier = modifier.align(Alignment.TopStart),
        contentAlignment = Alignment.Center,
    ) {
        AvatarIconWithBottomSheet(
            modifier = Modifier.align(Alignment.TopStart),
            state = state.peopleProfileState,
            topPadding = topPadding,
            onInternalImxEvent = onInternalImxEvent,
        )
        MediaAttributionIcon(
            modifier = Modifier.align(Alignment.TopEnd),
            mediaAttributionType = state.mediaAttributionType,
            topPadding = topPadding,
            onInternalImxEvent = onInternalImxEvent,
        )
        RoomLabelPillWithBottomSheet(
            state = state.roomPickerState,
            onInternalImxEvent = onInternalImxEvent,
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxWidth(),
        )
    }
}

/**
 * Composable that renders a given panorama as a VR-like experience to the user by managing the
 * [ComposablePanoramaView]. On top of the panorama it shows a loading indicator or an error,
 * depending on the load state of the pano image.
 *
 * @param modifier modifier of the box holding the panorama.
 * @param state the state to render; an error is shown when it is null.
 * @param panoramaModifier modifier of the [ComposablePanoramaView].
 * @param onPanningStateChanged a callback for whenever the user starts/stops panning the panorama.
 * @param onAngleChanged a callback for whenever the view angle changes.
 * @param onDestinationClicked a callback for whenever the user navigates to another panorama.
 */
@Composable
@Suppress("FunctionName")
private fun Panorama(
    modifier: Modifier = Modifier,
    state: PanoState?,
    panoramaModifier: Modifier = Modifier,
    onPanningStateChanged: (PanningState) -> Unit,
    onAngleChanged: (PanoRelativeAngle) -> Unit,
    onDestinationClicked: (PanoramaId, NavigationSource) -> Unit,
) {
    // On null state the error ignores the modifier parameter and fills the available size on its
    // own.
    if (state == null) {
        MediaError(
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        // Holds the PanoState from the composition in which the URL last changed. The lambda reads
        // no snapshot state, so a new PanoState object with the same URL never replaces it.
        // Location, angles, destinations, content description and the error tag therefore come
        // from that captured state.
        val panoOfPanoState = remember(state.pano.url) {
            derivedStateOf { state }
        }

        // Read from the current state rather than the remembered one, so progress from Loading to
        // Loaded or Error shows without a URL change.
        val loadState = state.pano.loadState
        Box(modifier = modifier) {
            ComposablePanoramaView(
                panoramaIdAndLocation = PanoramaIdAndLocation(
                    id = state.panoramaId,
                    location = panoOfPanoState.value.panoLocation,
                ),
                panningBehavior = PanningBehavior.Normal,
                bitmap = (loadState as? MediaLoadState.Loaded)?.bitmap,
                transition = state.transition,
                startAngle = panoOfPanoState.value.startAngle,
                horizontalAngle = panoOfPanoState.value.horizontalAngle,
                destinationsList = panoOfPanoState.value.destinations,
                currentPanoramaContentDescription = panoOfPanoState.value.pano.contentDescription,
                modifier = panoramaModifier,
                onPanningStateChange = onPanningStateChanged,
                onNavigate = onDestinationClicked,
                onAngleChange = onAngleChanged,
            )

            // Drawn after the view, so the loading indicator or error appears on top of it;
            // Initial and Loaded draw nothing extra.
            when (loadState) {
                MediaLoadState.Initial -> Unit
                MediaLoadState.Loading -> CenteredLoadingIndicator()
                MediaLoadState.Error -> MediaError(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(
                            getMediaErrorTestTag(panoOfPanoState.value.pano.id),
                        ),
                )

                is MediaLoadState.Loaded -> Unit
            }
        }
    }
}
