package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * One itinerary card: its details and tours, or a call-to-action card in their place.
 */
data class TourItinerariesCard(
    val details: TourItineraryDetails?,
    val metadata: TouringMetadata?,
    val tours: List<TourItineraryCardTour>,
    val ctaCard: TourItinerariesCTACard? = null,
)
