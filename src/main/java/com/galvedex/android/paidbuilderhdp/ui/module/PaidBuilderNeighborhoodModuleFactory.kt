/*
 * Delegates to the shared neighborhood factory. It passes the state result, the property domain
 * and the home map item straight through in their given order. This class adds no checks or state
 * of its own and returns the shared factory's spoke module unchanged. It suspends, so callers need
 * a coroutine.
 */
package com.galvedex.android.paidbuilderhdp.ui.module

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * The paid builder page's neighborhood module: the listing pages' neighborhood hub and spoke.
 */
class PaidBuilderNeighborhoodModuleFactory @Inject constructor(
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
) {
    suspend fun create(
        state: HdpUiStateResult<NeighborhoodState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule = neighborhoodModuleFactory.create(state, propertyDomain, homeMapItem)
}
