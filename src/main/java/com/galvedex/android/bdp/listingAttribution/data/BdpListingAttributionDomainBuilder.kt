/*
 * Declares the contract that turns a rental listing attribution fragment plus optional viewer info
 * into a nullable BdpListingAttributionDomain.
 */
package com.galvedex.android.bdp.listingAttribution.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain

interface BdpListingAttributionDomainBuilder {
    /**
     * A null return means no attribution domain is produced for the given data.
     */
    fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        isPinnacleExperience: Boolean
    ): BdpListingAttributionDomain?
}
