package com.galvedex.android.showcase.module.hubandspoke.experimentation

/**
 * Whether the showcase page shows the offer insights module.
 */
interface OfferInsightsTreatmentUseCase {
    suspend fun isOfferInsightsEnabled(): Boolean
}
