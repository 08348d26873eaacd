/*
 * Declares the contract for building the clickstream FinancingCTA analytics block from a listing's
 * sale status, with an optional affordability estimate and caller-supplied CTA text. Callers may
 * omit the last two arguments, since both default to null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA

/**
 * Default arguments live on this interface because Kotlin forbids overrides from redeclaring them,
 * so calls through the implementation get the same null defaults.
 */
interface GetClickstreamFinancingCTAUseCase {

    /**
     * Returns a FinancingCTA data block object for the given [saleStatus].
     *
     * FinancingCTA.ctaDestinationTxt should be set by implementation of this method
     *
     * This FinancingCTA data block is populated with:
     * - ctaDestinationTxt - static value based on sale status -> `displayPreApprovalPage`, or `displayNFSConnect`
     *   when the [saleStatus] is not for sale; replaced by the mortgage CTA routing URL when one is available
     *
     * @param saleStatus All financing block property data comes from method parameters
     *
     * @param affordabilityEstimate the API object used to get mortgage specific CTA destinations&texts
     *
     * @param linkText optional param, if not set the mortgage CTA copy text is used for "language on CTA"
     *
     * @return the generated [FinancingCTA] data block for the given [saleStatus]
     */
    fun getFinancingBlock(
        saleStatus: SaleStatus,
        affordabilityEstimate: AffordabilityEstimate? = null,
        linkText: String? = null
    ): FinancingCTA
}
