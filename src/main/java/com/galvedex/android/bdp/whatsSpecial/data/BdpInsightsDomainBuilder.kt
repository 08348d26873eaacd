package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain

/**
 * Builds the building's insights from its insight module.
 */
interface BdpInsightsDomainBuilder {

    suspend fun convertToDomain(data: BuildingInsightModuleFragment?): HomeInsightsDomain
}
