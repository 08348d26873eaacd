/*
 * Shows a pill-shaped button naming the current room and opens a modal room picker sheet when it
 * is tapped. RoomLabelPillWithBottomSheet keeps one saveable visibility flag that two callbacks
 * share. The pill's click handler sends OnRoomPickerPillClicked and then sets the flag to true.
 * The sheet's dismiss callback sends OnRoomPickerMenuDismissed and then sets it to false.
 * TabLayoutBottomSheet composes RoomPickerBottomSheet only while that flag is true, and it hides
 * the sheet in a coroutine launched from the caller's scope.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.RoomPickerState
import com.galvedex.android.imx.viewer.impl.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RoomLabelPillWithBottomSheet(
    state: RoomPickerState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn, and no sheet or pill is composed, when there is no picker state or the
    // state has no floors.
    if (state == null || state.floors.isEmpty()) {
        return
    }

    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the open or closed flag across activity recreation, so an open sheet
    // stays open after, for example, a rotation.
    val isSheetVisible = rememberSaveable { mutableStateOf(false) }
    // A null current location name falls back to the localized "other" label, so the pill never
    // shows empty text for that case.
    val label = state.currentLocationName ?: stringResource(R.string.room_label_pill_other)

    // The trailing lambda is the onDismiss callback; it reports the dismissal first and then
    // clears the flag that keeps the sheet composed.
    TabLayoutBottomSheet(isSheetVisible.value, state, scope, onInternalImxEvent) {
        onInternalImxEvent(InternalImxEvent.OnRoomPickerMenuDismissed)
        isSheetVisible.value = false
    }

    /**
     * Wraps the oval pill inside a Row with center horizontal arrangement.
     */
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // When hasVisibleRooms is false the pill still shows the label, but the clickable below is
        // disabled, so taps neither send the event nor open the sheet.
        RoomLabelPill(
            label = label,
            enabled = state.hasVisibleRooms,
            onClick = {
                onInternalImxEvent(InternalImxEvent.OnRoomPickerPillClicked)
                isSheetVisible.value = true
            },
        )
    }
}

/**
 * Renders the room label button representing the currently selected room.
 */
@Composable
private fun RoomLabelPill(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit = {},
) {
    // The description is formatted from the same label the pill shows, so accessibility services
    // read the current room as the button's state.
    val stateDescription =
        stringResource(R.string.nimx_ally_room_label_pill_state_description, label)

    ElevatedNeutralCard(
        shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
        containerColor = Constellation.color.bg.softest,
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.nimx_pill_elevation),
        ),
        modifier = Modifier.padding(
            top = Constellation.size.spacing.tighter,
            bottom = dimensionResource(R.dimen.nimx_pill_bottom_padding),
        ),
    ) {
        // defaultMinSize sets only a minimum width, so long labels can widen the pill while the
        // height stays fixed. The clip comes before clickable so the press indication follows the
        // rounded shape.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = dimensionResource(R.dimen.nimx_room_label_pill_width),
                )
                .height(Constellation.size.dimension.obj.sm)
                .clip(RoundedCornerShape(Constellation.size.radius.obj.soft))
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClickLabel = stringResource(R.string.nimx_ally_room_label_pill_click_label),
                    onClick = onClick,
                )
                .semantics {
                    this.stateDescription = stateDescription
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The Text's own semantics are cleared so the room name reaches screen readers only
            // through the Box's state description and is not announced twice.
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.tighter)
                    .align(Alignment.Center)
                    .clearAndSetSemantics {},
            )
        }
    }
}

@Composable
private fun TabLayoutBottomSheet(
    visible: Boolean,
    state: RoomPickerState,
    scope: CoroutineScope,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height; the state is remembered
    // even while the sheet is not composed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (visible) {
        // On a dismiss request, the hide animation is launched in the caller's scope and onDismiss
        // is called in the same step, without waiting for the hide to finish.
        RoomPickerBottomSheet(
            sheetState = sheetState,
            roomPickerState = state,
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                onDismiss()
            },
            onInternalImxEvent = onInternalImxEvent,
        )
    }
}
