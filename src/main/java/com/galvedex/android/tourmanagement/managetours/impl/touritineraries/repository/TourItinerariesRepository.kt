/*
 * Declares one suspending fetch of the tour itineraries container view, reporting failure through
 * the returned Result rather than by throwing.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.repository

import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView

interface TourItinerariesRepository {
    suspend fun getTourItinerariesModule(): Result<TourItinerariesContainerView>
}
