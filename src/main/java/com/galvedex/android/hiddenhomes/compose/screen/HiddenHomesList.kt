/*
 * Renders the hidden-homes property cards as a scrolling lazy list, giving each card its position
 * and the shared event handler so that card interactions reach the caller as HiddenHomesUiEvent
 * values.
 */
package com.galvedex.android.hiddenhomes.compose.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesListContentState
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent

@Composable
fun HiddenHomesList(
    state: HiddenHomesListContentState,
    eventHandler: (HiddenHomesUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // A caller may pass its own LazyListState to observe or restore the scroll position; otherwise
    // one is remembered across recompositions.
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Keying by zpid keeps each card's state attached to its home when the list changes, so
        // zpid values must be unique within propertyCards, because duplicate keys throw.
        itemsIndexed(
            items = state.propertyCards,
            key = { _, it -> it.zpid }
        ) { index, item ->
            HiddenHomesPropertyCardItem(
                state = item,
                eventHandler = eventHandler,
                modifier = modifier,
                index = index
            )
        }
    }
}
