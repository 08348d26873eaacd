package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment

/**
 * Converts the overlay a submit flow question can open into the data the overlay shows.
 */
interface SubmitFlowOverlayConverter {
    fun convert(data: SubmitFlowOverlayFragment): SubmitFlowOverlayData
}
