/*
 * Public entry point that shows the agent finder loading state by delegating to
 * AgentFinderLoadingState.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.runtime.Composable

/**
 * Composable for displaying the loading state of the agent finder.
 */
@Composable
fun AgentFinderLoadingStateContent() {
    AgentFinderLoadingState()
}
