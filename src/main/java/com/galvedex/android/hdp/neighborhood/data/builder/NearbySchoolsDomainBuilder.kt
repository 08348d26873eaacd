/*
 * Declares one conversion: a nearby-schools response fragment, an optional community fragment and
 * the home's map item go in, and a single NearbySchoolsCollectionDomain comes out.
 */
package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment

interface NearbySchoolsDomainBuilder {
    fun convertToDomain(
        data: HdpNearbySchoolsFragment,
        communityFragment: NearbySchoolsCommunityFragment?,
        homeMapItem: HomeMapItem
    ): NearbySchoolsCollectionDomain
}
