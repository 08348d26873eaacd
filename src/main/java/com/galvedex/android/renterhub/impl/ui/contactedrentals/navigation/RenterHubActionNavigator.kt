package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState

/**
 * Carries out one kind of action taken on a contacted rental; bound into the handler's map by key.
 * A null result counts as no navigator found.
 */
interface RenterHubActionNavigator {
    suspend fun handleAction(action: ContactedRentalAction, state: ContactedRentalState): ActionResult?
}
