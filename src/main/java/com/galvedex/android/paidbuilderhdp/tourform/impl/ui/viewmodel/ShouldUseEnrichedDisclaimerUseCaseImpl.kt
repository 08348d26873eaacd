/*
 * Decides whether the tour form shows the enriched-leads disclaimer. The answer is true only when
 * the pilot disclaimer experiment is on and the builder broker id is in the pilot builder id list.
 */
package com.galvedex.android.paidbuilderhdp.tourform.impl.ui.viewmodel

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.ui.ShouldUseEnrichedDisclaimerUseCase
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import com.galvedex.android.paidbuilderhdp.domain.contactform.PaidBuilderEnrichLeadsPilotConstants
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShouldUseEnrichedDisclaimerUseCaseImpl @Inject constructor(
    private val paidBuilderHdpExperiments: PaidBuilderHdpExperiments
): ShouldUseEnrichedDisclaimerUseCase {

    override suspend fun invoke(builderBrokerId: Int?): Boolean {
        val isEnrichLeadsDisclaimerEnabled = paidBuilderHdpExperiments.isEnrichLeadsPilotDisclaimerEnabled()
        // Because of the short-circuit, the id list is checked only when the flag is on. A null id
        // is passed to contains as it is.
        return isEnrichLeadsDisclaimerEnabled &&
            PaidBuilderEnrichLeadsPilotConstants.ENRICH_LEADS_PILOT_BUILDER_IDS.contains(builderBrokerId)
    }
}
