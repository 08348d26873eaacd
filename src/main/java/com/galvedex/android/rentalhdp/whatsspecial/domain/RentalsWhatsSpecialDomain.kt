/*
 * Groups the data behind a rental listing's "What's special" section into one domain part. The
 * description and insights parts are always present, while landlord preferences and housemate
 * details may be absent.
 */
package com.galvedex.android.rentalhdp.whatsspecial.domain

import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain

/**
 * A null landlord-preferences or housemate-details value marks that part as absent for this
 * listing.
 */
public data class RentalsWhatsSpecialDomain(
    val descriptionDomain: DescriptionDomain,
    val insightsDomain: HomeInsightsDomain,
    val landlordPreferencesDomain: LandlordPreferencesDomain?,
    val roomForRentHousemateDetailsDomain: RoomForRentHousemateDetailsDomain?,
) : DomainPart
