/*
 * Contract for turning a climate data GraphQL fragment and the home's map item into a
 * ClimateDataDomain.
 */
package com.galvedex.android.hdp.climatedata.data

import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ClimateDataDomainBuilder {
    fun convertToDomain(
        climateDataFragment: ClimateDataFragment,
        homeMapItem: HomeMapItem,
        hideClimateRiskScore: Boolean,
    ): ClimateDataDomain
}
