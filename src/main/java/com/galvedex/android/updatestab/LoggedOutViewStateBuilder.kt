package com.galvedex.android.updatestab

/**
 * Builds a logged out view state for the updates tab
 */
interface LoggedOutViewStateBuilder {
    /**
     * Builds the LoggedOut state for the given account page discoverability flag.
     */
    fun buildState(
        isAccountPageDiscoverabilityEnabled: Boolean
    ): UpdatesTabViewState.LoggedOut
}
