/*
 * Draws a modal bottom sheet in Compose where the user picks a room, with floors as tabs and the
 * chosen floor's rooms as chips. The caller owns RoomPickerState and this code only reads it. It
 * reports choices as InternalImxEvent values: a floor tab sends a CompositeEvent that wraps
 * OnSelectFloor, and a room chip sends OnSelectRoom and then asks the sheet to dismiss. The
 * sheet's measured width is kept in local state and passed to allocateTabWidth, so the tabs share
 * that width. Because the width starts at zero, the tabs take their real size only after the first
 * layout pass has recomposed them.
 */
package com.galvedex.android.imx.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelScrollableTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.constellation.lib.compose.m3.tabs.secondaryLevelTabColors
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.roomId
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.RoomPickerFloorState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.imx.ui.state.RoomPickerState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.util.compose.pxToDp

/**
 * Sample [RoomPickerState] with one floor of rooms and one floor without rooms.
 */
private val testRoomPickerState = RoomPickerState(
    floors = listOf(
        RoomPickerFloorState(
            id = "id-1".floorId,
            name = "Basement",
            rooms = listOf(
                RoomPickerRoomState(id = "1".roomId, name = "Living Room"),
                RoomPickerRoomState(id = "2".roomId, name = "Kitchen"),
                RoomPickerRoomState(id = "3".roomId, name = "Primary Bedroom"),
                RoomPickerRoomState(id = "4".roomId, name = "Dining Room"),
                RoomPickerRoomState(id = "5".roomId, name = "Primary Bathroom"),
                RoomPickerRoomState(id = "6".roomId, name = "Bedroom"),
                RoomPickerRoomState(id = "7".roomId, name = "Bathroom"),
            ),
        ),
        RoomPickerFloorState(
            id = "id-2".floorId,
            name = "Floor 1",
            rooms = emptyList(),
        ),
    ),
    selectedRoom = RoomPickerRoomState(
        id = "1".roomId,
        name = "Living Room",
    ),
    selectedFloorIndex = 0,
    "Living Room",
    true,
)

/**
 * Modal bottom sheet for selecting a room.
 *
 * Shows a scrollable floor-tab row at the top and a selectable list of room chips for the
 * currently selected floor below. Selecting a floor emits an [InternalImxEvent] via
 * [onInternalImxEvent]; selecting a room emits an [InternalImxEvent] and then calls
 * [onDismissRequest].
 *
 * Displays nothing if [roomPickerState]`.floors` is empty.
 *
 * @param sheetState State of the sheet.
 * @param roomPickerState All floors with their rooms, current floor index, and selection state.
 * @param onDismissRequest Called to dismiss the sheet, including after a room is selected.
 * @param onInternalImxEvent Receives floor-selected and room-selected events.
 */
@Composable
fun RoomPickerBottomSheet(
    sheetState: SheetState,
    roomPickerState: RoomPickerState,
    onDismissRequest: () -> Unit,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // With no floors nothing is composed, so no sheet appears and onDismissRequest is never
    // called; this also keeps the floors[selectedFloorIndex] lookup below away from an empty list.
    if (roomPickerState.floors.isEmpty()) {
        return
    }

    // Holds the sheet's own width in dp, written by onGloballyPositioned below. It starts at 0.dp,
    // so every tab has zero width until the first layout reports a size and triggers
    // recomposition.
    var triggerButtonWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // The bottom system-bar inset in dp, used as the room list's bottom padding so the last chips
    // sit above the bar; the sheet's windowInsets only covers the horizontal sides.
    val bottomInsetDp = WindowInsets.systemBars
        .only(sides = WindowInsetsSides.Bottom)
        .getBottom(density)
        .pxToDp()

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block where the label is used.
    val selectFloorLabel = stringResource(
        R.string.nimx_ally_room_picker_sheet_floor_tab_click_label
    )

    // Every layout pass writes the sheet width into triggerButtonWidth; writing an equal Dp again
    // does not invalidate, since mutableStateOf compares by structural equality by default.
    OrientationModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = Modifier
            .testTag("RoomPickerBottomSheet")
            .onGloballyPositioned { coordinates ->
                triggerButtonWidth = density.run { coordinates.size.width.toDp() }
            },
        windowInsets = WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal),
        shape = RoundedCornerShape(
            topStart = Constellation.size.radius.sheet.default,
            topEnd = Constellation.size.radius.sheet.default,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        containerColor = Constellation.color.bg.neutral,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Height is clamped between two dimension resources; room chips beyond the maximum scroll
        // inside RoomList instead of growing the sheet.
        Column(
            modifier = Modifier.heightIn(
                min = dimensionResource(R.dimen.nimx_room_picker_minimum_height),
                max = dimensionResource(R.dimen.nimx_room_picker_maximum_height)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The heading semantics lets screen-reader users jump to the title with heading
                // navigation.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = dimensionResource(R.dimen.nimx_room_picker_header_padding),
                        )
                        .semantics { heading() },
                    text = stringResource(R.string.nimx_room_picker_bottom_sheet_title),
                    style = Constellation.textStyle.headingXS,
                    color = Constellation.color.text.neutral,
                )
            }

            // selectedFloorIndex is passed through unchecked, so it must be a valid index into
            // floors.
            SecondaryLevelScrollableTabRow(
                selectedTabIndex = roomPickerState.selectedFloorIndex,
                colors = secondaryLevelTabColors().copy(
                    containerColor = Constellation.color.bg.neutral,
                ),
            ) {
                // floorTabState is floors[floorTabIndex], so the room count used for the
                // description is that tab's own rooms list.
                roomPickerState.floors.forEachIndexed { floorTabIndex, floorTabState ->
                    val floorTabContentDescription = getFloorTabContentDescription(
                        roomPickerState.floors[floorTabIndex].rooms.size
                    )
                    // Every tab gets the same width, which allocateTabWidth derives from the sheet
                    // width and the floor count.
                    SecondaryLevelTab(
                        colors = primaryLevelTabColors(),
                        modifier = Modifier
                            .width(
                                allocateTabWidth(triggerButtonWidth, roomPickerState.floors.size)
                            )
                            .semantics(mergeDescendants = true) {
                                // This accessibility action sends the same CompositeEvent as the
                                // visual onClick, so activating a tab with a screen reader selects
                                // the floor just as a tap does. Returning true reports the action
                                // as handled.
                                onClick(label = selectFloorLabel) {
                                    onInternalImxEvent(
                                        InternalImxEvent.CompositeEvent(
                                            listOf(
                                                InternalImxEvent.OnSelectFloor(
                                                    id = floorTabState.id
                                                )
                                            )
                                        )
                                    )
                                    true
                                }
                                // The tab's node merges its descendants, so this room-count
                                // description is announced together with the floor name.
                                contentDescription = floorTabContentDescription
                            },
                        selected = floorTabIndex == roomPickerState.selectedFloorIndex,
                        text = floorTabState.name,
                        textStyle = if (floorTabIndex == roomPickerState.selectedFloorIndex) {
                            Constellation.textStyle.bodySmallBold
                        } else {
                            Constellation.textStyle.bodySmall
                        },
                        onClick = {
                            onInternalImxEvent(
                                InternalImxEvent.CompositeEvent(
                                    listOf(
                                        InternalImxEvent.OnSelectFloor(
                                            id = floorTabState.id
                                        )
                                    )
                                )
                            )
                        }
                    )
                }
            }

            // Throws if selectedFloorIndex is outside floors; the earlier empty check does not
            // cover a bad index on a non-empty list.
            val selectedFloor = roomPickerState.floors[roomPickerState.selectedFloorIndex]
            val selectedRoom = roomPickerState.selectedRoom
            // A null selectedRoom gives a null currentRoomId, so no chip matches and none is shown
            // as selected.
            RoomList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = dimensionResource(R.dimen.nimx_room_picker_room_list_vertical_padding),
                        bottom = bottomInsetDp
                    ),
                floorState = selectedFloor,
                currentRoomId = selectedRoom?.id,
                onInternalImxEvent = onInternalImxEvent,
                onDismissRequest = onDismissRequest
            )
        }
    }
}

/**
 * Returns the width for one floor tab. It shows up to 3 tabs in portrait and 4 in landscape. For
 * example, with a 360dp sheet in portrait, 2 floors give 360 / 2 = 180dp each. With 5 floors the
 * width is first cut to 288dp and then divided by 3, giving 96dp each, so a fourth tab shows
 * partly at the edge as a hint that the row scrolls. It reads LocalConfiguration, so it must run
 * in composition, and it recomputes after a rotation.
 */
@Composable
fun allocateTabWidth(triggerButtonWidth: Dp, floorCount: Int) : Dp {
    // A count of zero or less would make the divisor at the end zero, so the full width is
    // returned unchanged.
    if (floorCount <= 0) {
        return triggerButtonWidth
    }

    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val showableFloorCount = if (isLandscape) { 4 } else { 3 }

    // only show a fractional tab at the end when there are more floors than tabs available.
    val adjustedWidth = if (floorCount > showableFloorCount) {
        // Multiplying by 0.8 produces a Double, so the result is turned back into a Float to build
        // the Dp.
        Dp((triggerButtonWidth.value * 0.8).toFloat())
    } else {
        triggerButtonWidth
    }

    // Divides by the visible tab count rather than the total, so extra floors keep the same tab
    // width and overflow into the scrollable row.
    return adjustedWidth / minOf(floorCount, showableFloorCount).toFloat()
}

/**
 * Lists the floor's rooms as chips in a wrapping FlowRow that scrolls vertically, or shows a
 * message when the floor has no rooms. The caller's modifier, padding included, goes to whichever
 * branch is shown.
 */
@Composable
private fun RoomList(
    floorState: RoomPickerFloorState,
    currentRoomId: RoomId?,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (floorState.rooms.isNotEmpty()) {
        // verticalScroll is chained after the caller's padding, so the scrolling area sits inside
        // that padding.
        FlowRow(
            modifier = modifier.verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            floorState.rooms.forEachIndexed { index, roomState ->
                val isSelected = roomState.id == currentRoomId
                // Formatted with the chip's 1-based position and the room total; for example, the
                // third of seven rooms gets 3 and 7.
                val roomContentDescription = stringResource(
                    R.string.nimx_ally_room_picker_sheet_room_chip_content_description,
                    index + 1,
                    floorState.rooms.size,
                )
                // The click handler is remembered and keyed on every value it captures, so the
                // chip gets a stable lambda that is rebuilt only when the selection, the room or a
                // callback changes.
                val handleRoomSelection = remember(isSelected, onInternalImxEvent, roomState, onDismissRequest) {
                    {
                        // Tapping the chip that is already selected does nothing: no event is sent
                        // and the sheet stays open.
                        if (!isSelected) {
                            onInternalImxEvent(
                                InternalImxEvent.OnSelectRoom(roomState)
                            )
                            // The event is sent before the dismiss request, so the selection is
                            // reported before the sheet is asked to close.
                            onDismissRequest()
                        }
                    }
                }

                // The chip has a second click path through the clickable modifier. That path sends
                // the same event and dismiss, and it is disabled for the selected chip, which
                // matches the guard in handleRoomSelection. It adds Role.Button and an
                // accessibility click label.
                StyledFilterChip(
                    selected = isSelected,
                    onClick = handleRoomSelection,
                    label = roomState.name,
                    modifier = Modifier
                        .wrapContentWidth(align = Alignment.Start)
                        .clip(shape = RoundedCornerShape(Constellation.size.radius.obj.soft))
                        .clickable(
                            enabled = !isSelected,
                            role = Role.Button,
                            onClickLabel = stringResource(
                                R.string.nimx_ally_room_picker_sheet_room_chip_click_label
                            ),
                        ) {
                            onInternalImxEvent(InternalImxEvent.OnSelectRoom(roomState))
                            onDismissRequest()
                        }
                        .semantics {
                            // Replaces the chip's announced description with the position-of-total
                            // string built above.
                            contentDescription = roomContentDescription
                        },
                )
            }
        }
    } else {
        // An empty floor gets this message inside the same modifier, so its padding matches the
        // chip list.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The test tag lets UI tests find the empty-floor message.
            Text(
                text = stringResource(R.string.nimx_room_picker_bottom_sheet_missing_rooms_message),
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier
                    .padding(vertical = Constellation.size.spacing.tighter)
                    .testTag("ROOM_PICKER_BOTTOM_SHEET_MISSING_ROOMS_MESSAGE_TAG")
            )
        }
    }
}

/**
 * Returns the localized content description for a floor tab based on how many rooms it contains.
 *
 * Used by the floor tabs in [RoomPickerBottomSheet] to announce the room count
 * to screen readers.
 */
@Composable
private fun getFloorTabContentDescription(roomCount: Int): String {
    // roomCount is passed twice: as count, to pick the plural form, and as a format argument, so a
    // floor with no rooms is described with a zero count.
    return pluralStringResource(
        R.plurals.nimx_ally_room_picker_sheet_floor_tab_content_description,
        count = roomCount,
        roomCount
    )
}
