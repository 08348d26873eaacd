/*
 * Builds the Updates tab as one lazy column. It shows a saved-searches section, or an empty-state
 * item when there are none. Unless every home recommendation is hidden, it then shows a divider, a
 * sticky recommendations header and one item per visible recommendation. The remembered scroll
 * state is handed to the event handler once and also shared with every collection item. Scroll
 * progress is turned into derived flags that a side effect reports back, and the parent's
 * isScrolled and isScrolledToBottom flags switch those reports off.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.ui.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.CollectionContentLoading
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabEmptySectionState
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState
import com.galvedex.android.updatestab.UpdatesTabScreenContentState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.updates.emptySection.UpdatesTabEmptySection
import com.galvedex.android.updatestab.updates.header.UpdatesTabSectionHeader

/**
 * Sample card content that examplePropertyCardState wraps, showing a notification badge and all
 * four data areas filled.
 */
private val examplePropertyCardContent = PropertyCardState(
    showHeartIcon = true,
    badgeState = PropertyCardBadgeState("New Listing", PropertyCardBadgeType.NOTIFICATION),
    dataAreaOneText = "$440,000",
    dataAreaTwoText = "5 bds, 2 ba, 2,350 sqft",
    dataAreaThreeText = "1234 Zillow St, Crossbridge, ZG",
    dataAreaFourText = "available now",
    mlsAttributionText = "MLS Attribution Text",
)

/**
 * Base sample card that the sample collections copy, changing zpid so that each card differs.
 */
private val examplePropertyCardState = UpdatesTabPropertyCardState(
    content = examplePropertyCardContent,
    collectionId = "collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    propertyType = PropertyCardPropertyType.HOME,
    zpid = 0,
)

/**
 * (0..2) yields three cards with zpids 0, 1 and 2, beside long title and description strings and
 * non-zero filter and notification counts.
 */
private val exampleSavedSearch = UpdatesTabCollectionState(
    collectionId = "saved-search-collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    title = "My Collection Title is the longest title you've ever seen.",
    description = "For Sale, By Agent, By Owner, New Homes, Foreclosure, Coming Soon, Auctions, Foreclosed, Pre-Foreclosure, 3D Tours, Single Story",
    filtersCount = 11,
    notificationCount = 25,
    propertyCards = (0..2).map { examplePropertyCardState.copy(zpid = it) },
    isLoaded = true,
)

/**
 * The cards are copied with the HOME_REC type and zpids 0 to 2, and the feedback state carries an
 * empty option list.
 */
private val exampleHomeRec = UpdatesTabCollectionState(
    collectionId = "home-rec-collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    title = "My Collection Title is the longest title you've ever seen.",
    isLoaded = true,
    feedbackState = CollectionFeedbackState(
        collectionId = "home-rec-collection-id",
        feedbackOptions = arrayListOf()
    ),
    propertyCards = (0..2).map { examplePropertyCardState.copy(collectionType = UpdatesTabCollectionType.HOME_REC, zpid = it) }
)

@Composable
fun UpdatesTabCollectionsList(
    state: UpdatesTabScreenContentState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    collectionContentLoading: CollectionContentLoading
) {
    // sizes and dimens
    val bottomSpacerHeight = Constellation.size.spacing.default
    // Used as the default top padding for each visible recommendation after the first one.
    val listPaddingVertical = Constellation.size.spacing.loose
    // Space kept below the divider that opens the recommendations section.
    val looserSpacing = Constellation.size.spacing.looser

    // strings
    val emptySectionState = UpdatesTabEmptySectionState(
        title = stringResource(R.string.master_saved_searches_empty_title),
        description = stringResource(R.string.master_saved_searches_empty_body),
        iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_search_heart_outline
    )

    // The same remembered instance goes to the event handler, to every UpdatesTabCollection and to
    // the scroll checks below, so all of them see one scroll position.
    val lazyListState = rememberLazyListState()
    // Remembered, so OnFirstCollectionLoaded is sent at most once while this composable stays in
    // composition, whichever section loads first.
    var isFirstCollectionLoaded by remember { mutableStateOf(false) }
    // Keyed on the remembered list state, so this runs once when the state is created rather than
    // on every recomposition.
    LaunchedEffect(lazyListState) {
        eventHandler.invoke(UpdatesTabUiEvent.OnLazyListStateChanged(lazyListState))
    }

    LazyColumn(
        modifier = modifier.animateContentSize(),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no saved searches, the spacer, header and items are all replaced by a single
        // empty-state item.
        if (state.savedSearches.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(bottomSpacerHeight))
            }
            // Stays pinned while its section scrolls; the neutral background keeps the items
            // beneath from showing through.
            stickyHeader(key = "Saved Searches Header") {
                UpdatesTabSectionHeader(
                    title = stringResource(R.string.master_saved_searches),
                    showMarkAllButton = true,
                    markAllEnabled = state.markAllAsViewedButtonEnabled,
                    onMarkAllClick = {
                        eventHandler.invoke(UpdatesTabUiEvent.OnMarkAllAsViewedClicked)
                    },
                    modifier = Modifier.background(Constellation.color.bg.neutral)
                )
            }
            // Items are keyed by collectionId so each keeps its item state when the list changes;
            // two collections with the same id would break the LazyColumn key rule.
            itemsIndexed(
                items = state.savedSearches,
                key = { _, collection -> collection.collectionId }
            ) { index, collection ->
                val modifier = Modifier
                    .testTag("saved_search_collection_item_${index}")
                    .padding(vertical = bottomSpacerHeight)

                UpdatesTabCollection(
                    state = collection,
                    eventHandler = eventHandler,
                    collectionContentLoading = collectionContentLoading,
                    listState = lazyListState,
                    modifier = modifier
                )
                // This runs inside the item content, so only saved searches that actually get
                // composed can trip the flag.
                if (!isFirstCollectionLoaded && collection.isLoaded) {
                    isFirstCollectionLoaded = true
                    eventHandler.invoke(UpdatesTabUiEvent.OnFirstCollectionLoaded)
                }
            }
        } else {
            item(key = "Empty Saved Search List Section") {
                UpdatesTabEmptySection(
                    state = emptySectionState,
                    modifier = Modifier.padding(bottomSpacerHeight)
                )
            }
        }

        // Skips the whole recommendations section. all() returns true for an empty list, so an
        // empty homeRecs also shows no divider or header.
        if (state.homeRecs.all { it.isHidden }) return@LazyColumn

        item(key = "Home Recs Section Divider") {
            HorizontalLineDivider(
                modifier = Modifier.padding(bottom = looserSpacing),
                thickness = Constellation.size.dimension.pipe.thickest,
                color = Constellation.color.bg.impactSoft
            )
        }
        stickyHeader(key = "Home Recs Header") {
            UpdatesTabSectionHeader(
                title = stringResource(com.galvedex.android.ui.base.resources.R.string.master_recommendations),
                modifier = Modifier.background(Constellation.color.bg.neutral),
                showInfoButton = true,
                onInfoClick = { eventHandler.invoke(UpdatesTabUiEvent.OnRecommendationsInfoIconClicked) },
                infoContentDescription = stringResource(com.galvedex.android.updatestab.pub.R.string.recommendations_info_title)
            )
        }

        // For example, [hidden, visible, visible] gives 1. That item gets the default top padding
        // and the next one gets the loose padding. With no visible item the result is -1, but the
        // early return above has already left the builder.
        val firstVisibleIndex = state.homeRecs.indexOfFirst { !it.isHidden }
        state.homeRecs.forEachIndexed { index, collection ->
            if (collection.isHidden) return@forEachIndexed

            // Hidden recommendations get no item, so they never count toward the scroll checks
            // below.
            item(key = collection.collectionId) {
                val topPadding = if (index == firstVisibleIndex) bottomSpacerHeight else listPaddingVertical
                UpdatesTabCollection(
                    state = collection,
                    eventHandler = eventHandler,
                    collectionContentLoading = collectionContentLoading,
                    listState = lazyListState,
                    modifier = Modifier.padding(top = topPadding)
                )
            }
            // Unlike the saved-search check, this runs in the list builder rather than in item
            // content. A loaded, non-hidden recommendation can therefore send the event even while
            // it is off-screen.
            if (!isFirstCollectionLoaded && collection.isLoaded) {
                isFirstCollectionLoaded = true
                eventHandler.invoke(UpdatesTabUiEvent.OnFirstCollectionLoaded)
            }
        }
    }

    // True only while a scroll is under way and the parent has not yet set isScrolled. Once it is
    // set, the remembered block is rebuilt and stays false.
    val initiallyScrolled by remember(state.isScrolled) {
        derivedStateOf {
            !state.isScrolled && lazyListState.isScrollInProgress
        }
    }

    // True when the last visible item is the last item in the list, e.g. 8 items with index 7
    // visible, and only until the parent sets isScrolledToBottom.
    val fullyViewed by remember(state.isScrolledToBottom) {
        derivedStateOf {
            if (!state.isScrolledToBottom) {
                val lastVisibleItemInfo = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
                val lastIndex = lastVisibleItemInfo?.index
                val totalItemsCount = lazyListState.layoutInfo.totalItemsCount
                // The null check makes an empty layout give false. In that case lastIndex is null
                // and totalItemsCount - 1 is -1.
                lastVisibleItemInfo != null && lastIndex == totalItemsCount - 1
            } else false
        }
    }

    // Runs after each successful recomposition. The initial-scroll event wins when both flags are
    // true, so the fully-viewed event waits for a later pass. Either event can repeat until the
    // parent flips the matching flag.
    SideEffect {
        if (initiallyScrolled) {
            eventHandler.invoke(UpdatesTabUiEvent.OnCollectionsListInitiallyScrolled)
        } else if (fullyViewed) {
            eventHandler.invoke(UpdatesTabUiEvent.OnCollectionsListFullyViewed)
        }
    }
}
