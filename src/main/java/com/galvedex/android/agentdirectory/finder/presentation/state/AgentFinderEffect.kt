package com.galvedex.android.agentdirectory.finder.presentation.state

/**
 * Sealed, so a when over effects must cover every subclass.
 */
sealed class AgentFinderEffect {
    /**
     * Effect for a load more error.
     */
    data class LoadMoreError(
        val message: String
    ) : AgentFinderEffect()

    /**
     * Asks the screen for the location permission, sent when a location check finds it not granted.
     */
    data object RequestLocationPermission : AgentFinderEffect()
}
