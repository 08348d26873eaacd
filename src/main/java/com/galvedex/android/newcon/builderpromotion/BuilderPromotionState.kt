package com.galvedex.android.newcon.builderpromotion

/**
 * A builder's promotion as a listing page shows it: its text and, when known, the source it is
 * credited to.
 */
data class BuilderPromotionState(
    val promotionText: String,
    val source: String? = null,
)
