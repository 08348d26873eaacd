package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.hdp.description.domain.DescriptionDomain

/**
 * Builds the building's description from its description module.
 */
interface BdpDescriptionDomainBuilder {
    fun convertToDomain(data: BuildingDescriptionModuleFragment?): DescriptionDomain
}
