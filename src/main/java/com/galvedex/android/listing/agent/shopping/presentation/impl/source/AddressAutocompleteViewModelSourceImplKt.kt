/*
 * Classifies events with type checks: it returns true for exactly five event types, which are
 * three view events (search text, dialog dismissal, terms click) and two view-model contact
 * results, and false for anything else.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent

internal fun ListingAgentShoppingEvent.isAddressAutocompleteEvents(): Boolean {
    // Because these are is checks, subclasses of the listed types also match.
    return this is ListingAgentShoppingViewEvent.OnAddressSearchTextChanged ||
            this is ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed ||
            this is ListingAgentShoppingViewEvent.OnAgentContactTermsClicked ||
            this is ListingAgentShoppingViewModelEvent.OnAgentContactSuccess ||
            this is ListingAgentShoppingViewModelEvent.OnAgentContactFailure
}
