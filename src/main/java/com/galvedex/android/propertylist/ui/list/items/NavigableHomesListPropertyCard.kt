/*
 * Renders one property card in the homes list and wires keyboard focus navigation around it.
 * NavigableHomesListPropertyCard fires a one-time impression event, gets the card composable from
 * an injected component, and decorates it with padding, a test tag, optional accessibility hiding
 * and a key-handling modifier chain. getPropertyCardKeyAndNavModifier attaches the caller's key
 * listener together with a position-based handler from getAppropriatePropertyCardNavModifier,
 * which acts only on the first and last card. When focus would leave the list, it moves to a
 * visible pagination button, or else is cleared and handed to the host view.
 */
package com.galvedex.android.propertylist.ui.list.items

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.ui.base.extensions.conditional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NavigableHomesListPropertyCard(
    index: Int,
    listType: Int?,
    propertyCardState: HomesListPropertyCardState,
    homesListState: HomesListState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    horizontalPadding: Dp,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    lazyListState: LazyListState,
    firstPropertyCard: FocusRequester,
    nextPageResultsButton: FocusRequester,
    previousPageResultsButton: FocusRequester,
    propertyCardOnKeyListener: (KeyEvent) -> Boolean,
    modifier: Modifier = Modifier,

) {
    // The parent of the hosting view is the fallback focus target when arrow keys leave the list;
    // if it is null, that request is simply skipped.
    val rootView = LocalView.current.parent as View?

    // A boolean ensures that the impression is fired only once.
    var impressionOnConsentTriggered by remember { mutableStateOf(false) }
    // Fire OnPropertyCardImpression only once, and only for the matching list types or when showInVowSuccessModal is true.
    SideEffect {
        // List type 6 marks an interstitial list; only its first card is matched here.
        val isListHomeInterstitialFirstCard = (listType == 6 && index == 0)
        if (!impressionOnConsentTriggered) {
            // A null list type counts as a match, so a card with no list type still fires; for
            // example, list type 6 at index 2 fires only when showInVowSuccessModal is true.
            if ((listType == null || listType == 3 || isListHomeInterstitialFirstCard || homesListState.showInVowSuccessModal)) {
                // SideEffect runs after every successful recomposition, so the remembered flag
                // must be set here or the event would repeat on each recomposition of this card.
                impressionOnConsentTriggered = true
                eventHandler(PropertyCardUiEvent.OnPropertyCardImpression(index))
            }
        }
    }
    // Inject the appropriate HomeListPropertyCard composable
    val nbrPropertyCard = Injector.injector(LocalContext.current, PropertyCardInjector::class.java).propertyCard

    // The injected card receives the shared event handler, so impression and card events travel
    // through the same callback.
    nbrPropertyCard.SearchResultsPagePropertyCard(
        state = propertyCardState,
        index = index,
        handleHomesListUiEvent = eventHandler,
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = Constellation.size.spacing.tightest)
            // Note: for pagination we check if the cursor is at the first or last item of a page by using the previous and next pagination items.
            //       If either the next or previous pagination items is visible, we jump focus to that. Otherwise focus is cleared.
            .getPropertyCardKeyAndNavModifier(homesListState, index, coroutineScope, focusManager, rootView, lazyListState, firstPropertyCard, nextPageResultsButton, previousPageResultsButton, propertyCardOnKeyListener)
            .testTag("property_card_test_tag")
            // Hide drawer cards that are not list type 3 or the first interstitial card from accessibility services.
            .conditional(
                listType != null && listType != 3 && !(listType == 6 && index == 0) && homesListState.isHomesDrawer,
                true
            ) {
                // clearAndSetSemantics also drops the semantics of the card's children, so nothing
                // inside the card is announced.
                clearAndSetSemantics { invisibleToUser() }
            }
    )
}

fun Modifier.getPropertyCardKeyAndNavModifier(
    state: HomesListState,
    index: Int,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    rootView: View?,
    lazyListState: LazyListState,
    firstPropertyCard: FocusRequester,
    nextPageResultsButton: FocusRequester,
    previousPageResultsButton: FocusRequester,
    propertyCardOnKeyListener: (KeyEvent) -> Boolean
): Modifier {
    // The size of propertyCards decides which index counts as the last card on this page.
    return this.onKeyEvent(propertyCardOnKeyListener)
        .then(
            Modifier.getAppropriatePropertyCardNavModifier(index, state.propertyCards.size, coroutineScope, focusManager, rootView, lazyListState, state.previousPaginationItem, state.nextPaginationItem, firstPropertyCard, nextPageResultsButton, previousPageResultsButton)
        )
}

fun Modifier.getAppropriatePropertyCardNavModifier(
    index: Int,
    propertyCardCount: Int,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    rootView: View?,
    lazyListState: LazyListState,
    previousPaginationItem: PaginationItemState?,
    nextPaginationItem: PaginationItemState?,
    firstPropertyCard: FocusRequester,
    nextPageResultsButton: FocusRequester,
    previousPageResultsButton: FocusRequester
): Modifier {
    // Index 0 is tested first, so with a single card (count 1) only the up-arrow branch applies
    // and down-arrow is left to default handling.
    return if (index == 0) {
        // Registering firstPropertyCard lets other code move focus straight to this card.
        this.focusRequester(firstPropertyCard).onKeyEvent { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionUp) {
                if (previousPaginationItem?.isVisible() == true) {
                    previousPageResultsButton.requestFocus()
                } else {
                    // Focus is cleared before the root view requests it, so focus leaves the
                    // Compose list instead of moving to a neighbouring item.
                    focusManager.clearFocus()
                    rootView?.requestFocus()
                }
                // Returning true consumes the up-arrow press so no further handling moves focus
                // again.
                return@onKeyEvent true
            }
            // Other keys and key-up events are not consumed, so they continue to other handlers.
            return@onKeyEvent false
        }
    } else if (index == propertyCardCount - 1) {
        this.onKeyEvent { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionDown) {
                if (nextPaginationItem?.isVisible() == true) {
                    nextPageResultsButton.requestFocus()
                } else {
                    coroutineScope.launch {
                        // maxOf guards an empty list: with totalItemsCount 0 the target would be
                        // -1, so it becomes 0. The scroll is launched asynchronously, so the focus
                        // changes below run before it finishes.
                        lazyListState.scrollToItem(maxOf(lazyListState.layoutInfo.totalItemsCount - 1, 0))
                    }
                    focusManager.clearFocus()
                    rootView?.requestFocus()
                }
                return@onKeyEvent true
            }
            return@onKeyEvent false
        }
    } else {
        // Middle cards get no extra handler and rely on default focus traversal.
        this
    }
}
