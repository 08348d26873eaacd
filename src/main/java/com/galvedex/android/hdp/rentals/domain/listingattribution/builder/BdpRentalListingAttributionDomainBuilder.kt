package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.ListedBy
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import javax.inject.Inject

/**
 * Builds a building's rental listing attribution from its attribution module. A building is
 * listed by an agent when its owner contact carries an agent badge, by its management company when
 * the contact names a business, and by its property manager otherwise. The building module has no
 * posting address and no exclusive housing connector flag.
 */
class BdpRentalListingAttributionDomainBuilder @Inject constructor() {
    fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): RentalListingAttributionDomain {
        val contact = data.rentalListingOwnerContact
        val listedBy = when {
            contact?.agentBadgeType?.lowercase() in agentBadgeTypes -> ListedBy.LISTING_AGENT
            contact?.businessName?.isNotBlank() == true -> ListedBy.MANAGEMENT_COMPANY
            else -> ListedBy.DEFAULT
        }
        return RentalListingAttributionDomain(
            listedByType = listedBy,
            contactName = contact?.displayName,
            contactPhone = contact?.phoneNumber,
            contactImageUrl = contact?.photoUrl,
            businessName = contact?.businessName,
            isFromVerifiedSource = data.contactInfo?.isTrusted ?: false,
            ratingAverage = contact?.ratingAverage,
            reviewCount = contact?.reviewsReceivedCount,
            reviewUrl = contact?.reviewsUrl,
            postingUrl = null,
            isHousingConnector = data.isLandlordLiaisonProgram == true &&
                viewerInfoFragment?.roles?.isLlpRenter == true,
            isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember ?: false,
            isHousingConnectorExclusive = false,
        )
    }

    private companion object {
        private val agentBadgeTypes = setOf("agent", "premier agent")
    }
}
