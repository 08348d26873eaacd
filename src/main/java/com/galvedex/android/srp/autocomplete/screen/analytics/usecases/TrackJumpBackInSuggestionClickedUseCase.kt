/*
 * Records a click on a suggestion. trackEvent passes only the genericCollection to a private
 * helper, which builds a clickstream payload from the CLICK_JBI_RECENT_SEARCH envelope and trigger
 * blocks plus the JBI_GENERIC_CARD_CLICK semantic block. The helper sends that payload through the
 * injected analytics interface. Anvil contributes the class to an app-scoped multibinding tagged
 * with its own class. The class holds no state, so calls may repeat and each one sends one event.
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
 * A use case that defines tracking behavior for when a user clicks a suggestion from
 * SRP autocomplete
 */
@ContributesMultibinding(scope = AppScope::class)
@SrpAutocompleteAnalyticsUseCaseKey(TrackJumpBackInSuggestionClickedUseCase::class)
public class TrackJumpBackInSuggestionClickedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : SrpAutocompleteAnalyticsUseCase {
    override fun trackEvent(eventParameters: SrpAutocompleteEventParameters) {
        // Any index in the parameters is ignored, and only the collection, null included, reaches
        // the payload.
        trackJbiRecentSearchClicked(eventParameters.genericCollection)
    }

    private fun trackJbiRecentSearchClicked(
        genericCollection: GenericCollection?,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = SrpAutocompleteEnvelopeInfo.CLICK_JBI_RECENT_SEARCH.block,
            clickstreamTriggerInfo = SrpAutocompleteTriggerInfo.getBlock(SrpAutocompleteTriggerInfo.CLICK_JBI_RECENT_SEARCH),
            semanticInfo = SrpAutocompleteSemanticInfo.getBlock(SrpAutocompleteSemanticInfo.JBI_GENERIC_CARD_CLICK),
            genericCollection = genericCollection,
        )
        // Sending happens only after the payload is fully built, and nothing is returned or
        // checked afterwards.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
