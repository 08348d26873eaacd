/*
 * Records an impression event. trackEvent takes only the genericCollection from the parameters and
 * builds a clickstream payload from fixed envelope, trigger and semantic blocks for the
 * JBI_IMPRESSION_ON_SRP entry. It then hands the payload to the injected analytics interface.
 * Anvil contributes the class to an app-scoped multibinding tagged with its own class, so callers
 * reach it through that binding rather than by name. No state is kept between calls, so each call
 * sends one event on its own.
 */
package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteEnvelopeInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteSemanticInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteTriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import javax.inject.Inject

/**
 * A use case that defines tracking behavior for when a user sees suggestions from SRP autocomplete
 */
@ContributesMultibinding(scope = AppScope::class)
@SrpAutocompleteAnalyticsUseCaseKey(TrackJumpBackInImpressionUseCase::class)
public class TrackJumpBackInImpressionUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : SrpAutocompleteAnalyticsUseCase {
    override fun trackEvent(eventParameters: SrpAutocompleteEventParameters) {
        // The index field is ignored here, and a null collection is passed on unchanged.
        trackJbiComponentImpression(eventParameters.genericCollection)
    }

    private fun trackJbiComponentImpression(
        collection: GenericCollection?,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = SrpAutocompleteEnvelopeInfo.JBI_IMPRESSION_ON_SRP.block,
            clickstreamTriggerInfo = SrpAutocompleteTriggerInfo.getBlock(SrpAutocompleteTriggerInfo.JBI_IMPRESSION_ON_SRP),
            semanticInfo = SrpAutocompleteSemanticInfo.getBlock(SrpAutocompleteSemanticInfo.VIEW_CONTENT),
            genericCollection = collection,
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
