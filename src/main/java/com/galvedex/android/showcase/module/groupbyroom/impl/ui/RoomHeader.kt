/*
 * Draws a room header: two full-width divider lines around a spacer, then a row with the room name
 * and a segmented tab control on the left and a tappable floor plan thumbnail on the right. Tab
 * picks and floor plan taps are turned into GroupByRoomEvent values and passed to the single
 * eventHandler. The title column's measured height is kept in floorplanHeight and sets the
 * thumbnail's height, so both sides of the row match. The floor plan SVG is loaded with Coil,
 * using CSS that hides text and highlights the current room.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import coil3.svg.css

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R.string
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderTabButton
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomTab
import com.galvedex.android.util.compose.pxToDp

@Composable
public fun RoomHeader(
    state: RoomHeaderState,
    eventHandler: (ShowcaseEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the caller's modifier, so any padding the caller adds stays
    // inside the neutral background.
    Column(
        modifier = Modifier
            .background(Constellation.color.bg.neutral)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth(),
        )
        // Measured title column height in px; the floorplan is sized to match it.
        val floorplanHeight = rememberSaveable {
            mutableIntStateOf(0)
        }
        // Each layout pass writes the title column's measured pixel height back into floorplanHeight.
        // Before the first pass the value is 0, so the floorplan starts at zero height.
        // rememberSaveable keeps the last measurement across recreation.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tab callback reads roomId and roomName from the state of the current
            // composition, so each event carries the room shown when the tab was tapped.
            RoomTitleAndTabs(
                roomName = state.roomName,
                tabs = state.tabs,
                selectedTab = state.selectedTab,
                onTabSelected = { tabTab ->
                    eventHandler(
                        GroupByRoomEvent.OnRoomMediaTabClicked(
                            roomId = state.roomId,
                            roomTab = tabTab,
                            roomName = state.roomName,
                        ),
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { layout ->
                        floorplanHeight.intValue = layout.size.height
                    }
                    .heightIn(min = getFloorPlanWidth())
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.looser,
                    ),
            )
            // requiredWidth keeps the thumbnail at 125dp even when the row's constraints are
            // narrower. The weighted title column takes whatever width is left.
            RoomFloorplan(
                state = state,
                eventHandler = eventHandler,
                modifier = Modifier
                    .requiredWidth(width = getFloorPlanWidth())
                    .height(floorplanHeight.intValue.pxToDp())
                    .padding(Constellation.size.spacing.tighter)
                    .testTag("TEST_TAG_ROOM_HEADER_FLOORPLAN"),
            )
        }
    }
}

@Composable
private fun RoomTitleAndTabs(
    roomName: String,
    tabs: List<RoomHeaderTabButton>,
    selectedTab: RoomTab,
    onTabSelected: (RoomTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.default,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = roomName,
            style = Constellation.textStyle.headingXS,
        )
        // The buttons are built in the same order as tabs, so a SegmentedControl index points
        // straight back into tabs.
        val buttons = tabs.map {
            ButtonState(
                text = stringResource(id = it.textResId),
                iconResId = it.iconResId,
            )
        }
        SegmentedControl(
            buttonStates = buttons,
            selectedIndex = tabs.indexOfFirst { it.tabType == selectedTab },
            onItemSelection = { index -> onTabSelected(tabs[index].tabType) },
        )
    }
}

@Composable
private fun RoomFloorplan(
    state: RoomHeaderState,
    eventHandler: (ShowcaseEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no floor plan or no image state, the function returns before drawing anything. The
    // width, height and test tag from the caller are then never applied, and the row holds only
    // the title column.
    val imageState: MediaImageState = state.floorPlan?.imageState
        ?: return

    val floorMapRoomId = state.floorPlan.floorMapRoomId
    val roomHighlightColor = state.floorPlan.roomHighlightColor
    // With a highlight color resource, the room is filled with that resolved color. Without one,
    // HighlightedRoom gets only the id and uses its own default fill.
    val highlightedRoom = if (roomHighlightColor != null) {
        FloorPlanCssOption.HighlightedRoom(
            id = floorMapRoomId,
            fillColor = colorResource(id = roomHighlightColor),
        )
    } else {
        FloorPlanCssOption.HighlightedRoom(id = floorMapRoomId)
    }
    Box(
        modifier = Modifier
            .background(Constellation.color.bg.softest)
            .clickable(
                role = Role.Button,
                onClickLabel = stringResource(string.showcase_hdp_room_view_description),
            ) {
                // A tap sends the full-screen photo id together with the floor's id, index and
                // name, all read from the current state.
                eventHandler(
                    GroupByRoomEvent.OnRoomFloorplanClicked(
                        photoId = state.fullScreenPhotoId,
                        floorPlanInfo = ShowcaseEventFloorPlanInfo(
                            floorPlanId = state.floorPlan.floorId,
                            floorIndex = state.floorPlan.floorIndex,
                            floorName = state.floorPlan.floorName,
                        ),
                    ),
                )
            }
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // While the image loads, a spinner is shown in the centre. On error, an empty box fills
        // the space, so only the softest background shows. ContentScale.Fit keeps the whole floor
        // plan visible inside the box.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .css(
                    getFloorPlanCss(
                        FloorPlanCssOption.NoText,
                        highlightedRoom,
                    ),
                )
                .decoderFactory(SvgDecoder.Factory(true, false, false))
                .data(imageState.photoUrl).build(),
            contentDescription = imageState.contentDescription,
            modifier = Modifier.fillMaxSize(),
            loading = {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            },
            error = {
                Box(modifier = Modifier.fillMaxSize())
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // The external-link icon is drawn after the image, so it sits on top of it.
        // AbsoluteAlignment pins it to the top-right in both left-to-right and right-to-left
        // layouts. It has no content description because the Box's click label already describes
        // the action.
        Image(
            painter = painterResource(
                R.drawable.ic_cn_external_outline,
            ),
            contentDescription = null,
            modifier = Modifier
                .align(AbsoluteAlignment.TopRight)
                .size(Constellation.size.dimension.icon.sm),
        )
    }
}

/**
 * This one width sets both the floorplan's width and the title column's minimum height.
 */
@Composable
private fun getFloorPlanWidth(): Dp = 125.dp
