/*
 * Suspends until the UI state's model first becomes Success, then animates the given list back to
 * its first item, so a fresh successful result is shown from the top.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * Returns after a single scroll, because snapshotFlow emits the current value first and an
 * already-Success state scrolls at once.
 */
suspend fun scrollToTopOnSuccess(
    listState: LazyListState,
    state: AgentFinderUiState
) {
    // Get a flow of the state that only emits when the value changes
    snapshotFlow { state.agentFinderModelState }
        // Only take Success states
        .filterIsInstance<AgentFinderModelState.Success>()
        // Wait for first Success state
        .first()
        // Scroll to top of list
        .also { listState.animateScrollToItem(0) }
}
