package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProvider

/**
 * The "what's special" module of a rental: its description, insight tags, landlord preferences
 * and, for a room for rent, the housemate details.
 */
data class RentalsWhatsSpecialState(
    val description: String?,
    val insightsProvider: CappedHomeInsightsProvider?,
    val landlordPreferencesState: LandlordPreferencesState?,
    val roomForRentHousemateDetailsState: RoomForRentHousemateDetailsState?,
)
