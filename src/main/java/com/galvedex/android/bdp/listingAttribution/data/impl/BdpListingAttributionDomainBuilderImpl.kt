/*
 * Builds the listing attribution domain from fragment data, and Anvil contributes it as the
 * implementation that callers inject through the interface. The owner contact drives the result:
 * if it is missing, or has no name, business name or phone number, the result is null. Otherwise
 * contact fields are copied across and viewer roles set the housing connector and liaison flags.
 */
package com.galvedex.android.bdp.listingAttribution.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.listingAttribution.data.BdpListingAttributionDomainBuilder
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import javax.inject.Inject

/**
 * Anvil contributes this class as the BdpListingAttributionDomainBuilder binding in the AppScope
 * component.
 */
@ContributesBinding(AppScope::class)
class BdpListingAttributionDomainBuilderImpl @Inject constructor() : BdpListingAttributionDomainBuilder {
    override fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        isPinnacleExperience: Boolean
    ): BdpListingAttributionDomain? {
        val rentalListingOwnerContact = data.rentalListingOwnerContact

        // A null contact skips the block and reaches the trailing elvis, which returns null. For
        // example, displayName "", businessName null and phoneNumber null give null, while a phone
        // number alone is enough to build a domain.
        rentalListingOwnerContact?.let { rentalListingOwnerContact ->
            if (rentalListingOwnerContact.displayName.isNullOrEmpty() && rentalListingOwnerContact.businessName.isNullOrEmpty() && rentalListingOwnerContact.phoneNumber.isNullOrEmpty()) return null
            // isHousingConnector is true only when isLandlordLiaisonProgram is true and the
            // viewer's roles mark an LLP renter. A null flag, viewer or roles yields false, and
            // missing office hours become an empty list.
            return BdpListingAttributionDomain(
                officeHours = data.buildingOfficeHoursModuleFragment.amenityDetails?.hours?.filterNotNull() ?: emptyList(),
                contactName = rentalListingOwnerContact.displayName,
                phoneNumber = rentalListingOwnerContact.phoneNumber,
                contactImageUrl = rentalListingOwnerContact.photoUrl,
                businessName = rentalListingOwnerContact.businessName,
                isFromVerifiedSource = data.contactInfo?.isTrusted ?: false,
                isHousingConnector = if (data.isLandlordLiaisonProgram == true) viewerInfoFragment?.roles?.isLlpRenter ?: false else false,
                isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember ?: false,
                isPinnacle = isPinnacleExperience,
                ratingAverage = rentalListingOwnerContact.ratingAverage,
                reviewsUrl = rentalListingOwnerContact.reviewsUrl,
                reviewCount = rentalListingOwnerContact.reviewsReceivedCount,
                agentBadgeType = rentalListingOwnerContact.agentBadgeType,
            )
        } ?: return null
    }
}
