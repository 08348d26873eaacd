package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment

/**
 * Converts a submit flow CTA from the graph into the button the flow shows, tagging its
 * clickstream with the module it sits in.
 */
interface SubmitFlowCtaConverter {
    fun convert(
        fragment: SubmitFlowCTAFragment,
        moduleTag: String,
    ): SubmitFlowCtaButtonData
}
