package com.galvedex.android.home.search.filter.pills.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Reports the shown pill set as viewed while it has not been tracked yet.
 */
internal fun trackPillsEffect(
    isTracked: Boolean,
    uiEvent: (event: UIEvent) -> Unit,
) {
    if (!isTracked) {
        uiEvent(UIEvent.ViewedPills)
    }
}

/**
 * Waits until the row is scrolled past its first pill, then reports the scroll once.
 */
internal suspend fun scrollPastFirstItemEffect(
    lazyListState: LazyListState,
    uiEvent: (event: UIEvent) -> Unit,
) {
    snapshotFlow { lazyListState.firstVisibleItemIndex }.first { it > 0 }
    uiEvent(UIEvent.Scrolled)
}
