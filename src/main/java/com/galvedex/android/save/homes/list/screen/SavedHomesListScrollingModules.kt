/*
 * Renders the saved-homes module list and reports lifecycle events upward through the single
 * callback. The list sits inside a pull-to-refresh container only when the state enables it. Both
 * branches attach the same once-only first-render reporter to the list's layout callback, so the
 * parent gets at most one OnTransactionFirstRender from each remembered instance. In the refresh
 * branch, an effect keyed on whether homes exist also reports that loading is complete and whether
 * the first render had content.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.galvedex.android.save.homes.list.event.SavedHomesListEvent
import com.galvedex.android.save.homes.list.event.TransactionType
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState

@Composable
fun SavedHomesListScrollingModules(
    state: SavedHomesModulesListState,
    modifier: Modifier = Modifier,
    scrollPadding: PaddingValues = PaddingValues(),
    indicatorPadding: PaddingValues = PaddingValues(),
    isRefreshing: Boolean,
    onSavedHomesListEvent: (SavedHomesListEvent) -> Unit,
) {
    // Holding the flag in remembered Compose state keeps it across recompositions, so later passes
    // do not report the first render again.
    var firstRenderReported by remember {
        mutableStateOf(false)
    }
    // Reports the first render only once per composition lifetime
    val reportFirstRender = remember {
        {
            // onGloballyPositioned fires on every layout pass, so this guard collapses repeated
            // layout callbacks into a single STOP_TRANSACTION event.
            if (!firstRenderReported) {
                firstRenderReported = true
                onSavedHomesListEvent(
                    SavedHomesListEvent.OnTransactionFirstRender(
                        transactionType = TransactionType.STOP_TRANSACTION,
                    )
                )
            }
        }
    }

    if (state.isPullToRefreshEnabled) {
        SavedHomesPullToRefresh(
            isRefreshing = isRefreshing,
            modifier = modifier,
            onRefresh = {
                onSavedHomesListEvent(SavedHomesListEvent.OnRefreshModuleList)
            },
            indicator = { pullToRefreshState ->
                SavedHomesRefreshIndicator(
                    pullToRefreshState = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    listContentPadding = indicatorPadding,
                )
            },
        ) {
            // Keyed on hasSavedHomes, the effect runs on entry and again whenever that value
            // flips, for example from false to true after homes load, so these events can be sent
            // more than once.
            LaunchedEffect(state.hasSavedHomes) {
                onSavedHomesListEvent(
                    SavedHomesListEvent.OnInitialLoadingComplete(state.savedHomesCount)
                )
                // A list with homes stops the transaction, and an empty list cancels it.
                if (state.hasSavedHomes) {
                    onSavedHomesListEvent(
                        SavedHomesListEvent.OnTransactionFirstRenderWithContent(
                            transactionType = TransactionType.STOP_TRANSACTION,
                        )
                    )
                } else {
                    onSavedHomesListEvent(
                        SavedHomesListEvent.OnTransactionFirstRenderWithContent(
                            transactionType = TransactionType.CANCEL_TRANSACTION,
                        )
                    )
                }
            }

            ScrollingModules(
                state = state,
                listPadding = scrollPadding,
                listContentPadding = indicatorPadding,
                modifier = modifier.onGloballyPositioned { reportFirstRender() },
            )
        }
    } else {
        // Without pull-to-refresh, only the first-render event is reported; the loading-complete
        // and content events are never sent.
        ScrollingModules(
            state = state,
            listPadding = scrollPadding,
            listContentPadding = indicatorPadding,
            modifier = modifier.onGloballyPositioned { reportFirstRender() },
        )
    }
}
