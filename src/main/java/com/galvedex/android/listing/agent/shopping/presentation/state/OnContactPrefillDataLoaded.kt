package com.galvedex.android.listing.agent.shopping.presentation.state

import com.galvedex.android.listing.agent.shopping.presentation.model.PrefillContactInfoUiModel

/**
 * A ListingAgentShoppingEvent with one required field, the prefill contact info.
 */
data class OnContactPrefillDataLoaded(
    val prefillContactInfo: PrefillContactInfoUiModel
) : ListingAgentShoppingEvent
