/*
 * Declares the step that turns a neighborhood domain part result, together with optional
 * nearby-homes carousel data, into a UI state result for the neighborhood section.
 */
package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain

interface NeighborhoodStateBuilder {

    fun build(domainPartResult: DomainPartResult<NeighborhoodDomain>, nearbyHomes: HomeCarouselDomain?): HdpUiStateResult<NeighborhoodState>
}
