/*
 * Renders the save-homes sheet body as two stacked collection rows, shared first and personal
 * second. Each row takes its selected flag from state. A tap changes nothing locally. Instead it
 * sends CollectionToggled with the row's collection type and the opposite of its current flag, so
 * the shown value only changes once the event's handler supplies a new state.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.galvedex.android.multiplayer.bottom.sheet.impl.R
import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.event.SaveHomesBottomSheetEvent
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState

/**
 * Body composable for the save homes bottom sheet.
 * Displays the shared and personal collection rows with their toggle states.
 */
@Composable
internal fun SaveHomesBottomSheetBody(
    state: SaveHomesBottomSheetState,
    onEvent: (SaveHomesBottomSheetEvent) -> Unit,
) {
    // Top and Start keep both rows packed at the top of the sheet in a fixed order.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The requested value is the negation of the flag read from this composition's state. For
        // example, when isSharedSelected is true, a tap sends selected = false for SHARED.
        CollectionRow(
            name = stringResource(R.string.save_homes_bottom_sheet_shared_collection),
            selected = state.isSharedSelected,
            onToggle = {
                onEvent(
                    SaveHomesBottomSheetEvent.CollectionToggled(
                        collectionType = SaveHomesBottomSheet.CollectionType.SHARED,
                        selected = !state.isSharedSelected,
                    ),
                )
            },
        )
        // Mirrors the shared row but reads and negates only isPersonalSelected, and it never looks
        // at the shared flag.
        CollectionRow(
            name = stringResource(R.string.save_homes_bottom_sheet_personal_collection),
            selected = state.isPersonalSelected,
            onToggle = {
                onEvent(
                    SaveHomesBottomSheetEvent.CollectionToggled(
                        collectionType = SaveHomesBottomSheet.CollectionType.PERSONAL,
                        selected = !state.isPersonalSelected,
                    ),
                )
            },
        )
    }
}
