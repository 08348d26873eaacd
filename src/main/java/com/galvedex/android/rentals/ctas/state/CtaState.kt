/*
 * Holds one CTA's optional label, drawable resource id and recommendation type.
 */
package com.galvedex.android.rentals.ctas.state

import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType

data class CtaState(
    val displayString: String?,
    val drawableResId: Int,
    val ctaRecommendationType: CtaRecommendationType
)
