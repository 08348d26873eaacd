/*
 * Declares the conversion from two GraphQL clickstream fragments into the TCPA checkbox's own
 * clickstream metadata model. One conversion covers the submit-flow component and the other covers
 * the property lead form call-to-action, so callers depend only on this interface and not on how
 * the fragment payloads are parsed.
 */
package com.galvedex.android.tcpa.checkbox.analytics.converters

import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamMetadata
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment

interface TcpaClickstreamDataConverter {

    /**
     * Convert [SubmitFlowComponentClickstreamMetadataFragment] to [TcpaCheckboxClickstreamMetadata]
     *
     * @param clickstreamMetadata GraphQL Clickstream Metadata
     * @return [TcpaCheckboxClickstreamMetadata]
     */
    fun convert(
        clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment
    ): TcpaCheckboxClickstreamMetadata

    /**
     * Convert [PropertyLeadSubmitFormFragment.ClickstreamMetadata] to [TcpaCheckboxClickstreamMetadata]
     *
     * @param clickstreamMetadata GraphQL Clickstream Metadata
     * @return [TcpaCheckboxClickstreamMetadata]
     */
    fun convertCtaClickstream(
        clickstreamMetadata: PropertyLeadSubmitFormFragment.ClickstreamMetadata
    ): TcpaCheckboxClickstreamMetadata
}
