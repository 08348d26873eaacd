/*
 * Maps the listing fragment and viewer fragment into a RentalCtaDomain through null-safe reads, so
 * missing data falls back to false, NONE or a null id.
 */
package com.galvedex.android.rentalhdp.cta.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import javax.inject.Inject

/**
 * Anvil binds this class to RentalCtaDomainBuilder in the AppScope graph, so callers receive it
 * through the interface.
 */
@ContributesBinding(AppScope::class)
class RentalCtaDomainBuilderImpl @Inject constructor(): RentalCtaDomainBuilder {
    override fun convertToDomain(
        data: RentalDataChipModuleFragment?,
        viewerInfoFragment: RentalViewerInfoFragment?
    ): RentalCtaDomain {
        // Each flag compares a safe-call chain to true, so a null fragment or nested field yields
        // false rather than throwing; with null data the result is false, false, NONE and a null
        // providerListingId.
        return RentalCtaDomain(
            // Only treated as a housing connector listing when the viewer is also an LLP renter
            isHousingConnector = (data?.isHousingConnector == true) && (viewerInfoFragment?.roles?.isLlpRenter == true),
            isRoomForRent = data?.listing_sub_type?.is_roomForRent == true,
            applicationType = when (data?.rentalApplicationsAcceptedType) {
                // Only APPLY_NOW and THIRD_PARTY map to specific types; the else branch sends a
                // null accepted type and every other enum value to NONE.
                RentalApplicationsAcceptedType.APPLY_NOW -> RentalApplicationType.ZILLOW
                RentalApplicationsAcceptedType.THIRD_PARTY -> RentalApplicationType.THIRD_PARTY
                else -> RentalApplicationType.NONE
            },
            providerListingId = data?.providerListingID
        )
    }
}
