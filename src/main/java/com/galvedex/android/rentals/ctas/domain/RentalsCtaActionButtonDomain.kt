package com.galvedex.android.rentals.ctas.domain

/**
 * The rentals CTAs offered for one property card: whether to show them and, in order, the
 * recommended ones.
 */
data class RentalsCtaActionButtonDomain(
    val showCtas: Boolean,
    val ctaRecommendations: List<RentalsCtaRecommendationDomain>,
)

/**
 * One recommended rentals CTA: its label, icon and the tour action it launches.
 */
data class RentalsCtaRecommendationDomain(
    val displayString: String?,
    val drawableResId: Int,
    val ctaRecommendationType: CtaRecommendationType,
)
