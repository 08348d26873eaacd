/*
 * Declares the conversion that assembles a full NeighborhoodDomain from the neighborhood response
 * fragment and the home's map item; the community fragment and contact-form data are optional and
 * may be null.
 */
package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment

interface NeighborhoodDomainBuilder {
    fun convertToDomain(
        data: HdpNeighborhoodFragment,
        homeMapItem: HomeMapItem,
        communityFragment: NearbySchoolsCommunityFragment?,
        cfrd: ContactFormRenderInternalData?
    ): NeighborhoodDomain
}
