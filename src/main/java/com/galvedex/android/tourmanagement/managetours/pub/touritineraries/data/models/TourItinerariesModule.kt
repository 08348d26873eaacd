package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

/**
 * The modules of the tour itineraries page: the agent summary and the past and upcoming card lists.
 */
data class TourItinerariesModule(
    val agentSummary: TourItineraryMyAgentSummary?,
    val pastCards: TourItinerariesList?,
    val upcomingCards: TourItinerariesList?,
)
