package com.galvedex.android.hdp.offeradvisor.ui.state

/**
 * Strength of an offer strategy, from the strongest offer to the weakest; the names match the
 * offer types of the strategy use case.
 */
enum class OfferStrategyType {
    STRONG,
    COMPETITIVE,
    MODERATE,
    WEAK,
}
