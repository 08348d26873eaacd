/*
 * Declares the single-method contract that assembles a BdpNeighborhoodDomain from a neighborhood
 * fragment and a building map item. The schools community fragment and the contact form render
 * data are optional inputs, and the result is non-nullable.
 */
package com.galvedex.android.bdp.neighborhood.data.builder

import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment

/**
 * Builds BdpNeighborhoodDomain, which contains all the information to render the "Neighborhood" section
 * on building details
 */
public interface BdpNeighborhoodDomainBuilder {
    public fun convertToDomain(
        data: HdpNeighborhoodFragment,
        buildingMapItem: BuildingMapItem,
        communityFragment: NearbySchoolsCommunityFragment?,
        cfrd: ContactFormRenderInternalData?,
    ): BdpNeighborhoodDomain
}
