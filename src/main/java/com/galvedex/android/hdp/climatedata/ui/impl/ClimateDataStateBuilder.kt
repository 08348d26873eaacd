package com.galvedex.android.hdp.climatedata.ui.impl

import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

/**
 * Builds [ClimateDataState]s from [ClimateDataDomain]s.
 */
interface ClimateDataStateBuilder {
    /**
     * Builds a [ClimateDataState] from the given [climateDataDomain].
     */
    fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean
    ): ClimateDataState?
}
