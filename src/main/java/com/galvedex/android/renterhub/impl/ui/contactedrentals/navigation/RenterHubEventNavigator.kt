package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent

/**
 * Handles one kind of contacted-rentals screen event; bound into the handler's map by event class.
 */
interface RenterHubEventNavigator {
    suspend fun handleEvent(event: ContactedRentalsViewEvent)
}
