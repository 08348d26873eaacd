/*
 * Routes contacted-rental actions and view events to navigators injected as two multibound maps:
 * actions are looked up by a caller-supplied string key, and events by their runtime class. For
 * actions, a missing key and a navigator that returns null both give NOT_IN_MAP. An event with no
 * registered navigator is dropped with no effect.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ContactedRentalsNavigationHandler @Inject constructor(
    private val eventHandlers: Map<Class<out ContactedRentalsViewEvent>, @JvmSuppressWildcards RenterHubEventNavigator>,
    private val actionHandlers: Map<String, @JvmSuppressWildcards RenterHubActionNavigator>
) {

    suspend fun handleAction(key:String, action: ContactedRentalAction, state: ContactedRentalState): ActionResult {
        val actionNavigator = actionHandlers[key] ?: return ActionResult.NOT_IN_MAP
        return actionNavigator.handleAction(action, state) ?: ActionResult.NOT_IN_MAP
    }

    suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        // The lookup uses the exact runtime class, so an event whose class is only a subtype of a
        // registered key finds no navigator.
        val eventNavigator = eventHandlers[event::class.java] ?: return
        eventNavigator.handleEvent(event)
    }

    suspend fun navigateToAccountSettings() {
        handleEvent(ContactedRentalsViewEvent.AccountSettings)
    }
}
