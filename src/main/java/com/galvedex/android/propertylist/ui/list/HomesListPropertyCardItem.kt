package com.galvedex.android.propertylist.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.impl.R
import com.galvedex.android.propertylist.ui.list.items.HomesListAdCard
import com.galvedex.android.propertylist.ui.list.items.NavigableHomesListPropertyCard
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.vow.rollupcard.RollUpCard

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the property card at position index in the same slot as an ad card before it and a
 * rollup card after it, each only when its index equals index.
 */
@Composable
internal fun homesListPropertyCardItem(
    index: Int,
    propertyCardState: HomesListPropertyCardState,
    propertyCards: List<HomesListPropertyCardState>,
    homesListState: HomesListState,
    horizontalPadding: Dp,
    cardPadding: Modifier,
    displayType: Int?,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    lazyListState: LazyListState,
    lastPropertyCard: FocusRequester,
    firstPropertyCard: FocusRequester,
    nextPageResultsButton: FocusRequester,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    // The ad card is emitted ahead of the property card, in the same item slot.
    if (homesListState.adIndex != null && index == homesListState.adIndex) {
        HomesListAdCard(
            horizontalPadding = horizontalPadding,
            modifier = cardPadding
        )
    }
    // Spoken position is one-based and counted against propertyCards: index = 0 with 12 cards
    // gives arguments 1 and 12.
    val cardContentDescription = stringResource(
        R.string.homes_list_card_content_description,
        index + 1,
        propertyCards.size
    )
    // The description goes only on this derived modifier; the ad and rollup cards use plain
    // cardPadding.
    val cardModifierWithContentDescription = cardPadding.semantics {
        contentDescription = cardContentDescription
    }
    NavigableHomesListPropertyCard(
        index = index,
        listType = displayType,
        propertyCardState = propertyCardState,
        homesListState = homesListState,
        eventHandler = eventHandler,
        horizontalPadding = horizontalPadding,
        coroutineScope = coroutineScope,
        focusManager = focusManager,
        lazyListState = lazyListState,
        firstPropertyCard = firstPropertyCard,
        nextPageResultsButton = nextPageResultsButton,
        // The previous-page item takes focus through the same requester.
        previousPageResultsButton = lastPropertyCard,
        propertyCardOnKeyListener = onKeyEvent,
        modifier = cardModifierWithContentDescription,
    )
    // show the rollup card after the property card at its display index
    homesListState.rollupCardState?.let { rollupCardState ->
        if (index == rollupCardState.displayIndex) {
            // Sharing this slot keeps the rollup card next to the card at displayIndex; its
            // callbacks only forward events to eventHandler.
            RollUpCard(
                rollupCardState,
                cardPadding.padding(
                    start = horizontalPadding,
                    top = Constellation.size.spacing.tightest,
                    end = horizontalPadding,
                    bottom = Constellation.size.spacing.tighter
                ),
                displayMode = displayType,
                onCtaClick = {
                    eventHandler(HomesListUiEvent.OnRollupCardCtaClicked(rollupCardState.rollupCardCtaType))
                },
                onVisible = {
                    eventHandler(HomesListUiEvent.OnRollupCardViewed)
                },
                onInfoClick = {
                    eventHandler(HomesListUiEvent.OnRollupCardToolTipClicked)
                }
            )
        }
    }
}
