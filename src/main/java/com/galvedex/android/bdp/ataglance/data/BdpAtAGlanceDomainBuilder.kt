package com.galvedex.android.bdp.ataglance.data

import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment

/**
 * Builds the at-a-glance facts of a building.
 */
interface BdpAtAGlanceDomainBuilder {

    fun convertToDomain(data: BuildingAtAGlanceFragment): BdpAtAGlanceDomain
}
