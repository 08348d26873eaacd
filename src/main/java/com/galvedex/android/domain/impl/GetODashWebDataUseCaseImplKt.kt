/*
 * Reports whether a module state is anything other than Idle; the use case filters status updates
 * with it.
 */
package com.galvedex.android.domain.impl

import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState

internal fun ListingAgentShoppingModuleState.isListingAgentStateNotIdle(): Boolean {
    return this !is ListingAgentShoppingModuleState.Idle
}
