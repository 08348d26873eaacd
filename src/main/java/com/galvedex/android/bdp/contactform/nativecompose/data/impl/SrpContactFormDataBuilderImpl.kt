/*
 * Builds SrpContactFormData from a BdpSrpContactFormQuery response and RcfsData by running three
 * domain builders in turn. The building domain comes first, then listing attribution, which needs
 * the building's isPinnacleExperience flag, then the contact-form domain. A missing required
 * fragment or a null attribution result ends the call with null. The viewer and EliseAi fragments
 * are optional and are passed on as nullable values.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormDomainBuilder
import com.galvedex.android.bdp.contactform.nativecompose.data.model.SrpContactFormData
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.listingAttribution.data.BdpListingAttributionDomainBuilder
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SrpContactFormDataBuilderImpl @Inject constructor(
    private val buildingDomainBuilder: BuildingDomainBuilder,
    private val buildingContactFormDomainBuilder: BuildingContactFormDomainBuilder,
    private val listingAttributionDomainBuilder: BdpListingAttributionDomainBuilder,
) : SrpContactFormDataBuilder {

    override fun build(
        queryData: BdpSrpContactFormQuery.Data,
        rcfsData: RcfsData,
    ): SrpContactFormData? {
        // The building info fragment is required: without it build returns null before any builder
        // runs.
        val buildingInfoDataFragment =
            queryData.building?.buildingInfoDataFragment ?: return null
        // The viewer and EliseAi fragments may be null, and the downstream builders take them as
        // nullable.
        val bdpViewerInfoFragment = queryData.viewer?.bdpViewerInfoFragment
        val buildingEliseAiFragment = queryData.property?.buildingEliseAiFragment

        // This fragment is also required. It is checked before any conversion, so a missing
        // attribution fragment costs no building conversion.
        val buildingRentalListingAttributionModuleFragment =
            queryData.building?.buildingRentalListingAttributionModuleFragment
                ?: return null
        val buildingDomain: BuildingDomain = buildingDomainBuilder.convertToDomain(
            buildingInfoDataFragment,
            bdpViewerInfoFragment,
        )
        // Must run after the building domain because it reads isPinnacleExperience. A null return
        // here makes the whole result null.
        val listingAttributionDomain: BdpListingAttributionDomain = listingAttributionDomainBuilder.convertToDomain(
            buildingRentalListingAttributionModuleFragment,
            bdpViewerInfoFragment,
            buildingDomain.isPinnacleExperience,
        ) ?: return null
        val buildingContactFormDomain: BuildingContactFormDomain =
            buildingContactFormDomainBuilder.convertToDomain(
                data = rcfsData,
                eliseAiFragment = buildingEliseAiFragment,
            )
        return SrpContactFormData(
            buildingContactFormDomain,
            buildingDomain,
            listingAttributionDomain,
        )
    }
}
