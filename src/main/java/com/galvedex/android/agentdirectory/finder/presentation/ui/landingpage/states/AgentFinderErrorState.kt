/*
 * Shows a full-screen, centered error view whose content comes from the sample provider's default
 * error view. Retry taps are passed to the caller, tagged as landing-page retries.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsSampleProvider
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.agentdirectory.ui.state.AgentDirectoryInformativeStateView

/**
 * The defaults for modifier and a no-op onRetry let callers place this state with no arguments.
 */
@Composable
fun AgentFinderErrorState(
    modifier: Modifier = Modifier,
    onRetry: (AgentFinderRetryType) -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val errorState = AgentDirectoryFinderSearchResultsSampleProvider().defaultErrorView()

        // The retry type is fixed to the landing-page value, and the lambda forwards whatever type
        // the view reports to onRetry.
        AgentDirectoryInformativeStateView(
            agentDirectoryFinderSearchResultsView = errorState,
            onRetry = { retryType -> onRetry(retryType) },
            retryType = AgentFinderRetryType.AGENT_FINDER_LANDING_PAGE_RETRY
        )
    }
}
