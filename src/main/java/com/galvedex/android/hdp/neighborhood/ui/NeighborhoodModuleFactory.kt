/*
 * Declares a suspending factory that turns a neighborhood state result, the property and its home
 * map item into a spoke module.
 */
package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface NeighborhoodModuleFactory {
    /**
     * Because it suspends, callers must run it from a coroutine.
     */
    suspend fun create(
        stateResult: HdpUiStateResult<NeighborhoodState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpSpokeModule
}
