package com.galvedex.android.propertylist.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.list.items.HomesListDisclaimer

/**
 * One disclaimer of the list on the list's background; MLS link clicks go to eventHandler.
 */
@Composable
internal fun disclaimerItem(
    disclaimerState: DisclaimerState,
    backgroundColor: Color,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
) {
    HomesListDisclaimer(
        color = backgroundColor,
        disclaimerState = disclaimerState,
        eventHandler = eventHandler
    )
}
