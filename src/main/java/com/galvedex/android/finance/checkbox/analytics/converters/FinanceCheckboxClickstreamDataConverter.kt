/*
 * Declares the single conversion from a submit-flow clickstream metadata fragment into
 * FinanceCheckboxClickstreamMetadata, so callers depend on this contract and not on the
 * Moshi-based implementation.
 */
package com.galvedex.android.finance.checkbox.analytics.converters

import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment

interface FinanceCheckboxClickstreamDataConverter {

    fun convert(
        clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment
    ): FinanceCheckboxClickstreamMetadata
}
