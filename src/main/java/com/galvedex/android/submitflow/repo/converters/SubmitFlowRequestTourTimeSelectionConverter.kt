package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment

/**
 * Converts the time selection of a request-tour module into its heading and the available tour
 * days.
 */
interface SubmitFlowRequestTourTimeSelectionConverter {
    fun convert(data: TimeSelectionFragment): SubmitFlowRequestTourTimeSelectionData
}
