/*
 * Declares one contract that turns a nullable sale status into a FinancingCTA, with the
 * affordability estimate and link text defaulting to null.
 */
package com.galvedex.android.hdp.clickstream

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA

/**
 * Builds the FinancingCTA block attached to Clickstream events.
 */
interface GetClickstreamFinancingCTAUseCase {
    fun getFinancingBlock(
        saleStatus: SaleStatus?,
        affordabilityEstimate: AffordabilityEstimate? = null,
        linkText: String? = null
    ): FinancingCTA
}
