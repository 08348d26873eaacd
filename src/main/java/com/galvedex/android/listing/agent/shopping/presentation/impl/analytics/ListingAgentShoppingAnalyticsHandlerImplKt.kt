/*
 * Sorts shopping events into display events and interaction events for the clickstream branch of
 * the analytics handler. The two sets share no event. Events in neither set, such as
 * OnInitAgentList or OnAgentContactFailure, get no clickstream call.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.analytics

import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentCardClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentDetailDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentListDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnContactAgentClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnContactFormDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent.OnAgentContactSuccess

/**
 * Display events, sent as content views: the list, the agent detail, the contact form and a
 * successful contact. OnAgentListDisplayed is tested by equality, while the rest are tested by
 * type.
 */
fun ListingAgentShoppingEvent.isAnalyticsEvent(): Boolean = when {
    this == OnAgentListDisplayed -> true
    this is OnAgentDetailDisplayed -> true
    this is OnContactFormDisplayed -> true
    this is OnAgentContactSuccess -> true
    else -> false
}

/**
 * Taps and dismissals, sent as interactions. OnAgentContactConfirmationDismissed counts here even
 * though Datadog has no case for it.
 */
fun ListingAgentShoppingEvent.isInteractionEvent(): Boolean = when {
    this is OnShowAgentContactFormClicked -> true
    this is OnAgentCardClicked -> true
    this is OnContactAgentClicked -> true
    this is OnAgentContactDialogDismissed -> true
    this is OnAgentDetailBottomSheetDismissed -> true
    this is OnAgentContactConfirmationDismissed -> true
    else -> false
}
