package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * One card of a tour itinerary tab: its summary, the homes it tours, and the call-to-action card
 * that stands in when it has no homes.
 */
data class TourItineraryTabItem(
    val summary: TourItineraryCardDetailsData,
    val detail: List<TourItineraryHomeInfo>,
    val ctaCard: CTACardData?,
    val metadata: TouringMetadata,
)
