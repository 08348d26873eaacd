/*
 * Declares a contract that maps a flow of listing-agent shopping events to prefill contact info
 * results; the sendEvent callback lets implementations emit events back.
 */
package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.domain.usecase.PrefillContactInfoUseCase
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import kotlinx.coroutines.flow.Flow

interface PrefillContactInfoViewModelSource {
    fun source(
        events: Flow<ListingAgentShoppingEvent>,
        sendEvent: (ListingAgentShoppingEvent) -> Unit
    ): Flow<PrefillContactInfoUseCase.Result>
}
