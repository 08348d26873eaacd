/*
 * Picks what the homes list screen shows from its state: the card list when there are property
 * cards, otherwise the empty-list view. A centered loading indicator is added while a reload is in
 * progress.
 */
package com.galvedex.android.propertylist.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.list.HomesListEmpty
import com.galvedex.android.propertylist.ui.list.HomesListImpl
import com.galvedex.android.propertylist.ui.screen.state.HomesListScreenContentState

@Composable
internal fun HomesListScreenContent(
    state: HomesListScreenContentState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the presence of cards decides the branch, so one card is enough for HomesListImpl. The
    // event handler goes only there, since the empty view takes none.
    if (state.listState.propertyCards.isNotEmpty()) {
        HomesListImpl(
            state = state.listState,
            eventHandler = eventHandler,
            modifier = modifier,
        )
    } else {
        HomesListEmpty(
            state = state.emptyListState,
            modifier = modifier.padding(Constellation.size.spacing.default),
        )
    }

    // This is emitted alongside either branch rather than in place of it, so existing cards stay
    // in place while reloading.
    if (state.isReloading) {
        CenteredLoadingIndicator()
    }
}
