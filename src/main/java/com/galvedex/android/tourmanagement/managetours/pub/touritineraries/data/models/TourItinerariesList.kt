package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * One list of itinerary cards (past or upcoming) with its metadata.
 */
data class TourItinerariesList(
    val metadata: TouringMetadata?,
    val cards: List<TourItinerariesCard>,
)
