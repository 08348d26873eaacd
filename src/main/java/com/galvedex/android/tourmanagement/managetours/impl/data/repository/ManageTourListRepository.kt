package com.galvedex.android.tourmanagement.managetours.impl.data.repository

import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListHeaderEligibility

// Repository that fetches the manage-tours data from the network
interface ManageTourListRepository {

    /**
     * Fetches the eligibility data for the tour list header.
     * @return A [Result] containing [TourListHeaderEligibility] on success, or an exception on failure.
     */
    suspend fun getTourListEligibility(): Result<TourListHeaderEligibility>

    /**
     * Fetches the module content for the scheduled tour list.
     * @return A [Result] containing [TourListContainer] on success, or an exception on failure.
     */
    suspend fun getTourListModule(): Result<TourListContainer>

    /**
     * Fetches the raw scheduled-tours GraphQL response.
     */
    suspend fun getRawScheduledTours(): Result<RawScheduledToursQuery.Data>
}
