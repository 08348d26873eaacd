/*
 * Renders a property listing as one Compose LazyColumn and handles D-pad and keyboard focus for
 * it. HomesListImpl creates the coroutine scope, list state, three focus requesters and a key
 * listener once, then passes them to HomesListColumn. HomesListColumn lays out its rows in a fixed
 * order: header, previous-page item, sort row, rollup card, property cards, next-page item,
 * disclaimers and bottom spacer. Small helpers choose padding and colors from dark theme and
 * drawer mode. The key handlers either move focus within Compose or clear it and hand it to the
 * host Android view, and they launch scroll calls on the same shared LazyListState.
 */
package com.galvedex.android.propertylist.ui.list

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.list.items.AnimatedPreviousPaginationItem
import com.galvedex.android.propertylist.ui.list.items.NextPaginationItem
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.sort.HomesListSortItem
import com.galvedex.android.propertylist.ui.vow.rollupcard.RollUpCard
import com.galvedex.android.ui.base.extensions.conditional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun HomesListImpl(
    state: HomesListState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    displayType: Int? = null,
    headerContent: (@Composable () -> Unit)? = null,
) {
    // One scope that survives recomposition, so the click and key handlers, which run outside
    // composition, can launch scroll calls.
    val coroutineScope = rememberCoroutineScope()
    // This single list state is shared by the column, the pagination items and the key listener,
    // so every scroll helper acts on the list on screen.
    val lazyListState = rememberLazyListState()
    // createRefs gives three requesters, and remember keeps the same instances across
    // recompositions, so the requesters attached in the column stay the ones handed to the
    // pagination items.
    val (firstPropertyCard, lastPropertyCard,
        nextPageResultsButton) = remember { FocusRequester.createRefs() }
    val focusManager = LocalFocusManager.current
    // The parent of the Compose host view, or null if it has none; every later requestFocus on it
    // uses ?. so a null parent is simply skipped.
    val rootView = LocalView.current.parent as View?
    val propertyCardOnKeyListener = remember {
        // remember has no keys, so the listener keeps the focus manager, view, scope and list
        // state captured at the first composition.
        getPropertyCardOnKeyListener(focusManager, rootView, coroutineScope, lazyListState)
    }
    HomesListColumn(
        modifier,
        state,
        lazyListState,
        displayType,
        eventHandler,
        focusManager,
        coroutineScope,
        lastPropertyCard,
        firstPropertyCard,
        nextPageResultsButton,
        propertyCardOnKeyListener,
        headerContent,
    )
}

/**
 * Displays a list of property cards according to the provided state, optionally
 * rendering a header via headerContent.
 *
 * Behavior:
 *  - Supports displaying both property cards and non-property items.
 *  - Shows previous, next, and paginated pages as configured.
 *  - Handles clicks and scrolling for each item type.
 */
@Composable
private fun HomesListColumn(
    modifier: Modifier,
    state: HomesListState,
    lazyListState: LazyListState,
    displayType: Int? = null,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    lastPropertyCard: FocusRequester,
    firstPropertyCard: FocusRequester,
    nextPageResultsButton: FocusRequester,
    onKeyEvent: (KeyEvent) -> Boolean,
    headerContent: (@Composable () -> Unit)? = null,
) {
    // Drawer mode uses default spacing; otherwise the tightest spacing is used.
    val horizontalPadding = getCardHorizontalPadding(state)
    val backgroundColor = getBackgroundColor(state)
    // Built once per composition and shared by the rollup card and every property card; dark theme
    // picks the softer color, light picks neutral.
    val cardPadding = Modifier.getCardModifier(
        isSystemInDarkTheme(),
        Constellation.color.bg.neutral,
        Constellation.color.bg.softer
    )

    // Reruns whenever scrollToTop or displayType changes but scrolls only while the flag is true,
    // so a displayType change with the flag still true scrolls again.
    LaunchedEffect(state.scrollToTop, displayType) {
        if (state.scrollToTop) {
            // Launched in the remembered scope rather than the effect's own, so a restart of the
            // effect does not cancel a scroll already running.
            coroutineScope.launch {
                scrollToTopAction(lazyListState)
            }
        }
    }

    // focusGroup groups the rows for focus traversal; the conditional semantics apply only in
    // drawer mode and when displayType is not 3.
    LazyColumn(
        modifier = modifier
            .focusGroup()
            .conditional(displayType != 3 && state.isHomesDrawer, true) {
                /**
                 * This workaround modifies homes list drawer accessibility
                 * in the 'Scroll Up' Function in TalkBack to skip both scroll up and scroll down functions
                 * to avoid scroll up function is not highlighted due to the rotor is at first element
                 * and the text displays partial number due to the first element is partially visible
                 */
                semantics(mergeDescendants = false) {
                    // A value of zero with a maximum of zero reports no scrollable range to
                    // accessibility services.
                    verticalScrollAxisRange = ScrollAxisRange(value = { 0f }, maxValue = { 0f })
                }
            }
            .testTag("homes_list_column_test_tag"),
        state = lazyListState,
    ) {
        // The header is the first item, so it scrolls away with the list.
        headerContent?.let {
            item {
                it()
            }
        }

        // Always added as a row; AnimatedPreviousPaginationItem decides what it shows, and it gets
        // the lastPropertyCard requester.
        item {
            AnimatedPreviousPaginationItem(
                state,
                backgroundColor,
                focusManager,
                eventHandler,
                coroutineScope,
                lazyListState,
                lastPropertyCard
            )
        }

        val sortItem = state.sortItem
        // The sort row appears only outside drawer mode and only when the state carries one.
        if (sortItem != null && !state.isHomesDrawer) {
            item {
                HomesListSortItem(
                    sortItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Constellation.color.bg.softer)
                        .padding(Constellation.size.spacing.tight)
                        .clickable {
                            eventHandler(HomesListUiEvent.OnSortItemClicked)
                        }
                )
            }
        }

        // The rollup card is a fallback shown only when there are no property cards and rollup
        // state exists.
        if (state.propertyCards.isEmpty()) {
            state.rollupCardState?.let {
                item {
                    RollUpCard(
                        state = it,
                        modifier = cardPadding
                            .padding(
                                start = horizontalPadding,
                                top = Constellation.size.spacing.tightest,
                                end = horizontalPadding,
                                bottom = Constellation.size.spacing.tighter
                            ),
                        displayMode = displayType,
                        onCtaClick = {
                            eventHandler(HomesListUiEvent.OnRollupCardCtaClicked(it.rollupCardCtaType))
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

        // Rows are keyed by mappableItemId so their state follows the item when the list changes;
        // LazyColumn needs these keys to be unique.
        itemsIndexed(
            state.propertyCards,
            key = { _, homesListPropertyCardState -> homesListPropertyCardState.mappableItemId }
        ) { index, item ->
            homesListPropertyCardItem(
                index = index,
                propertyCardState = item,
                propertyCards = state.propertyCards,
                homesListState = state,
                horizontalPadding = horizontalPadding,
                cardPadding = cardPadding,
                displayType = displayType,
                eventHandler = eventHandler,
                coroutineScope = coroutineScope,
                focusManager = focusManager,
                lazyListState = lazyListState,
                lastPropertyCard = lastPropertyCard,
                firstPropertyCard = firstPropertyCard,
                nextPageResultsButton = nextPageResultsButton,
                onKeyEvent = onKeyEvent,
            )
        }

        // Inside with, isVisible is called on nextPaginationItem; the row is left out entirely
        // when that returns false.
        with(state.nextPaginationItem) {
            if (isVisible()) {
                item {
                    NextPaginationItem(
                        state,
                        backgroundColor,
                        focusManager,
                        eventHandler,
                        coroutineScope,
                        lazyListState,
                        nextPageResultsButton
                    )
                }
            }
        }

        // Keyed by hashCode, so the disclaimers must hash differently from each other.
        items(state.disclaimers, key = { it.hashCode() }) { disclaimerState ->
            disclaimerItem(disclaimerState, backgroundColor, eventHandler)
        }

        // Extra space at the end appears only in drawer mode.
        if (state.isHomesDrawer) {
            item {
                BottomSpacer(backgroundColor)
            }
        }
    }
}

@Composable
private fun BottomSpacer(color: Color) {
    // A full-width strip, the height of the loosest layout spacing, filled with the list
    // background.
    Spacer(
        modifier = Modifier
            .height(Constellation.size.spacing.layout.loosest)
            .fillMaxWidth()
            .background(color)
    )
}

/**
 * Adds full width and a theme-based background to the receiver; dark theme uses bgSofter, light
 * uses bgNeutral.
 */
private fun Modifier.getCardModifier(
    isSystemInDarkTheme: Boolean,
    bgNeutral: Color,
    bgSofter: Color
) = this
    .fillMaxWidth()
    .background(
        if (isSystemInDarkTheme) {
            bgSofter
        } else {
            bgNeutral
        }
    )

@Composable
private fun getCardHorizontalPadding(state: HomesListState) =
    if (state.isHomesDrawer) {
        /**
         * Horizontal padding on HomesListDrawer uses default spacing
         */
        Constellation.size.spacing.default
    } else {
        Constellation.size.spacing.tightest
    }

/**
 * Gives softer only when dark theme and drawer mode are both on; for example, dark theme outside
 * the drawer still gets screenNeutral.
 */
@Composable
private fun getBackgroundColor(state: HomesListState) =
    if (!isSystemInDarkTheme() || !state.isHomesDrawer) {
        Constellation.color.bg.screenNeutral
    } else {
        Constellation.color.bg.softer
    }

/**
 * Acts only on KeyDown of a key in keyList and returns true to consume it; key-up events and other
 * keys return false and go on to default handling.
 */
fun shiftFocusToRootView(
    keyList: List<Key>,
    event: KeyEvent,
    focusManager: FocusManager,
    rootView: View?
) = if (event.type == KeyEventType.KeyDown && keyList.contains(event.key)) {
    // A forced clear drops Compose focus even if the focused node would refuse, then focus goes to
    // the host view.
    focusManager.clearFocus(true)
    rootView?.requestFocus()
    true
} else {
    false
}

/**
 * Builds the key handler for property cards; only left, right and down are consumed.
 */
fun getPropertyCardOnKeyListener(
    focusManager: FocusManager,
    rootView: View?,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState
) = { event: KeyEvent ->
    when {
        // Left or right takes focus out of Compose to the root view and launches
        // scrollPropertyCards; this clear is not forced, unlike shiftFocusToRootView.
        event.type == KeyEventType.KeyDown && listOf(
            Key.DirectionLeft,
            Key.DirectionRight
        ).contains(event.key) -> {
            focusManager.clearFocus()
            rootView?.requestFocus()
            coroutineScope.launch {
                scrollPropertyCards(lazyListState)
            }
            true
        }

        // Down moves focus to the next focusable below; Up and every other key return false, so
        // default focus handling applies.
        event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown -> {
            focusManager.moveFocus(FocusDirection.Down)
            true
        }

        else -> false
    }
}

/**
 * Modifier function to handle click & focus actions on the pagination items.
 */
internal fun Modifier.getPaginationItemClickAndFocusModifier(
    nextPagination: Boolean,
    rootView: View?,
    focusManager: FocusManager,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    nextPageResultsButton: FocusRequester? = null,
    previousPageResultsButton: FocusRequester? = null,
    state: HomesListState? = null
) = if (nextPagination && nextPageResultsButton != null) {
    // This branch needs both nextPagination and a next requester; without a next requester, the
    // previous branch is used if that requester is given.
    this.clickable {
        eventHandler(HomesListUiEvent.OnNextPaginationItemClicked)
        coroutineScope.launch {
            scrollToNextPage(lazyListState)
        }
    }.focusRequester(
        nextPageResultsButton
    )
        .onKeyEvent { event ->
            shiftFocusToRootView(
                listOf(
                    Key.DirectionDown,
                    Key.DirectionLeft,
                    Key.DirectionRight,
                    Key.Tab
                ),
                event,
                focusManager,
                rootView
            )
        }
        .focusable()
} else if (previousPageResultsButton != null) {
    // Also reached when nextPagination is true but nextPageResultsButton is null; state may be
    // null here and is passed to scrollToPreviousPage as is.
    this.clickable {
        eventHandler(HomesListUiEvent.OnPreviousPaginationItemClicked)
        coroutineScope.launch {
            scrollToPreviousPage(state, lazyListState)
        }
    }.focusRequester(previousPageResultsButton)
        .onKeyEvent { event ->
            shiftFocusToRootView(
                listOf(
                    Key.DirectionUp,
                    Key.DirectionLeft,
                    Key.DirectionRight,
                    Key.Tab
                ),
                event,
                focusManager,
                rootView
            )
        }
        .focusable()
} else {
    // With no usable requester, the modifier comes back unchanged: not clickable, not focusable.
    this
}
