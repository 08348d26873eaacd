/*
 * Declares a suspending factory that builds the rental neighborhood spoke module from a
 * neighborhood state result alone.
 */
package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState

interface RentalNeighborhoodModuleFactory {
    suspend fun create(stateResult: HdpUiStateResult<NeighborhoodState>): HdpSpokeModule
}
