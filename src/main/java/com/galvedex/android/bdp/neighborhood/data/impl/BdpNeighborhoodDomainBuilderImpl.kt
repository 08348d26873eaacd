/*
 * Assembles the neighborhood section of building details by handing each sub-module to its own
 * injected builder and combining the results into one BdpNeighborhoodDomain. The neighborhood
 * fragment is split into its schools, getting-around, local-experts and legal-protections
 * fragments, and each is converted separately. Location and mappability come from the building map
 * item instead of the fragment. The class keeps no state of its own beyond its four builders.
 */
package com.galvedex.android.bdp.neighborhood.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.neighborhood.data.builder.BdpNearbySchoolsCollectionDomainBuilder
import com.galvedex.android.bdp.neighborhood.data.builder.BdpNeighborhoodDomainBuilder
import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.gettingaround.data.builder.GettingAroundDomainBuilder
import com.galvedex.android.hdp.localexperts.data.LocalExpertsDomainBuilder
import com.galvedex.android.hdp.locallegalprotections.data.LocalLegalProtectionsDomainBuilder
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class BdpNeighborhoodDomainBuilderImpl @Inject constructor(
    private val nearbySchoolsDomainBuilder: BdpNearbySchoolsCollectionDomainBuilder,
    private val gettingAroundDomainBuilder: GettingAroundDomainBuilder,
    private val localExpertsDomainBuilder: LocalExpertsDomainBuilder,
    private val localLegalProtectionsDomainBuilder: LocalLegalProtectionsDomainBuilder,
) : BdpNeighborhoodDomainBuilder {

    public override fun convertToDomain(
        data: HdpNeighborhoodFragment,
        buildingMapItem: BuildingMapItem,
        communityFragment: NearbySchoolsCommunityFragment?,
        cfrd: ContactFormRenderInternalData?,

    ): BdpNeighborhoodDomain {
        // Only the schools builder gets the community fragment, and only the local experts builder
        // gets the contact form render data. zipCode is copied directly, and neighborhoodName is
        // null whenever parentRegion is null.
        return BdpNeighborhoodDomain(
            zipCode = data.zipcode,
            neighborhoodName = data.parentRegion?.name,
            latitude = buildingMapItem.id.latitude,
            longitude = buildingMapItem.id.longitude,
            isHomeMappable = buildingMapItem.isMappable,
            nearbySchools = nearbySchoolsDomainBuilder.convertToDomain(data.hdpNearbySchoolsFragment, communityFragment),
            gettingAroundDomain = gettingAroundDomainBuilder.convertToDomain(data.hdpGettingAroundFragment),
            localExpertsDomain = localExpertsDomainBuilder.convertToDomain(data.hdpLocalExpertsFragment, cfrd),
            localLegalProtectionsDomain = localLegalProtectionsDomainBuilder.convertToDomain(data.hdpLocalLegalProtectionsFragment),
        )
    }
}
