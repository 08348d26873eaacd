/*
 * Builds the request-tour time selection model from a GraphQL time selection fragment. Each
 * availability is passed by date, times and status to the shared availability converter, and the
 * heading is copied across unchanged.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourTimeSelectionConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped SubmitFlowRequestTourTimeSelectionConverter.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowRequestTourTimeSelectionConverterImpl @Inject constructor(
    private val tourAvailabilityConverter: TourAvailabilityDataConverter,
) : SubmitFlowRequestTourTimeSelectionConverter {
    override fun convert(data: TimeSelectionFragment): SubmitFlowRequestTourTimeSelectionData {
        // Availabilities keep their order, and any entry for which the availability converter
        // returns null is dropped.
        val tourAvailabilities = data.availabilities.mapNotNull {
            tourAvailabilityConverter.convert(
                serviceDate = it.date,
                serviceTimes = it.times,
                status = it.status,
            )
        }

        return SubmitFlowRequestTourTimeSelectionData(
            heading = data.heading,
            availabilities = tourAvailabilities,
        )
    }
}
