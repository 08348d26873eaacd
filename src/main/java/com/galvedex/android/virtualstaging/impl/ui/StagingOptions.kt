/*
 * Renders the staging controls for a loaded view: an animated room picker dropdown above a
 * scrollable set of style tiles. StagingOptions derives a loading flag from the photo state and
 * picks a grid or row layout from the window helpers. It then gets one composable lambda per tile
 * state from getMappedTileStatesList and hands them to the grid or row selector. While a photo is
 * loading, the picker is disabled, the tiles are dimmed and the tile callbacks are withheld. User
 * actions leave only through onEvent as PhotoStateEvent values.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact
import com.galvedex.android.virtualstaging.impl.ui.util.pxToDp
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

@Composable
fun StagingOptions(
    state: VirtualStagingViewState.Success,
    photoState: VirtualStagingPhotoState?,
    modifier: Modifier = Modifier,
    onEvent: (VirtualStagingEvent) -> Unit = {},
) {
    // Only LoadingPhotoState counts as loading, so a null photoState leaves every control enabled.
    val isLoading = photoState is VirtualStagingPhotoState.LoadingPhotoState
    // Either split-screen or compact width selects the grid; only a wide, non-split window gets
    // the horizontal row.
    val useGrid = shouldUseSplitScreenLayout() || isScreenWidthCompact()

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The picker is shown or hidden with animation according to showRoomPicker, while the
        // style selector below is always rendered.
        AnimatedVisibility(
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            visible = state.selectedPhotoState.showRoomPicker,
        ) {
            RoomPickerDropdownMenu(
                selectedRoom = state.selectedPhotoState.selectedRoomDisplayName,
                menuItems = state.roomPickerState.displayNames,
                menuModifier = Modifier.testTag("ROOM_PICKER_TEST_TAG"),
                isDisabled = isLoading,
                onRoomSelected = { onEvent(PhotoStateEvent.OnRoomSelected(it)) },
            )
        }

        // Tiles are built here as deferred lambdas and only composed later, inside whichever
        // selector is chosen below.
        val mappedStates: List<@Composable () -> Unit> = getMappedTileStatesList(state, useGrid, isLoading, onEvent)

        if (useGrid) {
            StyleSelectorGrid(
                tilesList = mappedStates,
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.default)
                    .testTag("STYLES_GRID_TEST_TAG"),
                isDimmed = isLoading,
            )
        } else {
            StyleSelectorRow(
                tilesList = mappedStates,
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.default)
                    .testTag("STYLES_ROW_TEST_TAG"),
                isDimmed = isLoading,
            )
        }
    }
}

/**
 * The ColumnScope receiver is what makes Modifier.weight available to the grid tiles built here.
 */
@Composable
private fun ColumnScope.getMappedTileStatesList(
    success: VirtualStagingViewState.Success,
    isGrid: Boolean,
    isLoading: Boolean,
    onEvent: (VirtualStagingEvent) -> Unit
): List<@Composable () -> Unit> {
    // In row layout each tile takes a third of the window width
    val tileWidth = (LocalWindowInfo.current.containerSize.width / 3).pxToDp()
    // With a 1080 px wide window the integer division gives 360 px per row tile, converted to dp
    // by pxToDp; any remainder pixels are dropped.
    return success.styleTileStates.tileStates.map { tileState ->
        {
            Box(
                modifier = if (isGrid) Modifier.weight(1f) else Modifier.width(tileWidth),
                contentAlignment = Alignment.TopStart,
            ) {
                // onSelect is null while loading or for the already selected style, so tapping the
                // current style sends no event; onRegenerate is null only while loading.
                StyleTile(
                    state = tileState,
                    selected = success.selectedPhotoState.selectedStyleDisplayName == tileState.displayName,
                    onSelect = (if (!isLoading && success.selectedPhotoState.selectedStyleDisplayName != tileState.displayName) { { onEvent(PhotoStateEvent.OnStyleSelected(it)) } } else null),
                    onRegenerate = (if (isLoading) null else { { onEvent(PhotoStateEvent.OnRegenerateClicked) } })
                )
            }
        }
    }
}
