package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The cards of one tour itinerary tab (upcoming or past) with the tab's metadata.
 */
data class TourItineraryTab(
    val metadata: TouringMetadata?,
    val items: List<TourItineraryTabItem>,
)
