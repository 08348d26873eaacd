package com.galvedex.android.bdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment

/**
 * Builds NearbySchoolsCollectionDomain, which includes the info for the "Nearby Schools" module on Building Details
 */
public interface BdpNearbySchoolsCollectionDomainBuilder {
    /**
     * Always returns a collection, even when no schools are assigned. communityFragment may be
     * null.
     */
    public fun convertToDomain(data: HdpNearbySchoolsFragment, communityFragment: NearbySchoolsCommunityFragment?): NearbySchoolsCollectionDomain
}
