/*
 * Assembles the neighborhood domain: the zip code and parent region name come from the fragment,
 * the coordinates and mappable flag from the home's map item, and each nested sub-fragment goes to
 * its own injected builder. The community fragment reaches only the nearby-schools builder, and
 * the contact-form data only the local-experts builder. Each sub-builder is called once per
 * conversion, in argument order.
 */
package com.galvedex.android.hdp.neighborhood.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.gettingaround.data.builder.GettingAroundDomainBuilder
import com.galvedex.android.hdp.localexperts.data.LocalExpertsDomainBuilder
import com.galvedex.android.hdp.locallegalprotections.data.LocalLegalProtectionsDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NeighborhoodDomainBuilderImpl @Inject constructor(
    private val nearbySchoolsDomainBuilder: NearbySchoolsDomainBuilder,
    private val gettingAroundDomainBuilder: GettingAroundDomainBuilder,
    private val localExpertsDomainBuilder: LocalExpertsDomainBuilder,
    private val localLegalProtectionsDomainBuilder: LocalLegalProtectionsDomainBuilder

) : NeighborhoodDomainBuilder {
    /**
     * Arguments are passed by position, so they must stay in the NeighborhoodDomain constructor's
     * parameter order; swapping neighbours such as latitude and longitude would still compile if
     * their types match.
     */
    override fun convertToDomain(
        data: HdpNeighborhoodFragment,
        homeMapItem: HomeMapItem,
        communityFragment: NearbySchoolsCommunityFragment?,
        cfrd: ContactFormRenderInternalData?
    ): NeighborhoodDomain =
        NeighborhoodDomain(
            data.zipcode,
            data.parentRegion?.name,
            homeMapItem.location.latitude,
            homeMapItem.location.longitude,
            homeMapItem.isMappable,
            nearbySchoolsDomainBuilder.convertToDomain(data.hdpNearbySchoolsFragment, communityFragment, homeMapItem),
            gettingAroundDomainBuilder.convertToDomain(data.hdpGettingAroundFragment),
            localExpertsDomainBuilder.convertToDomain(data.hdpLocalExpertsFragment, cfrd),
            localLegalProtectionsDomainBuilder.convertToDomain(data.hdpLocalLegalProtectionsFragment)
        )
}
