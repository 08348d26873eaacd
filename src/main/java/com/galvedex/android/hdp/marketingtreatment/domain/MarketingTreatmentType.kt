package com.galvedex.android.hdp.marketingtreatment.domain

/**
 * A marketing treatment a listing carries; callers check a listing's treatments for
 * ZILLOW_PREVIEW to mark it as a preview listing.
 */
enum class MarketingTreatmentType {
    ZILLOW_PREVIEW,
}
