/*
 * Decides whether a listing is a preview listing by looking for the preview treatment in its
 * treatment list.
 */
package com.galvedex.android.hdp.marketingtreatment.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentDomain
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MarketingTreatmentUseCaseImpl @Inject constructor() : MarketingTreatmentUseCase {
    /**
     * The == true turns the null from a missing domain into false. An empty list also gives false,
     * and a repeated treatment changes nothing.
     */
    override fun isZillowPreviewListing(marketingTreatmentDomain: MarketingTreatmentDomain?): Boolean =
        marketingTreatmentDomain?.marketingTreatments?.contains(MarketingTreatmentType.ZILLOW_PREVIEW) == true
}
