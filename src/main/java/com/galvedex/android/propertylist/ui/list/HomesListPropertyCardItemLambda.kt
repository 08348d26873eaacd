/*
 * The homes list's property card item as a composable lambda class holding the list's items,
 * state, paddings, expansion state, event handler and focus requesters for the keyboard steps
 * between cards and the page buttons.
 */
package com.galvedex.android.propertylist.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertylist.impl.R
import com.galvedex.android.propertylist.ui.list.items.HomesListAdCard
import com.galvedex.android.propertylist.ui.list.items.NavigableHomesListPropertyCard
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.vow.rollupcard.RollUpCard

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the property card at position i in the same slot as an ad card before it and a rollup
 * card after it, each only when its index equals i.
 */
internal class HomesListPropertyCardItem(
    private val items: List<Any?>,
    private val listState: HomesListState,
    private val cardHorizontalPadding: Dp,
    private val cardModifier: Modifier,
    private val expansionState: Int?,
    private val eventHandler: (value: HomesListEvent) -> Unit,
    private val coroutineScope: CoroutineScope?,
    private val focusManager: FocusManager?,
    private val lazyListState: LazyListState?,
    private val firstPropertyCard: FocusRequester?,
    private val nextPageResultsButton: FocusRequester?,
    private val previousPageResultsButton: FocusRequester?,
    private val propertyCardOnKeyListener: (value: HomesListPropertyCardState) -> Modifier.() -> Modifier,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // The item at i must be a HomesListPropertyCardState; any other type, or null, fails the
        // cast.
        val p = items[i] as HomesListPropertyCardState
        // The ad card is emitted ahead of the property card, in the same item slot.
        if (listState.adIndex != null && i == listState.adIndex) {
            HomesListAdCard(
                horizontalPadding = cardHorizontalPadding,
                modifier = cardModifier
            )
        }
        // Spoken position is one-based and counted against propertyCards, not items: i = 0 with 12
        // cards gives arguments 1 and 12.
        val cardContentDescription = stringResource(
            R.string.homes_list_card_content_description,
            i + 1,
            listState.propertyCards.size
        )
        // The description goes only on this derived modifier; the ad and rollup cards use plain
        // cardModifier.
        val cardModifierWithContentDescription = cardModifier.semantics {
            contentDescription = cardContentDescription
        }
        NavigableHomesListPropertyCard(
            index = i,
            state = p,
            listState = listState,
            eventHandler = eventHandler,
            cardHorizontalPadding = cardHorizontalPadding,
            coroutineScope = coroutineScope,
            focusManager = focusManager,
            lazyListState = lazyListState,
            firstPropertyCard = firstPropertyCard,
            nextPageResultsButton = nextPageResultsButton,
            previousPageResultsButton = previousPageResultsButton,
            propertyCardOnKeyListener = propertyCardOnKeyListener,
            modifier = cardModifierWithContentDescription,
            expansionState = expansionState
        )
        // show the rollup card after the property card at its display index
        listState.rollupCardState?.let { rollupCardState ->
            if (i == rollupCardState.displayIndex) {
                // Sharing this slot keeps the rollup card next to the card at displayIndex; its
                // callbacks only forward events to eventHandler.
                RollUpCard(
                    rollupCardState,
                    cardModifier.padding(
                        start = cardHorizontalPadding,
                        top = Constellation.size.spacing.tightest,
                        end = cardHorizontalPadding,
                        bottom = Constellation.size.spacing.tighter
                    ),
                    expansionState = expansionState,
                    onNavBackPress = {
                        eventHandler(RollupNavBackPressEvent(rollupCardState))
                    },
                    onExpand = {
                        eventHandler(ExpandRollUpCardEvent)
                    },
                    onSave = {
                        eventHandler(SaveRollupHomeEvent)
                    }

                )
            }
        }
    }
}
