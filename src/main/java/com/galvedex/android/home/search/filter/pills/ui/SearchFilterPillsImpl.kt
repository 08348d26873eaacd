/*
 * Renders search filter pills as a horizontal row and turns each pill's click, view and edit
 * actions into UIEvent callbacks. While loading, it shows a shimmering row of three placeholders;
 * otherwise it shows a keyed LazyRow of the pills. A remembered size baseline detects when pills
 * are added so the row can scroll back to its start. Separate effects handle impression tracking
 * and report the first scroll.
 */
package com.galvedex.android.home.search.filter.pills.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionInfo
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SearchFilterPillsImpl @Inject constructor() : SearchFilterPills {
    @Composable
    override fun HorizontalSearchFilterPills(
        state: SearchFilterPillsListState,
        uiEvent: (event: UIEvent) -> Unit,
        modifier: Modifier
    ) {
        // There is no else branch, so when the state is not loading and the list is empty, nothing
        // is emitted.
        when {
            state.isLoading -> {
                LazyRow(
                    modifier = modifier.loadingShimmer(),
                    contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                ) {
                    // Three placeholder pills fill the shimmer while loading.
                    repeat(3) {
                        item(content = ComposableSingletonsSearchFilterPillsImplKt.`lambda-1377800783`)
                    }
                }
            }

            // This branch is checked after isLoading, so a loading state hides any pills already
            // in the list.
            state.list.isNotEmpty() -> {
                val listState = rememberLazyListState()
                // The baseline is seeded once, from the size at first composition, and survives
                // recompositions so later sizes can be compared with it.
                val previousListSize = remember { mutableIntStateOf(state.list.size) }

                LazyRow(
                    modifier = modifier
                        .testTag(tag = "SearchFilterPills")
                        .semantics {
                            // Accessibility services get the pill count as a single horizontal
                            // row.
                            collectionInfo = horizontalCollectionInfo(state.list.size)
                        },
                    state = listState,
                    contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                ) {
                    // Items are keyed by pill id, so each item keeps its state when other pills
                    // are removed. Ids must be unique, because LazyRow rejects duplicate keys.
                    itemsIndexed(
                        state.list,
                        key = { _, pillState ->
                            pillState.id
                        },
                    ) { index, pillState ->
                        SearchFilterPill(
                            state = pillState,
                            index = index,
                            listState = listState,
                            onClick = {
                                uiEvent(
                                    UIEvent.RemovePill(id = pillState.id),
                                )
                            },
                            onViewed = {
                                uiEvent(
                                    UIEvent.ViewedPill(id = pillState.id),
                                )
                            },
                            onEdit = {
                                pillState.groupFilterType?.let { filterType ->
                                    uiEvent(
                                        UIEvent.ExpandPill(
                                            id = pillState.id,
                                            groupFilterType = filterType,
                                        ),
                                    )
                                }
                            },
                        )
                    }
                }

                // For example, if the baseline is 2 and the list grows to 4, an effect keyed on 4
                // scrolls to the first pill and then sets the baseline to 4. If the list shrinks
                // to 3, the baseline becomes 3 at once and no scroll happens.
                if (state.list.size > previousListSize.intValue) {
                    // New items were added. Scroll to the first pill to ensure user sees the
                    // new items.
                    LaunchedEffect(state.list.size) {
                        listState.scrollToItem(0, 0)
                        // Keep our reference in sync.
                        previousListSize.intValue = state.list.size
                    }
                } else {
                    // Keep our reference in sync.
                    previousListSize.intValue = state.list.size
                }

                // load once impression events
                LaunchedEffect(key1 = state.isTracked) {
                    // Keyed on isTracked, so the effect restarts only when that flag changes, not
                    // on every recomposition.
                    trackPillsEffect(
                        isTracked = state.isTracked,
                        uiEvent = uiEvent,
                    )
                }

                // Scroll effect only once when user starts scrolling
                if (!state.isScrolled) {
                    // listState is remembered, so this key stays stable and the effect runs once.
                    // When isScrolled becomes true, the effect leaves composition and is
                    // cancelled.
                    LaunchedEffect(key1 = listState) {
                        scrollPastFirstItemEffect(
                            lazyListState = listState,
                            uiEvent = uiEvent,
                        )
                    }
                }
            }
        }
    }
}
