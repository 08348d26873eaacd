package com.galvedex.android.renterhub.impl.navigation

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the contacted-rentals container's screen; it starts at [RenterHubNavigationState.Init]
 * and each navigate call replaces it.
 */
class ContactedRentalsNavigator @Inject constructor() {
    private val _state = MutableStateFlow<RenterHubNavigationState>(RenterHubNavigationState.Init)
    val state: StateFlow<RenterHubNavigationState> = _state.asStateFlow()

    fun navigate(state: RenterHubNavigationState) {
        _state.value = state
    }
}
