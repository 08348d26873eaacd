/*
 * Composes the photo viewer page: a floor plan bottom sheet layered above the photo content, with
 * an avatar and room label header that fades in and out over them. PhotoScreen keeps two pieces of
 * local UI state, whether the sheet is collapsed and how much bottom padding the sheet reserves.
 * It feeds both into the content and the header so they lay out around the sheet and hide while it
 * is expanded. User actions and image load failures go out through onInternalImxEvent, with load
 * failures wrapped as telemetry, while a photo swipe goes through intentHandler as a PhotoIntent.
 */
package com.galvedex.android.imx.ui.screen

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.galvedex.android.imx.ui.components.AvatarIconWithBottomSheet
import com.galvedex.android.imx.ui.components.FloorPlanBottomSheetScaffold
import com.galvedex.android.imx.ui.components.FloorPlanBottomSheetScaffoldState
import com.galvedex.android.imx.ui.components.RoomLabelPillWithBottomSheet
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.event.telemetry.OnHighResPhotographerImageFailedToLoad
import com.galvedex.android.imx.ui.event.telemetry.OnPhotoFailedToLoad
import com.galvedex.android.imx.ui.intent.ImxIntent
import com.galvedex.android.imx.ui.intent.PhotoIntent
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.PhotoScreenState
import com.galvedex.android.imx.ui.state.RoomPickerFloorState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.imx.ui.state.RoomPickerState
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.roomId
import com.galvedex.android.zmv.photos.ui.PhotoScreenContent
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.zmv.ui.ZmvAnimatedVisibility
import com.galvedex.android.zmv.ui.isCompactHeight
import com.galvedex.android.zmv.ui.isCompactSizedScreen
import com.galvedex.android.zmv.ui.isCompactWidth
import com.galvedex.android.zoomable.isLargerThanContainer

/**
 * A single floor holding one room, kept as its own value so the room picker below can select that
 * same room instance from this floor's list.
 */
private val PREVIEW_ROOM_PICKER_FLOOR_STATE = RoomPickerFloorState(
    "id".floorId,
    "Floor 1",
    listOf(RoomPickerRoomState("id".roomId, "Room 1"))
)

/**
 * Sample state built from fixed values: one carousel entry with two media items, two floor plans
 * with empty names at initial index 0, and a room picker whose current room is the first room of
 * the floor above.
 */
private val PREVIEW_PHOTO_SCREEN_STATE = PhotoScreenState(
    PhotoContentState(
        photos = listOf(
            CarouselMediaState(
                MediaState(
                    "id".photoId,
                    "https://photos.example/fp/sample-photo-uncropped_scaled_within_1536_1152.jpg"
                ),
                MediaState(
                    "id2".photoId,
                    "https://photos.example/fp/sample-photo-uncropped_scaled_within_1536_1152.jpg"
                )
            )
        ),
        showHighResToggle = true
    ),
    PeopleProfileState(AgentProfileState("Name", null, null, null, false)),
    FloorPlanBottomSheetState(
        0,
        listOf(
            FloorPlanState(
                "https://static.example/floor_map/sample-floor-map/hero.png",
                name = ""
            ),
            FloorPlanState(
                "https://static.example/floor_map/sample-floor-map/hero.png",
                name = ""
            )
        ),
        null
    ),
    RoomPickerState(
        listOf(PREVIEW_ROOM_PICKER_FLOOR_STATE),
        PREVIEW_ROOM_PICKER_FLOOR_STATE.rooms[0],
        0,
        null,
        true
    )
)

/**
 * The screen's height limit comes from BoxWithConstraints, and the space the sheet occupies is
 * reported back through callbacks so the photo content and header are padded to match on the next
 * recomposition.
 */
@Composable
fun PhotoScreen(
    photoScreenState: PhotoScreenState,
    topPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    intentHandler: (ImxIntent) -> Unit
) {
    // Read once in PhotoScreen's scope and passed into PhotoPageHeader, which uses it with
    // isCompactHeight to pick the header width.
    val isCompactWidth = isCompactWidth()
    val orientation = LocalConfiguration.current.orientation
    // Used together with isCompactSizedScreen to decide whether the header adds a bottom
    // navigation bar inset.
    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
    // Starts true so the header and non-photo components show before the sheet reports any state,
    // and plain remember means the value resets when the composable leaves composition.
    val isFloorPlanBottomSheetCollapsed = remember { mutableStateOf(true) }

    BoxWithConstraints(contentAlignment = Alignment.BottomCenter) {
        // Starts at 0.dp and is written by the sheet's onPaddingChanged callback, and because
        // reading it in padding below is a state read, a change recomposes the content and header
        // with the new bottom padding.
        val bottomSheetBottomPadding = remember { mutableStateOf(0.dp) }
        // The sheet is declared first but gets zIndex 1f so it draws above the content and header
        // declared after it. Its height cap is the container height minus the top padding, e.g.
        // 800dp minus 56dp gives 744dp. Any sheet state other than EXPANDED counts as collapsed,
        // and the sheet is force-minimized while the zoomed photo is larger than its container.
        FloorPlanBottomSheetScaffold(
            state = photoScreenState.floorPlanBottomSheetState,
            maxSheetHeight = maxHeight - topPadding,
            onInternalImxEvent = onInternalImxEvent,
            onStateChanged = { value ->
                isFloorPlanBottomSheetCollapsed.value = value != FloorPlanBottomSheetScaffoldState.EXPANDED
            },
            onPaddingChanged = { bottomPadding: PaddingValues ->
                bottomSheetBottomPadding.value = bottomPadding.calculateBottomPadding()
            },
            isForceMinimized = photoScreenState
                .zoomState
                .isLargerThanContainer,
            modifier = Modifier
                .zIndex(1f)
        )

        // Shared by the photo content and the header, so both use the caller's top padding and the
        // sheet's current bottom padding.
        val padding = PaddingValues(
            top = topPadding,
            bottom = bottomSheetBottomPadding.value
        )

        // Non-photo components are controlled by two separate flags, hidden while immersed and
        // shown only while the sheet is collapsed. Image and photographer-image load failures are
        // wrapped in OnTelemetryEvent, other callbacks map straight to InternalImxEvent values,
        // and only a swipe becomes an ImxIntent.
        PhotoScreenContent(
            state = photoScreenState.contentState,
            hideNonPhotoComponents = photoScreenState.isImmersed,
            roomLabel = photoScreenState.roomPickerState?.currentLocationName,
            contentPadding = padding,
            showNonPhotoComponents = isFloorPlanBottomSheetCollapsed.value,
            onPhotographerAttributionExpanded = { event ->
                onInternalImxEvent(
                    InternalImxEvent.OnHighResPhotographerClicked(event)
                )
            },
            onPhotographerAttributionClicked = { name ->
                onInternalImxEvent(
                    InternalImxEvent.OnHighResPhotographerProfileClicked(name)
                )
            },
            onPhotographerAttributionImageFailedToLoad = { url ->
                onInternalImxEvent(
                    InternalImxEvent.OnTelemetryEvent(
                        OnHighResPhotographerImageFailedToLoad(url)
                    )
                )
            },
            onPhotographerAttributionViewed = {
                onInternalImxEvent(
                    InternalImxEvent.OnHighResPhotographerViewed
                )
            },
            onHighResToggleClicked = {
                onInternalImxEvent(
                    InternalImxEvent.OnHighResToggleClicked
                )
            },
            onSwipePhoto = { photoReference ->
                intentHandler(PhotoIntent.SelectPhoto(photoReference))
            },
            onImageFailedToLoad = { url ->
                onInternalImxEvent(
                    InternalImxEvent.OnTelemetryEvent(OnPhotoFailedToLoad(url))
                )
            },
            onPhotoZoomStateChanged = { zoomState ->
                onInternalImxEvent(InternalImxEvent.OnPhotoZoomChanged(zoomState))
            }
        )

        // Header is shown only while the floor plan sheet is collapsed and the photo is not immersed
        ZmvAnimatedVisibility(
            isFloorPlanBottomSheetCollapsed.value && !photoScreenState.isImmersed,
            Modifier.fillMaxSize(),
            "PhotoScreenContent showNonPhotoComponents alpha"
        ) {
            // The start navigation bar inset is always applied, while the bottom inset is applied
            // only when the screen is not compact-sized or is in landscape; a compact screen in
            // portrait gets only the start inset.
            Box(
                Modifier
                    .conditional(!isCompactSizedScreen() || isLandscape) {
                        windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    }
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Start))
            ) {
                PhotoPageHeader(
                    isCompactWidth = isCompactWidth,
                    contentPadding = padding,
                    state = photoScreenState,
                    onInternalImxEvent = onInternalImxEvent
                )
            }
        }
    }
}

/**
 * Needs the BoxScope receiver to call align on its container. The container spans full width when
 * the width is compact or the height is not compact, and 65% of the width otherwise, e.g. a screen
 * with non-compact width and compact height gets a header that covers 0.65 of the width.
 */
@Composable
private fun BoxScope.PhotoPageHeader(
    isCompactWidth: Boolean,
    contentPadding: PaddingValues,
    state: PhotoScreenState,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // Container for the avatar and room label items
    Box(
        Modifier
            .fillMaxWidth(
                if (isCompactWidth || !isCompactHeight()) {
                    1f
                } else {
                    0.65f
                }
            )
            .align(Alignment.TopStart),
        contentAlignment = Alignment.Center
    ) {
        // Pinned to the top-start corner on its own, overriding the container's centre alignment,
        // and it receives the top padding as a parameter instead of a padding modifier.
        AvatarIconWithBottomSheet(
            modifier = Modifier
                .align(Alignment.TopStart)
                .testTag("PHOTO_SCREEN_AGENT_AVATAR"),
            state = state.peopleProfileState,
            topPadding = contentPadding.calculateTopPadding(),
            onInternalImxEvent = onInternalImxEvent
        )

        // Spans the header container's width below the top padding. Because it is declared after
        // the avatar, it draws above the avatar wherever the two overlap.
        RoomLabelPillWithBottomSheet(
            modifier = Modifier
                .padding(top = contentPadding.calculateTopPadding())
                .fillMaxWidth(),
            state = state.roomPickerState,
            onInternalImxEvent = onInternalImxEvent
        )
    }
}
