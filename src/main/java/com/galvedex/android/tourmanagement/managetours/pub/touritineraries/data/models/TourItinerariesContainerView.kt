package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.tourmanagement.managetours.pub.data.models.ManageTourListWrapper
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer

/**
 * The tour list page together with the tour itineraries; either part may be missing.
 */
data class TourItinerariesContainerView(
    val tourList: TourListContainer?,
    val tourItineraries: TourItinerariesContainer?,
) : ManageTourListWrapper()
