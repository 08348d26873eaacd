package com.galvedex.android.rentals.ctas.domain

/**
 * The tour action a recommended rentals CTA launches.
 */
enum class CtaRecommendationType {
    REQUEST_A_TOUR,
    SCHEDULE_TOUR,
}
