package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourPropertyData
import com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment

/**
 * Converts the property shown on a request-tour module.
 */
interface SubmitFlowRequestTourPropertyDataConverter {
    fun convert(data: RequestTourPropertyFragment): SubmitFlowRequestTourPropertyData
}
