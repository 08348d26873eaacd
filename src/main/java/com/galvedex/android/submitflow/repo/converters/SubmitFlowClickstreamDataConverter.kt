/*
 * Declares two conversions from GraphQL clickstream fragments into Submit Flow metadata models,
 * each taking the tag of the module the data comes from. The overloads differ only by fragment
 * type.
 */
package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaClickstreamMetadata
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment

/**
 * Converts clickstream data from [SubmitFlowCTAFragment] and [SubmitFlowComponentClickstreamMetadataFragment]
 * to [SubmitFlowCtaClickstreamMetadata] and [SubmitFlowComponentClickstreamMetadata]
 */
interface SubmitFlowClickstreamDataConverter {
    /**
     * A CTA fragment may produce null, so callers must handle that case, unlike the component
     * overload, which always returns a value.
     */
    fun convert(
        ctaFragment: SubmitFlowCTAFragment,
        moduleTag: String
    ): SubmitFlowCtaClickstreamMetadata?

    fun convert(
        clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment,
        moduleTag: String
    ): SubmitFlowComponentClickstreamMetadata
}
