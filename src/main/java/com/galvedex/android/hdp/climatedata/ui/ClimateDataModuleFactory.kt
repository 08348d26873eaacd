package com.galvedex.android.hdp.climatedata.ui

import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule

/**
 * An interface for building an [HdpSpokeModule] for climate data.
 */
interface ClimateDataModuleFactory {

    /**
     * Create an [HdpSpokeModule] from the given [climateDomainPartResult].
     */
    suspend fun create(
        climateDomainPartResult: DomainPartResult<ClimateDataDomain>,
        isClimateRiskV3Enabled: Boolean
    ): HdpSpokeModule?
}
