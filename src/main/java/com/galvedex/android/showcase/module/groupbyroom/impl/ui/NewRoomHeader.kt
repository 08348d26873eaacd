/*
 * Draws a room header: a full-width divider, then a fixed-height row with the room title on the
 * left and a clickable floor-plan thumbnail on the right. NewRoomHeader reads everything from
 * RoomHeaderState and reports taps through eventHandler as GroupByRoomEvent values, without
 * changing any state itself. The 3D home button appears only when the state has a pano id, and the
 * floor-plan block appears only when floorPlan and its imageState are both present. The floor plan
 * is an SVG loaded with Coil and styled with CSS that hides text and highlights the current room.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import coil3.svg.css
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState

@Composable
fun NewRoomHeader(
    state: RoomHeaderState,
    eventHandler: (ShowcaseEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The neutral background comes before the caller's modifier, so any padding the caller passes
    // is laid out inside the coloured area.
    Column(
        modifier = Modifier
            .background(Constellation.color.bg.neutral)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        // The height is fixed at roomHeaderHeight (120.dp) and the default padding fits inside it.
        // SpaceBetween pins the title to the start and the floor plan to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(roomHeaderHeight())
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null when roomPano or its id is null, and RoomTitleAndTabs then leaves
            // out the button. Otherwise the lambda captures that id for On3dHomeButtonClicked.
            RoomTitleAndTabs(
                roomName = state.roomName,
                onClick = state.roomPano?.id?.let { {
                    eventHandler(
                        GroupByRoomEvent.On3dHomeButtonClicked(it)
                    )
                } },
            )
            RoomFloorPlan(state = state, eventHandler = eventHandler)
        }
    }
}

@Composable
private fun RoomFloorPlan(
    state: RoomHeaderState,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // Returns before drawing anything when there is no floor plan or no image state, so the header
    // row then holds only the title column.
    val imageState = state.floorPlan?.imageState ?: return
    val floorMapRoomId = state.floorPlan.floorMapRoomId
    val roomHighlightColor = state.floorPlan.roomHighlightColor

    // The whole pill, holding both the thumbnail and the icon, is one button. It sends
    // fullScreenPhotoId together with the floor's id, index and name. The click label gives screen
    // readers the action text.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = Constellation.color.bg.softest,
                shape = RoundedCornerShape(Constellation.size.radius.obj.default)
            )
            .clickable(
                onClickLabel = stringResource(id = R.string.showcase_hdp_room_view_description),
                onClick = {
                    eventHandler(
                        GroupByRoomEvent.OnRoomFloorplanClicked(
                            state.fullScreenPhotoId,
                            ShowcaseEventFloorPlanInfo(
                                state.floorPlan.floorId, state.floorPlan.floorIndex, state.floorPlan.floorName
                            ),
                        )
                    )
                },
                role = Role.Button
            )
            .padding(
                horizontal = Constellation.size.spacing.tight,
                vertical = Constellation.size.spacing.tighter,
            )
            .testTag("TEST_TAG_ROOM_HEADER_FLOORPLAN_NEW"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // With a colour resource, the room is filled with that resolved colour. With none,
        // HighlightedRoom gets only the room id and keeps its own default fill.
        val highlightedRoom = roomHighlightColor?.let {
            FloorPlanCssOption.HighlightedRoom(
                id = floorMapRoomId,
                fillColor = colorResource(it),
            )
        } ?: FloorPlanCssOption.HighlightedRoom(floorMapRoomId)
        
        // The CSS combines NoText with the room highlight, so labels are hidden and only the
        // current room stands out. The empty loading and error slots mean nothing is drawn in
        // place of the image while it loads or if it fails, leaving just the icon. The width is
        // capped at the lg object size and the image is scaled to fit.
        SubcomposeAsyncImage(
            modifier = Modifier
                .widthIn(max = Constellation.size.dimension.obj.lg),
            model = ImageRequest.Builder(LocalContext.current)
                .css(getFloorPlanCss(*listOf(FloorPlanCssOption.NoText, highlightedRoom).toTypedArray()))
                .decoderFactory(SvgDecoder.Factory(true))
                .data(imageState.photoUrl)
                .build(),
            contentDescription = imageState.contentDescription,
            loading = {},
            error = {},
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // Decorative only, so its description is null. The enclosing clickable row already carries
        // the action label.
        Icon(
            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_external_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tightest)
                .size(Constellation.size.dimension.icon.sm),
            tint = Constellation.color.icon.link
        )
    }
}

@Composable
private fun RoomTitleAndTabs(
    roomName: String,
    onClick: (() -> Unit)?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = roomName,
            style = Constellation.textStyle.headingXS
        )
        // The button is composed only when a click action exists, so rooms without a pano show
        // just the title.
        onClick?.let {
            HeaderPanoButton(onClick)
        }
    }
}

@Composable
private fun roomHeaderHeight() = 120.dp

/**
 * Public outlined button with text and border both in the link colour. It has its own test tag so
 * tests can find it apart from the floor-plan button.
 */
@Composable
fun HeaderPanoButton(
    onClick: () -> Unit,
) {
    ConfigurableOutlinedButton(
        state = ButtonState(text = stringResource(id = R.string.showcase_room_3d_home)),
        modifier = Modifier
            .testTag("TEST_TAG_NEW_ROOM_HEADER_3D_HOME_BUTTON"),
        contentColor = Constellation.color.text.link,
        borderColor = Constellation.color.text.link,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        contentPadding = PaddingValues(
            horizontal = Constellation.size.spacing.default,
            vertical = Constellation.size.spacing.tighter,
        ),
        onClick = onClick
    )
}
