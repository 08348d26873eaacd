/*
 * Turns the listing attribution part of a property's domain result into the hub's UI state result,
 * which ListingAttributionHubModuleFactory then wraps in a module.
 */
package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState

interface ListingAttributionHubStateBuilder {
    fun build(domainResult: DomainPartResult<ListingAttributionDomain>): HdpUiStateResult<ListingAttributionHubState>
}
