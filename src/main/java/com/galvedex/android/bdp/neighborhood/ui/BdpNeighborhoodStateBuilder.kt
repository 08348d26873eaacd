/*
 * Declares the builder that turns a building's neighborhood domain part, together with the nearby
 * homes carousel domain, into the UI state result of the neighborhood module.
 */
package com.galvedex.android.bdp.neighborhood.ui

import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState

interface BdpNeighborhoodStateBuilder {
    /** Null when there is no neighborhood domain part. */
    fun build(
        domainPartResult: DomainPartResult<BdpNeighborhoodDomain>?,
        nearbyHomes: HomeCarouselDomain?,
    ): HdpUiStateResult<NeighborhoodState>?
}
