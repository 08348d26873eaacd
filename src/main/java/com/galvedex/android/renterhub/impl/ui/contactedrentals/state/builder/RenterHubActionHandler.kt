/*
 * Routes a contacted-rental card action either to a follow-up view event or to navigation. Archive
 * and withdraw actions are turned into new ContactedRentalsViewEvents and emitted through the
 * caller's sendEvent callback. Every other action, including a null one, is passed to
 * ContactedRentalsNavigationHandler, keyed by the action's multiBindingKey together with the
 * card's action and state.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.JsonObjectValueProvider
import javax.inject.Inject

class RenterHubActionHandler @Inject constructor(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val navigationHandler: ContactedRentalsNavigationHandler,
) {
    suspend fun handleAction(action: ContactedRentalsViewEvent.Action, sendEvent: (ContactedRentalsViewEvent) -> Unit) {
        // When the action is null, no branch but else matches, and that case reaches the
        // navigation handler with an empty key from orEmpty().
        when (action.contactedRentalAction.action) {
            HubCardAction.ARCHIVE_CONVERSATION ->
                sendEvent(
                    ContactedRentalsViewEvent.ArchiveConversation(
                        jsonObjectValueProvider.getJsonObjectMemberValue(action.contactedRentalAction.data, "listingAlias"),
                    ),
                )

            HubCardAction.WITHDRAW_APPLICATION ->
                sendEvent(
                    ContactedRentalsViewEvent.WithdrawApplicationDialog(action.contactedRentalAction.url, action.contactedRentalAction.data),
                )

            // This branch runs the same navigation call as else; here the action is non-null, so
            // the key is always its own multiBindingKey.
            HubCardAction.GO_TO_YOUR_RENTAL ->
                navigationHandler.handleAction(
                    action.contactedRentalAction.action?.multiBindingKey.orEmpty(),
                    action.contactedRentalAction,
                    action.contactedRentalState,
                )

            else ->
                navigationHandler.handleAction(
                    action.contactedRentalAction.action?.multiBindingKey.orEmpty(),
                    action.contactedRentalAction,
                    action.contactedRentalState,
                )
        }
    }

    companion object
}
