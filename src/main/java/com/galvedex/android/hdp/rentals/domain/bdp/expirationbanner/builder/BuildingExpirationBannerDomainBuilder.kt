/*
 * Contract for turning a listing expiration-banner fragment and optional viewer info into a
 * BuildingExpirationBannerDomain; the shown implementation treats a null viewer as not a liaison
 * member or renter.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain

interface BuildingExpirationBannerDomainBuilder {
    fun convertToDomain(
        data: BdpListingExpirationBannerModuleFragment,
        viewerPointFragment: BdpViewerInfoFragment?,
    ): BuildingExpirationBannerDomain
}
