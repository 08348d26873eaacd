/*
 * Turns a building's call-to-action fragment and optional viewer info into a BuildingCtaDomain.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.cta.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain

interface BuildingCtaDomainBuilder {
    /**
     * The caller supplies isLowTierMarket; it is not read from the fragment.
     */
    fun convertToDomain(
        buildingCtaFragment: BuildingCtaFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        isLowTierMarket: Boolean
    ): BuildingCtaDomain
}
