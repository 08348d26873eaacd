/*
 * Maps a BdpListingAttributionDomain into the UI state for the listing attribution module. Photo
 * URL, names, phone number and flags copy straight across. Three optional parts are built only
 * when the domain supplies what they need: a verified-source provider, an office-hours provider
 * and a rating state. Anvil binds this class to BdpListingAttributionStateBuilder in app scope,
 * and the two provider factories it needs are injected through the constructor.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionRatingState
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.listingAttribution.ui.statebuilder.BdpListingAttributionStateBuilder
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class BdpListingAttributionStateBuilderImpl @Inject constructor(
    private val verifiedSourceProviderFactory: VerifiedSourceProviderFactory,
    private val bdpOfficeHoursProviderFactory: BdpOfficeHoursProviderFactory
) : BdpListingAttributionStateBuilder {
    override fun build(domain: BdpListingAttributionDomain): BdpListingAttributionState =
        BdpListingAttributionState(
            photoUrl = domain.contactImageUrl,
            businessName = domain.businessName,
            contactName = domain.contactName,
            verifiedSourceProvider =
            if (domain.isFromVerifiedSource) {
                // A provider is created only when the listing comes from a verified source;
                // otherwise the state holds null for it.
                verifiedSourceProviderFactory.createVerifiedSourceProvider()
            } else {
                null
            },
            officeHoursProvider = domain
                .officeHours
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // takeIf turns an empty officeHours collection into null, so no office-hours
                    // provider is made; a non-empty one is passed on to be shown in the secondary
                    // text color.
                    bdpOfficeHoursProviderFactory.createBdpOfficeHoursProvider(
                        BuildingOfficeHoursState(
                            it,
                            BuildingOfficeHoursState.OfficeHoursTextColor.SecondaryTextColor
                        )
                    )
                },
            isHousingConnector = domain.isHousingConnector,
            phoneNumber = domain.phoneNumber,
            isPinnacle = domain.isPinnacle,
            reviewState = domain
                .ratingAverage
                ?.let {
                    // A rating state exists only when ratingAverage is non-null; reviewsUrl and
                    // reviewCount are copied unchanged and are dropped entirely when there is no
                    // average.
                    BdpListingAttributionRatingState(
                        ratingAverage = it.toDouble().toFloat(),
                        reviewsUrl = domain.reviewsUrl,
                        reviewCount = domain.reviewCount
                    )
                }
        )
}
