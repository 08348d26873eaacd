/*
 * Declares a suspending converter that merges a rental listing's description, insights, landlord
 * preferences and room-for-rent housemate details into one RentalsWhatsSpecialDomain.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

interface RentalsWhatsSpecialDomainBuilder {
    /**
     * Only the description fragment is required. The other three inputs may be null, and a
     * non-null domain must come back in either case.
     */
    suspend fun convertToDomain(
        descriptionFragment: HdpDescriptionModuleFragment,
        insightsFragment: HomeInsightModuleFragment?,
        landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment?,
        roomForRentDomain: RoomForRentHousemateDetailsDomain?,
    ): RentalsWhatsSpecialDomain
}
