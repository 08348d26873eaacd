package com.galvedex.android.renterhub.impl.navigation

/**
 * Which contacted-rentals screen the container shows: none yet (the sign-in check has not run),
 * the signed-in list, or the signed-out prompt.
 */
sealed interface RenterHubNavigationState {
    data object Init : RenterHubNavigationState

    data object ContactedRentals : RenterHubNavigationState

    data object ContactedRentalsSignedOut : RenterHubNavigationState
}
