package com.galvedex.android.bdp.domainbuilder

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain

/**
 * Builds the building domain from the building info fragment and the optional viewer roles.
 */
interface BuildingDomainBuilder {

    fun convertToDomain(
        data: BuildingInfoDataFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): BuildingDomain
}
