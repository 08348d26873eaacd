/*
 * Converts a rental attribution GraphQL fragment, plus optional room-for-rent and viewer-info
 * fragments, into a RentalListingAttributionDomain. convertToDomain lowercases the marketing
 * treatments once and passes that set to determineListedByType and isPaidOrMultiFamily, so those
 * only compare against lowercase literals. determineListedByType picks the lister by a fixed
 * precedence and hands room-for-rent poster strings to determineRoomForRentListedBy. Contact and
 * review fields are copied from the owner contact, while the housing-connector flags also depend
 * on the viewer's roles and fall back to false when the value or its source is null.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.ListedBy
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RentalListingAttributionDomainBuilderImpl @Inject constructor() : RentalListingAttributionDomainBuilder {

    /**
     * Both extra fragments may be null: without the viewer fragment isHousingConnector and
     * isLandlordLiaisonMember are false, and without the room fragment postedBy is null. A null
     * treatment list becomes an empty set, and null entries are dropped.
     */
    override fun convertToDomain(
        data: RentalListingAttributionDomainFragment,
        roomForRentFragment: NewRoomForRentFragment?,
        viewerInfoFragment: RentalViewerInfoFragment?
    ): RentalListingAttributionDomain {
        // Normalize marketing treatments to lowercase
        val rentalMarketingTreatments = (data.rentalMarketingTreatments
            ?.mapNotNull { it?.lowercase() }
            ?.toSet()) ?: emptySet()
        val postedBy = roomForRentFragment?.roomForRent?.postedBy

        return RentalListingAttributionDomain(
            listedByType = determineListedByType(data, postedBy, rentalMarketingTreatments),
            contactName = data.rentalListingOwnerContact?.displayName,
            contactPhone = data.rentalListingOwnerContact?.phoneNumber,
            contactImageUrl = data.rentalListingOwnerContact?.photoUrl,
            businessName = data.rentalListingOwnerContact?.businessName,
            isFromVerifiedSource = rentalMarketingTreatments.contains("trustedlisting"),
            ratingAverage = data.rentalListingOwnerContact?.ratingAverage,
            reviewCount = data.rentalListingOwnerContact?.reviewsReceivedCount,
            reviewUrl = data.rentalListingOwnerContact?.reviewsUrl,
            postingUrl = when {
                // The posting URL is kept only for paid or multifamily listings; for example,
                // treatments {"paid"} keep it, while {"trustedlisting"} alone gives null.
                isPaidOrMultiFamily(rentalMarketingTreatments) -> data.postingUrl
                else -> null
            },
            isHousingConnector = data.isHousingConnector == true &&
                viewerInfoFragment?.roles?.isLlpRenter ?: false,
            isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember ?: false,
            isHousingConnectorExclusive = data.isHousingConnectorExclusive ?: false
        )
    }

    private fun determineListedByType(
        data: RentalListingAttributionDomainFragment,
        postedBy: String?,
        marketingTreatments: Set<String>
    ): ListedBy {
        val postedByLower = postedBy?.lowercase()

        val isListedByOwner = data.isListedByOwner == true || postedByLower == "owner"
        // A blank poster, or "unknown" in any letter case, counts as absent, so the decision falls
        // through to the treatment and contact checks.
        val hasPostedByField = !postedBy.isNullOrBlank() && postedByLower != "unknown"
        val isPaidOrMultiFamily = isPaidOrMultiFamily(marketingTreatments)

        // Check if listed by agent via badge type (agent or premier agent)
        val hasAgentBadge = data.rentalListingOwnerContact?.agentBadgeType?.lowercase()?.let {
            it in agentBadgeTypes
        } ?: false

        val hasBusinessName = data.rentalListingOwnerContact?.businessName?.isNotBlank() == true

        // The first match wins: a postedBy of "Agent" on a paid listing gives LISTING_AGENT,
        // because the poster check comes before the paid check.
        return when {
            isListedByOwner -> ListedBy.OWNER
            hasPostedByField -> determineRoomForRentListedBy(postedByLower)
            isPaidOrMultiFamily -> ListedBy.MANAGEMENT_COMPANY
            hasAgentBadge -> ListedBy.LISTING_AGENT
            hasBusinessName -> ListedBy.BROKERAGE
            else -> ListedBy.DEFAULT
        }
    }

    /**
     * This receives the already lowercased poster, and any value other than the two literals, such
     * as "roommate", maps to TENANT.
     */
    private fun determineRoomForRentListedBy(postedBy: String?): ListedBy = when (postedBy) {
        "owner resident" -> ListedBy.OWNER_RESIDENT
        "agent" -> ListedBy.LISTING_AGENT
        else -> ListedBy.TENANT
    }

    private fun isPaidOrMultiFamily(marketingTreatments: Set<String>): Boolean {
        return marketingTreatments.contains("multifamilysaleslisting") ||
            marketingTreatments.contains("paid")
    }

    private companion object {
        // Agent badge types that indicate listed by agent
        private val agentBadgeTypes = setOf("agent", "premier agent")
    }
}
