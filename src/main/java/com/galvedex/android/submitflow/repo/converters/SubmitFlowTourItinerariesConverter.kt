package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraries
import com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment

/**
 * Converts the tour itineraries a my-agent tour request can join into their cards.
 */
interface SubmitFlowTourItinerariesConverter {
    fun convert(data: RequestTourV2Fragment.TourItineraries): SubmitFlowTourItineraries
}
