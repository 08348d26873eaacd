/*
 * Declares the mapping from an affordability estimate fragment, which may be null, to the core
 * AffordabilityEstimate, which may also be null.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment

interface AffordabilityEstimateDomainBuilder {
    fun convertToDomain(data: AffordabilityEstimateFragment?):
    AffordabilityEstimate?
}
