package com.galvedex.android.data

/**
 * The parts of the personalized payment banner whose impressions are tracked.
 */
enum class PersonalizedPaymentBannerType {
    ESTIMATED_PAYMENT_DISCLAIMER,
    ESTIMATED_PAYMENT_DISCLAIMER_CTA,
    PRIMARY_CTA,
    EDIT_ICON,
    OUTPUT_ERROR
}
