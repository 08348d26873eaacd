/*
 * Shows a room's panoramic photo as a horizontally pannable view in a box with a fixed aspect
 * ratio, plus a button that requests a full-screen view. RoomPano keeps two saveable values. One
 * controls whether the swipe hint is visible, and the first active pan hides it. The other is the
 * latest view angle, which is sent with the full-screen click. PanoView loads the photo with Coil
 * as a full-size software bitmap and passes it to ComposablePanoramaView. If loading fails, it
 * reports the failure and shows a placeholder icon. PanoInteractionOverlay draws the swipe hint
 * that stays on top until the user pans.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size
import coil3.toBitmap
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.panorama.viewer.ui.ComposablePanoramaView
import com.galvedex.android.panorama.viewer.ui.PanningBehavior
import com.galvedex.android.panorama.viewer.ui.PanningState
import com.galvedex.android.panorama.viewer.ui.isActive

@Composable
fun RoomPano(
    state: RoomPanoState,
    eventHandler: (ShowcaseEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key is roomId, so switching rooms makes the hint visible again, while a configuration
    // change within the same room keeps its hidden or shown state.
    val showOverlay = rememberSaveable(state.roomId) { mutableStateOf(true) }
    // The key is the pano id, so a new pano restarts at its own startAngle. For example, a
    // startAngle of 90 gives 90f until ComposablePanoramaView reports a new angle through
    // onAngleChanged.
    val panoAngle = rememberSaveable(state.roomPano.id) { mutableStateOf(state.startAngle.toFloat()) }
    Box(
        modifier = Modifier
            .background(color = Constellation.color.bg.impactFixed)
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 1.36 aspect ratio sets the height from the full width, so a 360dp wide screen gives
        // a box about 265dp tall.
        PanoView(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.36f)
                .testTag("TEST_TAG_ROOM_PANO_VIEW"),
            overlayVisible = showOverlay.value,
            onPanningState = {
                if (it.isActive()) {
                    // This runs on every panning-state callback where isActive() is true, so
                    // On3dTourInteraction can be sent many times during one gesture. Setting the
                    // flag to false again has no further effect.
                    showOverlay.value = false
                    eventHandler(GroupByRoomEvent.On3dTourInteraction(state.roomPano.id))
                }
            },
            onLoadFailed = {
                eventHandler(
                    GroupByRoomEvent.OnPanoFailedToLoad(
                        panoId = state.roomPano.id,
                        imageUrl = state.roomPano.photoUrl,
                    ),
                )
            },
            onAngleChanged = { angleDegrees -> panoAngle.value = angleDegrees },
        )
        // This is read here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda below.
        val expand3dActionLabel = stringResource(id = R.string.showcase_room_3d_tour_expand_description)
        // startAngle is only sent when the pano has an id; otherwise it is null. The angle sent is
        // the last value stored by onAngleChanged, or the initial startAngle if the user never
        // panned.
        IconButton(
            onClick = {
                eventHandler(
                    GroupByRoomEvent.OnPanoFullscreenClicked(
                        panoId = state.roomPano.id,
                        photoId = state.fullScreenPhotoId,
                        startAngle = if (state.roomPano.id != null) panoAngle.value else null,
                    ),
                )
            },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand_content),
                    contentDescription = null,
                    tint = Constellation.color.icon.onHero.neutralFixed,
                )
            },
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // This gives the click an accessibility label. The action is null, so the
                    // IconButton's own onClick stays the handler that runs.
                    onClick(label = expand3dActionLabel, action = null)
                    role = Role.Button
                }
                .align(Alignment.TopEnd)
                .padding(
                    start = 0.dp,
                    top = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.tighter,
                    bottom = 0.dp,
                )
                .clip(CircleShape)
                .background(color = blackBackgroundWithAlpha(alpha = 0.6f))
                .size(size = dimensionResource(id = R.dimen.showcase_room_3d_tour_expand_icon_background_size))
                .testTag("TEST_TAG_ROOM_PANO_EXPAND_TOUR_BUTTON"),
        )
    }
}

/**
 * Loads the pano image and switches between an empty loading box, the interactive panorama with
 * its overlay, and an error placeholder.
 */
@Composable
private fun PanoView(
    modifier: Modifier = Modifier,
    state: RoomPanoState,
    overlayVisible: Boolean,
    onPanningState: (PanningState) -> Unit,
    onLoadFailed: () -> Unit,
    onAngleChanged: ((Float) -> Unit)? = null,
) {
    // When the pano has no description of its own, a generic 3D-tour string is used instead.
    val panoramaContentDescription = state.roomPano.contentDescription ?: stringResource(R.string.showcase_room_3d_tour)
    // allowHardware(false) is needed because hardware bitmaps cannot have their pixels read, and
    // toBitmap() below hands the pixels to the panorama view. Size.ORIGINAL loads the full
    // resolution rather than scaling to the size of this view.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(state.roomPano.photoUrl)
        .allowHardware(false)
        .size(Size.ORIGINAL)
        .build()
    // The image's own description is null. Instead, the merged semantics on the wrapper describe
    // the whole panorama as one focusable node, so its children are not announced separately.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .focusable()
            .semantics(mergeDescendants = true) {
                contentDescription = panoramaContentDescription
            },
        loading = {
            Box(modifier = Modifier.fillMaxSize())
        },
        success = { painterState ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The viewer always starts from state.startAngle, not from the angle saved in
                // RoomPano. Angle updates and panning states flow back to the caller through the
                // two callbacks.
                ComposablePanoramaView(
                    modifier = Modifier.fillMaxSize(),
                    panningBehavior = PanningBehavior.HorizontalOnly(),
                    bitmap = painterState.result.image.toBitmap(),
                    startAngle = state.startAngle.toFloat(),
                    onPanningStateChange = onPanningState,
                    onAngleChange = onAngleChanged,
                )
                // AnimatedVisibility animates the hint in and out when RoomPano's flag changes,
                // and the hint sits centered over the panorama.
                AnimatedVisibility(
                    visible = overlayVisible,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(Constellation.size.spacing.tighter),
                    content = { PanoInteractionOverlay() },
                )
            }
        },
        error = {
            LaunchedEffect(Unit) { onLoadFailed() }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The LaunchedEffect above is keyed on Unit, so onLoadFailed runs once each time
                // the error slot enters composition, not on every recomposition. This centered
                // icon stands in for the missing photo.
                Image(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_panorama_360_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = Constellation.size.dimension.icon.lg)
                        .align(Alignment.Center),
                )
            }
        },
    )
}

/**
 * Swipe icon in a translucent circle, with a centered label below it. testTag lets UI tests find
 * it.
 */
@Composable
internal fun PanoInteractionOverlay(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("TEST_TAG_ROOM_PANO_OVERLAY"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle's size comes from a dimension resource, and the icon inside uses a smaller
        // dimension so a ring of dark background shows around it.
        Box(
            modifier = Modifier
                .size(size = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_icon_background_size))
                .clip(CircleShape)
                .background(color = blackBackgroundWithAlpha()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_swipe_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_icon_size)),
                tint = Constellation.color.icon.onHero.neutralFixed,
            )
        }

        val message = stringResource(R.string.showcase_room_3d_tour_tap_to_interact_label)
        // The order of modifiers matters here. The first padding sets a gap above the label. The
        // clip and background then form a pill, and the 100dp radius rounds its ends fully for
        // short text. The second padding is inside the background, so it pads the text within the
        // pill.
        Text(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = Constellation.size.spacing.tight,
                    end = 0.dp,
                    bottom = 0.dp,
                )
                .clip(RoundedCornerShape(100.dp))
                .background(color = blackBackgroundWithAlpha())
                .padding(
                    horizontal = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_text_horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_text_vertical_padding),
                ),
            text = message,
            color = Constellation.color.text.onHero.neutralFixed,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodySmall.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * Translucent black at 50% by default, so white content stays readable over any photo. The expand
 * button passes 0.6 for a darker circle.
 */
@Composable
private fun blackBackgroundWithAlpha(alpha: Float = 0.50f) =
    Color.Black.copy(alpha = alpha)
