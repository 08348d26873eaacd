package com.galvedex.android.showcase.module.hubandspoke.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.showcase.module.hubandspoke.experimentation.OfferInsightsTreatmentUseCase
import javax.inject.Inject

/**
 * The showcase page is a for-sale listing page, so it follows the for-sale page's offer insights
 * (offer advisor) treatment.
 */
@ContributesBinding(AppScope::class)
class OfferInsightsTreatmentUseCaseImpl @Inject constructor(
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : OfferInsightsTreatmentUseCase {
    override suspend fun isOfferInsightsEnabled(): Boolean = forSaleHdpExperiments.isOfferAdvisorEnabled()
}
