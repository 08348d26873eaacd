package com.galvedex.android.hdp.marketingtreatment.domain

/**
 * Answers questions about a listing's marketing treatments.
 */
interface MarketingTreatmentUseCase {
    /**
     * True when the listing carries the preview treatment; a listing without a marketing
     * treatment part is no preview listing.
     */
    fun isZillowPreviewListing(marketingTreatmentDomain: MarketingTreatmentDomain?): Boolean
}
